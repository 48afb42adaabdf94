/*
 * Defers a call to MagazineView.readSlides by holding its nineteen arguments until run, which
 * forwards them to the stored owner in the order given. Unlike BatchRenderTask, there is no
 * positions array, and the l1.q_2 target comes last. The fields are final and keep the caller's
 * references, so changes made to the arrays, tables or lists before run are seen by readSlides.
 */
package es.telritra;

import java.util.ArrayList;
import java.util.Hashtable;

final class BatchUpdateTask implements Runnable {
  private final Hashtable table;
  private final int startIndex;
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
  private final l1.q_2 target;
  private final MagazineView owner;

  /**
   * Five ints (startIndex, width, height, depth and limit), two int[] values and three ArrayList
   * values can be swapped without a compile error. This order, the order in create and the order
   * in the readSlides call must stay in step.
   */
  private BatchUpdateTask(MagazineView owner, Hashtable table, int startIndex, int[] starts, Integer[] ids, int[] offsets, l1.f_2 layout, int width,
      int height, int depth, ArrayList rows, l1.b0_2 renderer, String label, l1.v0_2 style, Hashtable attributes, Boolean enabled, ArrayList first, ArrayList second, int limit, l1.q_2 target) {
    this.owner = owner;
    this.table = table;
    this.startIndex = startIndex;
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
    this.target = target;
  }

  /**
   * The only way to build the task; it returns just the Runnable view of it.
   */
  public static Runnable create(MagazineView owner, Hashtable table, int startIndex, int[] starts, Integer[] ids, int[] offsets, l1.f_2 layout, int width,
      int height, int depth, ArrayList rows, l1.b0_2 renderer, String label, l1.v0_2 style, Hashtable attributes, Boolean enabled, ArrayList first, ArrayList second, int limit, l1.q_2 target) {
    return new BatchUpdateTask(owner, table, startIndex, starts, ids, offsets, layout, width, height, depth, rows, renderer, label, style, attributes, enabled, first, second, limit, target);
  }

  @Override
  public void run() {
    // If the owner was null, this throws NullPointerException here rather than at create.
    owner.readSlides(table, startIndex, starts, ids, offsets, layout, width, height, depth, rows, renderer, label, style, attributes, enabled, first, second, limit, target);
  }
}
