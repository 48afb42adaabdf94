/*
 * Runnable that captures a PlanesForm, three booleans, a panel array and a j0.e_2 listener, and on
 * run passes them to PlanesForm.access$2000.
 */
package es.telritra;

final class SearchRunTask
  implements Runnable
{
  private final PlanesForm owner;
  private final boolean flag;
  private final l1.q_2[] panels;
  private final boolean firstFlag;
  private final boolean secondFlag;
  private final j0.e_2 listener;

  /**
   * flag, firstFlag and secondFlag are all boolean, so a swap between them compiles silently;
   * create, this constructor and run must use one order.
   */
  private SearchRunTask(PlanesForm owner, boolean flag, l1.q_2[] panels, boolean firstFlag, boolean secondFlag, j0.e_2 listener)
  {
    this.owner = owner;
    this.flag = flag;
    this.panels = panels;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.listener = listener;
  }

  public static Runnable create(PlanesForm owner, boolean flag, l1.q_2[] panels, boolean firstFlag, boolean secondFlag, j0.e_2 listener) {
    return new SearchRunTask(owner, flag, panels, firstFlag, secondFlag, listener);
  }

  @Override
  public void run()
  {
    PlanesForm.access$2000(this.owner, this.flag, this.panels, this.firstFlag, this.secondFlag, this.listener);
  }
}
