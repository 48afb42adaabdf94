/*
 * Defers MagazineView.refreshOptions for a captured list and tabbed pane until run; the list is
 * shared, so its contents at run time are the ones used.
 */
package es.telritra;

import java.util.ArrayList;

final class ListRunnable implements Runnable {
  private final ArrayList items;
  private final l1.TabbedPane options;

  private ListRunnable(ArrayList list, l1.TabbedPane pane) {
    this.items = list;
    this.options = pane;
  }

  public static Runnable create(ArrayList list, l1.TabbedPane pane) {
    return new ListRunnable(list, pane);
  }

  @Override
  public void run() {
    MagazineView.refreshOptions(items, options);
  }
}
