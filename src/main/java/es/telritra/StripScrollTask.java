package es.telritra;

import l1.n_2;
import l1.q_2;

/**
 * The owner here is a q_2, not a screen. MagazinePage.scrollStrip receives it along with the
 * shared Boolean array and the name.
 */
final class StripScrollTask implements Runnable {
   private final q_2 owner;
   private final n_2 newView;
   private final Boolean[] uses;
   private final String name;

   private StripScrollTask(q_2 owner, n_2 newView, Boolean[] uses, String name) {
      this.owner = owner;
      this.newView = newView;
      this.uses = uses;
      this.name = name;
   }

   public static Runnable create(q_2 owner, n_2 newView, Boolean[] uses, String name) {
      return new StripScrollTask(owner, newView, uses, name);
   }

   @Override
   public void run() {
      MagazinePage.scrollStrip(this.owner, this.newView, this.uses, this.name);
   }
}
