/*
 * Fixes a text, an x/y pair, a list, a target and an index at creation, and passes them with the
 * event to PageImageView.deleteNote whenever H runs. x, y and index are copied as ints and cannot
 * drift. The list is shared with whoever created the listener.
 */
package es.telritra;

import java.util.ArrayList;

final class NoteDeleteListener implements n1.b_2 {
  private final String text;
  private final int x;
  private final int y;
  private final ArrayList list;
  private final l1.q_2 target;
  private final int index;
  private final PageImageView owner;

  private NoteDeleteListener(PageImageView owner, String text, int x, int y, ArrayList list, l1.q_2 target, int index) {
    this.owner = owner;
    this.text = text;
    this.x = x;
    this.y = y;
    this.list = list;
    this.target = target;
    this.index = index;
  }

  public static n1.b_2 create(PageImageView owner, String text, int x, int y, ArrayList list, l1.q_2 target, int index) {
    return new NoteDeleteListener(owner, text, x, y, list, target, index);
  }

  @Override
  public void H(n1.a_2 actionEvent) {
    owner.deleteNote(text, x, y, list, target, index, actionEvent);
  }
}
