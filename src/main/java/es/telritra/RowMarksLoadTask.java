/*
 * Stores nine values at creation and replays them unchanged to MagazineView.loadRowMarks each time
 * run is called. The private constructor leaves create as the only way to build one. The
 * ArrayLists are held by reference, so loadRowMarks sees any change made to them before run.
 */
package es.telritra;

import java.util.ArrayList;

/**
 * Packs the arguments for MagazineView.loadRowMarks so the call can run later as a Runnable.
 */
final class RowMarksLoadTask implements Runnable {
  private final MagazineView owner;

  private final ArrayList items;

  private final int startIndex;

  private final int rowCount;

  private final int columnCount;

  private final l1.g0_2 label;

  private final int pageSize;

  private final ArrayList extras;

  private final l1.v0_2 listener;

  private RowMarksLoadTask(MagazineView owner, ArrayList items, int startIndex,
      l1.g0_2 label, int pageSize, int rowCount, int columnCount,
      ArrayList extras, l1.v0_2 listener) {
    this.owner = owner;
    this.items = items;
    this.startIndex = startIndex;
    this.label = label;
    this.pageSize = pageSize;
    this.rowCount = rowCount;
    this.columnCount = columnCount;
    this.extras = extras;
    this.listener = listener;
  }

  /**
   * pageSize comes before rowCount and columnCount. All three are int, so a swapped order still
   * compiles, and callers must keep this order.
   */
  public static Runnable create(MagazineView owner, ArrayList items,
      int startIndex, l1.g0_2 label, int pageSize, int rowCount,
      int columnCount, ArrayList extras, l1.v0_2 listener) {
    return new RowMarksLoadTask(owner, items, startIndex,
        label, pageSize, rowCount, columnCount, extras, listener);
  }

  public void run() {
    MagazineView.loadRowMarks(owner, items, startIndex, label, pageSize,
    rowCount, columnCount, extras, listener);
  }
}
