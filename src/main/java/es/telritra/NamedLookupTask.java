/*
 * Defers one call to MagazineView.loadHtmlPackage. The name, table, index, filter, target and
 * callback are stored at creation, and run forwards them unchanged to the stored owner. The table
 * is held by reference, so entries added or removed after create are what the call sees.
 */
package es.telritra;

import java.util.Hashtable;

final class NamedLookupTask implements Runnable {
  private final String name;
  private final Hashtable table;
  private final int index;
  private final l1.d_2 filter;
  private final l1.q_2 target;
  private final l1.g0_2 callback;
  private final MagazineView owner;

  private NamedLookupTask(MagazineView owner, String name, Hashtable table, int index, l1.d_2 filter, l1.q_2 target, l1.g0_2 callback) {
    this.owner = owner;
    this.name = name;
    this.table = table;
    this.index = index;
    this.filter = filter;
    this.target = target;
    this.callback = callback;
  }

  public static Runnable create(MagazineView owner, String name, Hashtable table, int index, l1.d_2 filter, l1.q_2 target, l1.g0_2 callback) {
    return new NamedLookupTask(owner, name, table, index, filter, target, callback);
  }

  @Override
  public void run() {
    owner.loadHtmlPackage(name, table, index, filter, target, callback);
  }
}
