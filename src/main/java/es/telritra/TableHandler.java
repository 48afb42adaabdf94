/*
 * Binds a MagazinePage, an l1.q_2, an int index, an l1.v0_2 and a Hashtable to an n1.b_2 listener;
 * H passes them, then the event, to MagazinePage.lambda$advancedEdit$10.
 */
package es.telritra;

import java.util.Hashtable;

final class TableHandler implements n1.b_2 {
  private final MagazinePage owner;
  private final l1.q_2 root;
  private final int index;
  private final l1.v0_2 view;
  private final Hashtable table;

  private TableHandler(MagazinePage owner, l1.q_2 root, int index, l1.v0_2 view, Hashtable table) {
    this.owner = owner;
    this.root = root;
    this.index = index;
    this.view = view;
    this.table = table;
  }

  public static n1.b_2 create(MagazinePage owner, l1.q_2 root, int index, l1.v0_2 view, Hashtable table) {
    return new TableHandler(owner, root, index, view, table);
  }

  @Override
  public void H(n1.a_2 event) {
    MagazinePage.lambda$advancedEdit$10(this.owner, this.root, this.index, this.view, this.table, event);
  }
}
