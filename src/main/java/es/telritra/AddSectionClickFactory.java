/*
 * Captures a MagazineHomeScreen and its l1.v0_2 tabs when created, and passes both with each H
 * event to the static MagazineHomeScreen.onAddSectionAction.
 */
package es.telritra;

final class AddSectionClickFactory implements n1.b_2 {
   private final MagazineHomeScreen screen;
   private final l1.v0_2 tabs;

   private AddSectionClickFactory(MagazineHomeScreen screen, l1.v0_2 tabs) {
      this.screen = screen;
      this.tabs = tabs;
   }

   public static n1.b_2 create(MagazineHomeScreen screen, l1.v0_2 tabs) {
      return new AddSectionClickFactory(screen, tabs);
   }

   @Override
   public void H(n1.a_2 event) {
      MagazineHomeScreen.onAddSectionAction(this.screen, this.tabs, event);
   }
}
