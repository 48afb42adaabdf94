/*
 * Runnable that captures a MagazineView, a Hashtable, a count, a dialog, a panel, a context and a
 * title, and on run passes all seven in constructor order to MagazineView.access$2100.
 */
package es.telritra;

import java.util.Hashtable;

final class ResultLoadTask
  implements Runnable
{
  private final MagazineView owner;
  private final Hashtable table;
  private final int count;
  private final l1.d_2 dialog;
  private final l1.q_2 panel;
  private final l1.g0_2 context;
  private final String title;

  private ResultLoadTask(MagazineView owner, Hashtable table, int count, l1.d_2 dialog, l1.q_2 panel, l1.g0_2 context, String title)
  {
    this.owner = owner;
    this.table = table;
    this.count = count;
    this.dialog = dialog;
    this.panel = panel;
    this.context = context;
    this.title = title;
  }

  public static Runnable create(MagazineView owner, Hashtable table, int count, l1.d_2 dialog, l1.q_2 panel, l1.g0_2 context, String title) {
    return new ResultLoadTask(owner, table, count, dialog, panel, context, title);
  }

  @Override
  public void run()
  {
    // The table is held by reference, so entries put in after create are visible here; count is a
    // primitive and stays fixed at its create-time value.
    MagazineView.access$2100(this.owner, this.table, this.count, this.dialog, this.panel, this.context, this.title);
  }
}
