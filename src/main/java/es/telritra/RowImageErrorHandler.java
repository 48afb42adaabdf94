/*
 * Error callback that freezes twenty-one values of a pending request when create runs. On failure
 * it calls MagazineView.handleError with all of them, followed by the four failure arguments: the
 * object, the throwable, the int code and the message. The primitive fields id, index, count and
 * mode are copied at creation. The arrays, list, Hashtable and other objects are shared, so
 * contents the caller changes before the failure arrives are what handleError sees.
 */
package es.telritra;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Error callback that keeps the caller's request context so MagazineView.handleError receives it
 * alongside the failure details.
 */
final class RowImageErrorHandler implements z1.ErrorCallback {
  private final MagazineView manager;

  /**
   * name, url, label and tag are all String and passed by position; swapping any two compiles but
   * changes what handleError receives.
   */
  private final String name;

  private final String url;

  private final int id;

  private final int[] ids;

  private final ArrayList items;

  private final Hotspot[] slots;

  private final String label;

  private final int index;

  private final int count;

  private final l1.Panel first;

  private final l1.Panel second;

  private final int mode;

  private final l1.TabbedPane options;

  /**
   * flag is a boxed Boolean, distinct from the boolean[] flags; it may be null and is forwarded
   * without unboxing.
   */
  private final Boolean flag;

  private final Hashtable params;

  private final String tag;

  /**
   * ranges and ranges2 share one type, as do first and second, so their order here must match
   * handleError's parameters.
   */
  private final int[] ranges;

  private final int[] ranges2;

  private final boolean[] flags;

  private final l1.ImageSource[] views;

  private RowImageErrorHandler(
    MagazineView manager,
    String name,
    String url,
    int id,
    int[] ids,
    ArrayList items,
    Hotspot[] slots,
    String label,
    int index,
    int count,
    l1.Panel first,
    l1.Panel second,
    int mode,
    l1.TabbedPane options,
    Boolean flag,
    Hashtable params,
    String tag,
    int[] ranges,
    int[] ranges2,
    boolean[] flags,
    l1.ImageSource[] views) {
    this.manager = manager;
    this.name = name;
    this.url = url;
    this.id = id;
    this.ids = ids;
    this.items = items;
    this.slots = slots;
    this.label = label;
    this.index = index;
    this.count = count;
    this.first = first;
    this.second = second;
    this.mode = mode;
    this.options = options;
    this.flag = flag;
    this.params = params;
    this.tag = tag;
    this.ranges = ranges;
    this.ranges2 = ranges2;
    this.flags = flags;
    this.views = views;
  }

  public static z1.ErrorCallback create(
      MagazineView manager,
      String name,
      String url,
      int id,
      int[] ids,
      ArrayList items,
      Hotspot[] slots,
      String label,
      int index,
      int count,
      l1.Panel first,
      l1.Panel second,
      int mode,
      l1.TabbedPane options,
      Boolean flag,
      Hashtable params,
      String tag,
      int[] ranges,
      int[] ranges2,
      boolean[] flags,
      l1.ImageSource[] views) {
    return new RowImageErrorHandler(
        manager,
        name,
        url,
        id,
        ids,
        items,
        slots,
        label,
        index,
        count,
        first,
        second,
        mode,
        options,
        flag,
        params,
        tag,
        ranges,
        ranges2,
        flags,
        views);
  }

  @Override
  public void fail(Object obj, Throwable ex, int code, String message) {
    MagazineView.handleError(
        manager,
        name,
        url,
        id,
        ids,
        items,
        slots,
        label,
        index,
        count,
        first,
        second,
        mode,
        options,
        flag,
        params,
        tag,
        ranges,
        ranges2,
        flags,
        views,
        obj,
        ex,
        code,
        message);
  }
}
