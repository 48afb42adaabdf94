/*
 * Value callback whose b method casts the received value to l1.b0_2 and passes it, after the
 * captured values in constructor order, to MagazineView.rowImageArrived. Instances are made only
 * through create, which hands its arguments unchanged to the private constructor. All state is
 * final and set once, so each b call forwards the same references.
 */
package es.telritra;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Value callback holding twenty-one values for MagazineView.rowImageArrived. The arrays, the list and
 * the table are held by reference; enabled is a boxed Boolean and is passed on as it is.
 */
final class RowImageCallback
  implements z1.m_2
{
  private final MagazineView owner;
  private final String name;
  private final int startIndex;
  private final int count;
  private final String title;
  private final String artist;
  private final l1.v_2[] views;
  private final int mode;
  private final boolean[] flags;
  private final l1.q_2 panel;
  private final l1.v0_2 viewHolder;
  private final l1.q_2 list;
  private final int[] indexes;
  private final ArrayList items;
  private final Hotspot[] widgets;
  private final int position;
  private final String path;
  private final Hashtable table;
  private final Boolean enabled;
  private final String key;
  private final int[] firstOffsets;
  private final int[] secondOffsets;

  /**
   * Several parameters share a type: five Strings mixed in with four ints, two l1.q_2 and three
   * int arrays. Because of this, a swapped pair still compiles, so create, this constructor and
   * the call in b must keep one order.
   */
  private RowImageCallback(MagazineView owner, String name, int startIndex, int count, String title, String artist, l1.v_2[] views, int mode, boolean[] flags, l1.q_2 panel, l1.v0_2 viewHolder, l1.q_2 list, int[] indexes, ArrayList items, Hotspot[] widgets, int position, String path, Hashtable table, Boolean enabled, String key, int[] firstOffsets, int[] secondOffsets)
  {
    this.owner = owner;
    this.name = name;
    this.startIndex = startIndex;
    this.count = count;
    this.title = title;
    this.artist = artist;
    this.views = views;
    this.mode = mode;
    this.flags = flags;
    this.panel = panel;
    this.viewHolder = viewHolder;
    this.list = list;
    this.indexes = indexes;
    this.items = items;
    this.widgets = widgets;
    this.position = position;
    this.path = path;
    this.table = table;
    // Boxed and possibly null; it is stored and forwarded without unboxing, so a null value raises
    // no NullPointerException in this class.
    this.enabled = enabled;
    this.key = key;
    this.firstOffsets = firstOffsets;
    this.secondOffsets = secondOffsets;
  }

  public static z1.m_2 create(MagazineView owner, String name, int startIndex, int count, String title, String artist, l1.v_2[] views, int mode, boolean[] flags, l1.q_2 panel, l1.v0_2 viewHolder, l1.q_2 list, int[] indexes, ArrayList items, Hotspot[] widgets, int position, String path, Hashtable table, Boolean enabled, String key, int[] firstOffsets, int[] secondOffsets) {
    return new RowImageCallback(owner, name, startIndex, count, title, artist, views, mode, flags, panel, viewHolder, list, indexes, items, widgets, position, path, table, enabled, key, firstOffsets, secondOffsets);
  }

  @Override
  public void b(Object value)
  {
    // The cast is checked only at run time. A value that is not an l1.b0_2 throws
    // ClassCastException before rowImageArrived is reached, while a null value passes the cast as
    // null.
    MagazineView.rowImageArrived(this.owner, this.name, this.startIndex, this.count, this.title, this.artist, this.views, this.mode, this.flags, this.panel, this.viewHolder, this.list, this.indexes, this.items, this.widgets, this.position, this.path, this.table, this.enabled, this.key, this.firstOffsets, this.secondOffsets, (l1.b0_2)value);
  }
}
