/*
 * Named m_2 command. On each event it clears AppState.isSaved, calls ea(true) on the tabs, cancels
 * the stored timer and passes pr to the magazine form's cb. When AppState.isVisible differs from
 * i_2.v(), it stores the new value, sets columnCount to 2 and windowWidth to offset, and queues
 * SingletonRunnable2. Otherwise it re-shows scForm inside AppState.contentPanel.
 */
package es.telritra;

import a1.e_2;
import l1.i_2;
import l1.m_2;
import l1.q_2;
import l1.v0_2;
import m1.d_2;
import n1.a_2;

class ScExitCallback extends m_2 {
   final MagazineView this$0;
   final v0_2 sctabs;
   final e_2[] sctimers;
   final m_2 pr;
   final q_2 scForm;

   ScExitCallback(MagazineView outer, String name, v0_2 sctabs, e_2[] sctimers, m_2 pr, q_2 scForm) {
      super(name);
      this.this$0 = outer;
      this.sctabs = sctabs;
      this.sctimers = sctimers;
      this.pr = pr;
      this.scForm = scForm;
   }

   static void access$1000() {
      new MagazineScreen(0).wb();
   }

   @Override
   public void H(a_2 event) {
      AppState.isSaved = false;
      this.sctabs.ea(true);
      // Nulling slot 0 after C means a second event finds no timer and does not call C on the same
      // one again.
      e_2 timer = this.sctimers[0];
      if (timer != null) {
         timer.C();
         this.sctimers[0] = null;
      }

      this.this$0.magazineForm.cb(this.pr);
      if (AppState.isVisible != i_2.v()) {
         AppState.isVisible = i_2.v();
         AppState.columnCount = 2;
         AppState.windowWidth = AppState.offset;
         this.this$0.magazineForm.tb(d_2.x(1, false, 300));
         i_2.c(SingletonRunnable2.getInstance());
      } else {
         AppState.contentPanel.B8();
         this.scForm.s6(this.scForm.B1());
         this.scForm.d6(true);
         AppState.contentPanel.g7(300, 255);
         AppState.contentPanel.r8(this.scForm);
      }

   }
}
