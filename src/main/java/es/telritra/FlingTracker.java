/*
 * Handles drag, pinch and release gestures on a page image and brings the owning PageImageView
 * back to its unzoomed state. Drags (E4) and pinches (y4) set zoomedViaScroll, so the next release
 * in N4 is not counted as a tap. A plain release while zoomed above 1.0 raises the outer tapCount
 * and arms a 500 ms PinchTapResetTask. A release with tapCount already at 1 or more resets the
 * scale to 1.0. It also re-enables AppState.pageSwipeEnabled unless cachedFlag is set, and it runs
 * TaskRunnable 300 ms later.
 */
package es.telritra;

import l1.i_2;
import l1.q_2;
import l1.v0_2;
import x1.e_2;

class FlingTracker extends j0.f_2 {
   final PageImageView this$1;
   /**
    * This is set once a pinch goes above 1.1, so y4 restores the unzoomed state when the scale
    * drops back to 1.1 or below.
    */
   Boolean skipZoom = Boolean.FALSE;
   Boolean zoomedViaScroll = Boolean.FALSE;
   final q_2 state;

   FlingTracker(PageImageView outer, q_2 state) {
      this.this$1 = outer;
      this.state = state;
   }

   static void resetTapCount(FlingTracker tracker) {
      tracker.this$1.tapCount = 0;
   }

   static void selectTab(FlingTracker tracker, ui.Panel state, ui.TabbedPane image) {
      if (state.p7(tracker)) {
         state.v8(tracker, image, null);
         tracker.b5();
         tracker.this$1.screen.B8();
      }
   }

   @Override
   public void E4(int[] x, int[] y) {
      super.E4(x, y);
      this.zoomedViaScroll = Boolean.TRUE;
   }

   @Override
   public void N4(int x, int y) {
      super.N4(x, y);
      // A release at exactly 1.0 restores the tab at once, but only if state.p7 accepts this
      // tracker.
      if (this.a7() == 1.0D && this.state.p7(this)) {
         this.this$1.transitioning = false;
         this.skipZoom = Boolean.FALSE;
         this.this$1.noteTapped = false;
         this.state.v8(this, this.this$1.tabbedPane, null);
         this.b5();
         this.this$1.screen.B8();
      }

      // Double tap: the first release arms a short timer, the second one resets the zoom.
      if (this.zoomedViaScroll) {
         this.zoomedViaScroll = Boolean.FALSE;
      } else if (this.this$1.tapCount < 1) {
         if (this.a7() > 1.0D) {
            ++this.this$1.tapCount;
            (new e_2(PinchTapResetTask.create(this))).c(500, false, i_2.j());
         }

      } else {
         this.this$1.tapCount = 0;
         if (!this.this$1.cachedFlag) {
            AppState.pageSwipeEnabled = true;
         }

         this.this$1.transitioning = false;
         this.skipZoom = Boolean.FALSE;
         this.this$1.noteTapped = false;
         this.e7(1.0F);
         (new e_2(TaskRunnable.createRunnable(this, this.state, this.this$1.tabbedPane))).c(300, false, i_2.j());
      }
   }

   @Override
   protected boolean y4(float scale) {
      this.zoomedViaScroll = Boolean.TRUE;
      // Example: a pinch to 1.3 sets skipZoom. Pinching back to 1.05 then restores swipe and
      // clears the flag, so later pinches at 1.05 skip this block.
      if (this.a7() > 1.1D) {
         this.skipZoom = Boolean.TRUE;
      }

      if (this.skipZoom && this.a7() <= 1.1D) {
         if (!this.this$1.cachedFlag) {
            AppState.pageSwipeEnabled = true;
         }

         this.this$1.transitioning = false;
         this.skipZoom = Boolean.FALSE;
         this.this$1.noteTapped = false;
         if (this.state.p7(this)) {
            this.state.v8(this, this.this$1.tabbedPane, null);
            this.b5();
            this.this$1.screen.B8();
         }
      }

      return super.y4(scale);
   }
}
