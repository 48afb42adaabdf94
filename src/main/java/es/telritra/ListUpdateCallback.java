/*
 * Event callback that keeps a RecipeScreen, two lists, a panel and a source, and passes them, with
 * the event last, to RecipeScreen.access$3700 each time H runs.
 */
package es.telritra;

import java.util.List;

final class ListUpdateCallback
  implements n1.b_2
{
  private final RecipeScreen owner;
  private final List firstList;
  private final List secondList;
  private final l1.q_2 panel;
  private final l1.f_2 source;

  private ListUpdateCallback(RecipeScreen owner, List firstList, List secondList, l1.q_2 panel, l1.f_2 source)
  {
    this.owner = owner;
    this.firstList = firstList;
    this.secondList = secondList;
    this.panel = panel;
    this.source = source;
  }

  public static n1.b_2 create(RecipeScreen owner, List firstList, List secondList, l1.q_2 panel, l1.f_2 source) {
    return new ListUpdateCallback(owner, firstList, secondList, panel, source);
  }

  @Override
  public void H(n1.a_2 event)
  {
    // Both lists are held by reference, so the callee sees their contents as they are when the
    // event arrives, not as they were at create.
    RecipeScreen.access$3700(this.owner, this.firstList, this.secondList, this.panel, this.source, event);
  }
}
