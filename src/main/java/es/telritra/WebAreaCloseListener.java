/*
 * Each time H fires, passes source, target, filter, table and count, with the event, to
 * MagazineView.closeWebArea on the stored owner.
 */
package es.telritra;

import java.util.Hashtable;

final class WebAreaCloseListener implements n1.b_2 {
  private final l1.q_2 source;
  private final l1.q_2 target;
  private final l1.d_2 filter;
  private final int count;
  private final Hashtable table;
  private final MagazineView owner;

  /**
   * Takes table before count, matching the order closeWebArea receives them even though the fields
   * are declared the other way round. The count int is copied, while the table is shared with the
   * caller.
   */
  private WebAreaCloseListener(MagazineView owner, l1.q_2 source, l1.q_2 target, l1.d_2 filter, Hashtable table, int count) {
    this.owner = owner;
    this.source = source;
    this.target = target;
    this.filter = filter;
    this.table = table;
    this.count = count;
  }

  public static n1.b_2 create(MagazineView owner, l1.q_2 source, l1.q_2 target, l1.d_2 filter, Hashtable table, int count) {
    return new WebAreaCloseListener(owner, source, target, filter, table, count);
  }

  @Override
  public void H(n1.a_2 actionEvent) {
    owner.closeWebArea(source, target, filter, table, count, actionEvent);
  }
}
