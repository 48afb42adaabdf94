/*
 * Defers a call to MagazineView.access$7700. A list, a string, a start and end index, a label,
 * three ints named x, y and z, and a tabbed pane are captured with the MagazineView at creation.
 */
package es.telritra;

import java.util.ArrayList;
import ui.Label;
import ui.TabbedPane;

final class RangeTask implements Runnable {
   private final MagazineView owner;
   private final ArrayList items;
   private final String label;
   private final int startIndex;
   private final int endIndex;
   private final Label mode;
   /**
    * x, y and z are stored exactly as given, and nothing here checks their range or relates them
    * to the index pair.
    */
   private final int x;
   private final int y;
   private final int z;
   private final TabbedPane options;

   private RangeTask(MagazineView owner, ArrayList items, String label, int startIndex, int endIndex, Label mode, int x, int y, int z, TabbedPane options) {
      this.owner = owner;
      this.items = items;
      this.label = label;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.mode = mode;
      this.x = x;
      this.y = y;
      this.z = z;
      this.options = options;
   }

   public static Runnable create(MagazineView owner, ArrayList items, String label, int startIndex, int endIndex, Label mode, int x, int y, int z, TabbedPane options) {
      return new RangeTask(owner, items, label, startIndex, endIndex, mode, x, y, z, options);
   }

   @Override
   public void run() {
      // Five int arguments sit in this call, so the order startIndex, endIndex, x, y, z must match
      // the callee's parameters.
      MagazineView.access$7700(this.owner, this.items, this.label, this.startIndex, this.endIndex, this.mode, this.x, this.y, this.z, this.options);
   }
}
