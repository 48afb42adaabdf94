/*
 * Event handler that binds a MagazinePage, an f_2 array, a single f_2 and an s1.a_2 theme, and
 * passes them, with each event, to MagazinePage.pickGreenNote. The array is held by reference, so
 * element changes made after create are visible.
 */
package es.telritra;

import l1.f_2;
import n1.a_2;
import n1.b_2;

final class GreenNoteHandler implements b_2 {
   private final MagazinePage owner;
   private final f_2[] final_tabsArr;
   private final f_2 tabs;
   private final s1.a_2 theme;

   private GreenNoteHandler(MagazinePage owner, f_2[] tabsArr, f_2 tabs, s1.a_2 theme) {
      this.owner = owner;
      this.final_tabsArr = tabsArr;
      this.tabs = tabs;
      this.theme = theme;
   }

   public static b_2 create(MagazinePage owner, f_2[] tabsArr, f_2 tabs, s1.a_2 theme) {
      return new GreenNoteHandler(owner, tabsArr, tabs, theme);
   }

   @Override
   public void H(a_2 event) {
      MagazinePage.pickGreenNote(this.owner, this.final_tabsArr, this.tabs, this.theme, event);
   }
}
