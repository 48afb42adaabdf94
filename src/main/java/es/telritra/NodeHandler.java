/*
 * Binds twelve values to an n1.b_2 listener: create stores a PlanesForm, two l1.q_2 values, three
 * lists, a RecordInfo, an l1.d1_2, a name, an l1.f_2, an l1.v_2 and a follow-up n1.b_2. H passes
 * them in constructor order, followed by the event, to the static
 * PlanesForm.lambda$createSearchBar$6.
 */
package es.telritra;

import java.util.ArrayList;

final class NodeHandler implements n1.b_2 {
  private final PlanesForm owner;
  private final l1.q_2 root;
  private final l1.q_2 root2;
  /**
   * The lists are held by reference, so edits made elsewhere after create are visible to the call
   * in H.
   */
  private final ArrayList list;
  private final RecordInfo node;
  private final l1.d1_2 mode;
  private final String name;
  private final ArrayList list1;
  private final ArrayList list2;
  private final l1.f_2 filter;
  private final l1.v_2 view;
  private final n1.b_2 callback;

  private NodeHandler(PlanesForm owner, l1.q_2 root, l1.q_2 root2, ArrayList list, RecordInfo node, l1.d1_2 mode, String name, ArrayList list1, ArrayList list2, l1.f_2 filter, l1.v_2 view, n1.b_2 callback) {
    this.owner = owner;
    this.root = root;
    this.root2 = root2;
    this.list = list;
    this.node = node;
    this.mode = mode;
    this.name = name;
    this.list1 = list1;
    this.list2 = list2;
    this.filter = filter;
    this.view = view;
    this.callback = callback;
  }

  public static n1.b_2 create(PlanesForm owner, l1.q_2 root, l1.q_2 root2, ArrayList list, RecordInfo node, l1.d1_2 mode, String name, ArrayList list1, ArrayList list2, l1.f_2 filter, l1.v_2 view, n1.b_2 callback) {
    return new NodeHandler(owner, root, root2, list, node, mode, name, list1, list2, filter, view, callback);
  }

  @Override
  public void H(n1.a_2 event) {
    PlanesForm.lambda$createSearchBar$6(this.owner, this.root, this.root2, this.list, this.node, this.mode, this.name, this.list1, this.list2, this.filter, this.view, this.callback, event);
  }
}
