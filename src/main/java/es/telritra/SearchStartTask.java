/*
 * Runnable that captures a PlanesForm, a Boolean array, three lists, a source, a panel, a view and
 * an event callback, and on run passes all nine in constructor order to PlanesForm.access$2400.
 */
package es.telritra;

import java.util.ArrayList;

final class SearchStartTask
  implements Runnable
{
  private final PlanesForm owner;
  /**
   * Held by reference, not copied; its elements are boxed, so any of them may be null, and the
   * callee gets them exactly as they are at run time.
   */
  private final Boolean[] flags;
  private final ArrayList firstList;
  private final ArrayList secondList;
  private final ArrayList thirdList;
  private final l1.f_2 source;
  private final l1.q_2 panel;
  private final l1.v_2 view;
  private final n1.b_2 callback;

  /**
   * The three ArrayList parameters share a raw type, so a swapped pair compiles without warning;
   * keep create, this constructor and run in the same order.
   */
  private SearchStartTask(PlanesForm owner, Boolean[] flags, ArrayList firstList, ArrayList secondList, ArrayList thirdList, l1.f_2 source, l1.q_2 panel, l1.v_2 view, n1.b_2 callback)
  {
    this.owner = owner;
    this.flags = flags;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.source = source;
    this.panel = panel;
    this.view = view;
    this.callback = callback;
  }

  public static Runnable create(PlanesForm owner, Boolean[] flags, ArrayList firstList, ArrayList secondList, ArrayList thirdList, l1.f_2 source, l1.q_2 panel, l1.v_2 view, n1.b_2 callback) {
    return new SearchStartTask(owner, flags, firstList, secondList, thirdList, source, panel, view, callback);
  }

  @Override
  public void run()
  {
    PlanesForm.access$2400(this.owner, this.flags, this.firstList, this.secondList, this.thirdList, this.source, this.panel, this.view, this.callback);
  }
}
