/*
 * Defers a call to MagazineView.showPictureViewer. An array of Entry objects, a name, a boxed
 * Boolean and two panels are captured alongside the MagazineView when the task is created.
 */
package es.telritra;

import model.Entry;
import ui.Panel;

final class NameTask implements Runnable {
   private final MagazineView owner;
   private final Entry[] entries;
   private final String name;
   /**
    * A boxed Boolean may be null, and it is handed on without unboxing.
    */
   private final Boolean flag;
   private final Panel first;
   private final Panel second;

   private NameTask(MagazineView owner, Entry[] entries, String name, Boolean flag, Panel first, Panel second) {
      this.owner = owner;
      this.entries = entries;
      this.name = name;
      this.flag = flag;
      this.first = first;
      this.second = second;
   }

   public static Runnable create(MagazineView owner, Entry[] entries, String name, Boolean flag, Panel first, Panel second) {
      return new NameTask(owner, entries, name, flag, first, second);
   }

   @Override
   public void run() {
      // Both panels are Panels, so first must stay ahead of second to match the callee.
      MagazineView.showPictureViewer(this.owner, this.entries, this.name, this.flag, this.first, this.second);
   }
}
