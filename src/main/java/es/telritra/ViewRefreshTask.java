/*
 * Stores a model, three lists, an l1.v_2 value and an n1.b_2 for a PlanesForm, and run passes all
 * six to that form's reloadList. The three lists share one type, so their order in create, in the
 * constructor and in run must agree. The lists are held by reference, so reloadList gets their
 * contents as they are at run time, not at create.
 */
package es.telritra;

import java.util.ArrayList;

final class ViewRefreshTask implements Runnable {
  private final l1.f_2 model;
  private final ArrayList first;
  private final ArrayList second;
  private final ArrayList third;
  private final l1.v_2 layout;
  private final n1.b_2 listener;
  private final PlanesForm owner;

  private ViewRefreshTask(PlanesForm owner, l1.f_2 model, ArrayList first, ArrayList second, ArrayList third, l1.v_2 layout, n1.b_2 listener) {
    this.owner = owner;
    this.model = model;
    this.first = first;
    this.second = second;
    this.third = third;
    this.layout = layout;
    this.listener = listener;
  }

  public static Runnable create(PlanesForm owner, l1.f_2 model, ArrayList first, ArrayList second, ArrayList third, l1.v_2 layout, n1.b_2 listener) {
    return new ViewRefreshTask(owner, model, first, second, third, layout, listener);
  }

  @Override
  public void run() {
    owner.reloadList(model, first, second, third, layout, listener);
  }
}
