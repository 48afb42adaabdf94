/*
 * Captures eleven values from a MagazinePage, among them another n1.b_2 and a PageNote. Each time
 * H is invoked, it replays them with the incoming event into that page's acceptExpandedNote.
 * Nothing is computed here: the handler only defers the call, and the arguments stay fixed from
 * creation onward.
 */
package es.telritra;

import java.util.ArrayList;

final class ExpandedNoteAcceptHandler implements n1.b_2 {
  private final n1.b_2 listener;
  private final l1.y_2 first;
  private final l1.m_2 second;
  private final PageNote track;
  private final l1.w0_2 widget;
  private final ArrayList items;
  private final int start;
  private final int end;
  private final int count;
  private final l1.q_2 target;
  private final l1.v0_2 style;
  private final MagazinePage owner;

  /**
   * The three ints start, end and count sit side by side. Their order here, in create and in the
   * forwarded call must match exactly, or values would be swapped silently.
   */
  private ExpandedNoteAcceptHandler(MagazinePage owner, n1.b_2 listener, l1.y_2 first, l1.m_2 second, PageNote track, l1.w0_2 widget, ArrayList items,
      int start, int end, int count, l1.q_2 target, l1.v0_2 style) {
    this.owner = owner;
    this.listener = listener;
    this.first = first;
    this.second = second;
    this.track = track;
    this.widget = widget;
    this.items = items;
    this.start = start;
    this.end = end;
    this.count = count;
    this.target = target;
    this.style = style;
  }

  public static n1.b_2 create(MagazinePage owner, n1.b_2 listener, l1.y_2 first, l1.m_2 second, PageNote track, l1.w0_2 widget, ArrayList items, int start, int end, int count, l1.q_2 target, l1.v0_2 style) {
    return new ExpandedNoteAcceptHandler(owner, listener, first, second, track, widget, items, start, end, count, target, style);
  }

  @Override
  public void H(n1.a_2 actionEvent) {
    owner.acceptExpandedNote(listener, first, second, track, widget, items, start, end, count, target, style, actionEvent);
  }
}
