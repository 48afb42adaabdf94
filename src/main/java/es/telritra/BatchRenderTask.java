/*
 * Packs the nineteen arguments of MagazineView.fetchRowActionFiles into a Runnable, so that
 * whoever holds the task can make the call later. Each field is set once in the constructor, and
 * run hands the fields back in the same order. Arrays, tables and lists are stored as references
 * and are not copied. Their contents when run executes, not when create was called, are what
 * fetchRowActionFiles receives.
 */
package es.telritra;

import java.util.ArrayList;
import java.util.Hashtable;

final class BatchRenderTask implements Runnable {
  private final int[] positions;
  private final Hashtable table;
  private final int index;
  private final int[] starts;
  private final Integer[] ids;
  private final int[] offsets;
  private final l1.f_2 layout;
  private final int width;
  private final int height;
  private final int depth;
  private final ArrayList rows;
  private final l1.b0_2 renderer;
  private final String label;
  private final l1.v0_2 style;
  private final Hashtable attributes;
  private final Boolean enabled;
  private final ArrayList first;
  private final ArrayList second;
  private final int limit;
  private final MagazineView owner;

  /**
   * Five int, three int[] and three ArrayList parameters sit close together, so this order must
   * match create and the call in run exactly. A swap among values of the same type would still
   * compile and would go unnoticed.
   */
  private BatchRenderTask(MagazineView owner, int[] positions, Hashtable table, int index, int[] starts, Integer[] ids, int[] offsets, l1.f_2 layout, int width,
      int height, int depth, ArrayList rows, l1.b0_2 renderer, String label, l1.v0_2 style, Hashtable attributes, Boolean enabled, ArrayList first, ArrayList second, int limit) {
    this.owner = owner;
    this.positions = positions;
    this.table = table;
    this.index = index;
    this.starts = starts;
    this.ids = ids;
    this.offsets = offsets;
    this.layout = layout;
    this.width = width;
    this.height = height;
    this.depth = depth;
    this.rows = rows;
    this.renderer = renderer;
    this.label = label;
    this.style = style;
    this.attributes = attributes;
    this.enabled = enabled;
    this.first = first;
    this.second = second;
    this.limit = limit;
  }

  /**
   * The constructor is private, so this is the only way to build the task, and callers get back a
   * plain Runnable.
   */
  public static Runnable create(MagazineView owner, int[] positions, Hashtable table, int index, int[] starts, Integer[] ids, int[] offsets, l1.f_2 layout, int width,
      int height, int depth, ArrayList rows, l1.b0_2 renderer, String label, l1.v0_2 style, Hashtable attributes, Boolean enabled, ArrayList first, ArrayList second, int limit) {
    return new BatchRenderTask(owner, positions, table, index, starts, ids, offsets, layout, width, height, depth, rows, renderer, label, style, attributes, enabled, first, second, limit);
  }

  @Override
  public void run() {
    // A null owner is not caught at create and throws NullPointerException only here.
    owner.fetchRowActionFiles(positions, table, index, starts, ids, offsets, layout, width, height, depth, rows, renderer, label, style, attributes, enabled, first, second, limit);
  }
}
