/*
 * Binds fifteen values to an n1.b_2 listener: create stores a PlanListLoader, two l1.f_2 values,
 * an l1.q_2, an l1.g0_2, an l1.d1_2, a RecordInfo, three lists, a boolean array, two Boolean
 * values, an l1.v_2 and a follow-up n1.b_2. H passes them in constructor order, followed by the
 * event, to the static PlanListLoader.lambda$addGroupedItemsSection$14.
 */
package es.telritra;

import java.util.ArrayList;

final class ListHandler implements n1.b_2 {
  private final PlanListLoader owner;
  private final l1.f_2 first;
  private final l1.q_2 root;
  private final l1.g0_2 model;
  private final l1.d1_2 mode;
  private final RecordInfo node;
  private final l1.f_2 label;
  private final ArrayList list1;
  private final ArrayList list2;
  private final ArrayList list3;
  /**
   * The array is held by reference, so an element written during one event is seen on the next and
   * by any other holder of the same array.
   */
  private final boolean[] flags;
  /**
   * Boxed Booleans may be null and are passed on as given.
   */
  private final Boolean flag1;
  private final Boolean flag2;
  private final l1.v_2 view;
  private final n1.b_2 callback;

  private ListHandler(PlanListLoader owner, l1.f_2 first, l1.q_2 root, l1.g0_2 model, l1.d1_2 mode, RecordInfo node, l1.f_2 label, ArrayList list1, ArrayList list2, ArrayList list3, boolean[] flags, Boolean flag1, Boolean flag2, l1.v_2 view, n1.b_2 callback) {
    this.owner = owner;
    this.first = first;
    this.root = root;
    this.model = model;
    this.mode = mode;
    this.node = node;
    this.label = label;
    this.list1 = list1;
    this.list2 = list2;
    this.list3 = list3;
    this.flags = flags;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.view = view;
    this.callback = callback;
  }

  public static n1.b_2 create(PlanListLoader owner, l1.f_2 first, l1.q_2 root, l1.g0_2 model, l1.d1_2 mode, RecordInfo node, l1.f_2 label, ArrayList list1, ArrayList list2, ArrayList list3, boolean[] flags, Boolean flag1, Boolean flag2, l1.v_2 view, n1.b_2 callback) {
    return new ListHandler(owner, first, root, model, mode, node, label, list1, list2, list3, flags, flag1, flag2, view, callback);
  }

  @Override
  public void H(n1.a_2 event) {
    PlanListLoader.lambda$addGroupedItemsSection$14(this.owner, this.first, this.root, this.model, this.mode, this.node, this.label, this.list1, this.list2, this.list3, this.flags, this.flag1, this.flag2, this.view, this.callback, event);
  }
}
