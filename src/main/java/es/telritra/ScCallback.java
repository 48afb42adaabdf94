package es.telritra;

import a1.e_2;
import l1.q_2;
import n1.a_2;
import n1.b_2;

/**
 * Forwards each event to MagazineView.togglePlayback with values captured at creation. totalPages is
 * a copy, so a later change in page count is not seen.
 */
final class ScCallback implements b_2 {
   private final MagazineView owner;
   private final e_2 val$zr;
   private final q_2 val$state;
   private final q_2 val$css;
   private final int val$totalPages;

   private ScCallback(MagazineView owner, e_2 zr, q_2 state, q_2 css, int totalPages) {
      this.owner = owner;
      this.val$zr = zr;
      this.val$state = state;
      this.val$css = css;
      this.val$totalPages = totalPages;
   }

   public static b_2 create(MagazineView owner, e_2 zr, q_2 state, q_2 css, int totalPages) {
      return new ScCallback(owner, zr, state, css, totalPages);
   }

   @Override
   public void H(a_2 event) {
      MagazineView.togglePlayback(this.owner, this.val$zr, this.val$state, this.val$css, this.val$totalPages, event);
   }
}
