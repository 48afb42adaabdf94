/*
 * Captures a MagazineView plus nineteen further values and replays them into
 * MagazineView.access$7300 when run. Those values are arrays of Hotspot objects, ints and boxed
 * Integers, an index pair, a limit, three lists, an image, a string, a tabbed pane, a Hashtable, a
 * Boolean, a version int and a panel. The fields are final and set once, so every run passes the
 * same references. The arrays, lists and table are shared rather than copied, so the callee sees
 * their contents at run time, not at creation.
 */
package es.telritra;

import java.util.ArrayList;
import java.util.Hashtable;
import ui.Button;
import ui.Image;
import ui.Panel;
import ui.TabbedPane;

final class BatchTask implements Runnable {
   private final MagazineView owner;
   private final Hotspot[] sources;
   private final int count;
   private final int[] offsets;
   /**
    * Boxed Integers may be null, and nothing here unboxes them, so a null element cannot fail in
    * this class.
    */
   private final Integer[] boxedIds;
   private final int[] sizes;
   private final Button listener;
   private final int startIndex;
   private final int endIndex;
   private final int limit;
   private final ArrayList pending;
   private final Image mode;
   private final String label;
   private final TabbedPane options;
   private final Hashtable table;
   /**
    * A boxed Boolean may be null, and it is passed through without unboxing.
    */
   private final Boolean flag;
   private final ArrayList first;
   private final ArrayList second;
   private final int version;
   private final Panel request;

   private BatchTask(MagazineView owner, Hotspot[] sources, int count, int[] offsets, Integer[] boxedIds, int[] sizes, Button listener, int startIndex, int endIndex, int limit, ArrayList pending, Image mode, String label, TabbedPane options, Hashtable table, Boolean flag, ArrayList first, ArrayList second, int version, Panel request) {
      this.owner = owner;
      this.sources = sources;
      this.count = count;
      this.offsets = offsets;
      this.boxedIds = boxedIds;
      this.sizes = sizes;
      this.listener = listener;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.limit = limit;
      this.pending = pending;
      this.mode = mode;
      this.label = label;
      this.options = options;
      this.table = table;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.version = version;
      this.request = request;
   }

   /**
    * Values are stored exactly as given, and nothing checks that startIndex is at most endIndex or
    * that either lies within limit.
    */
   public static Runnable create(MagazineView owner, Hotspot[] sources, int count, int[] offsets, Integer[] boxedIds, int[] sizes, Button listener, int startIndex, int endIndex, int limit, ArrayList pending, Image mode, String label, TabbedPane options, Hashtable table, Boolean flag, ArrayList first, ArrayList second, int version, Panel request) {
      return new BatchTask(owner, sources, count, offsets, boxedIds, sizes, listener, startIndex, endIndex, limit, pending, mode, label, options, table, flag, first, second, version, request);
   }

   @Override
   public void run() {
      // The argument order must mirror the callee's parameters. Several ints and ArrayLists share
      // a type, so swapping two of them would still compile but would silently exchange their
      // values.
      MagazineView.access$7300(this.owner, this.sources, this.count, this.offsets, this.boxedIds, this.sizes, this.listener, this.startIndex, this.endIndex, this.limit, this.pending, this.mode, this.label, this.options, this.table, this.flag, this.first, this.second, this.version, this.request);
   }
}
