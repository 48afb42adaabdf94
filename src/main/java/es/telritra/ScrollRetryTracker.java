/*
 * Gesture handler on a page image that counts releases in its own retryCount, not in the outer
 * tapCount. A drag marks the next release as not a tap. The first plain release, at any zoom, arms
 * a 500 ms DeferredRunnable. A later release with retryCount at 1 or more resets the scale to 1.0
 * and runs ViewUpdateRunnable 300 ms later.
 */
package es.telritra;

import l1.i_2;
import l1.q_2;
import l1.v0_2;
import x1.e_2;

class ScrollRetryTracker extends j0.f_2 {
   final PageImageView this$1;
   Boolean skipZoom = Boolean.FALSE;
   int retryCount = 0;
   Boolean zoomedViaScroll = Boolean.FALSE;
   final q_2 state;
   final v0_2 tabs;

   ScrollRetryTracker(PageImageView outer, q_2 state, v0_2 tabs) {
      this.this$1 = outer;
      this.state = state;
      this.tabs = tabs;
   }

   /**
    * Sets retryCount back to 0, which reopens the first-release branch of N4.
    */
   static void runDeferred(ScrollRetryTracker tracker) {
      tracker.retryCount = 0;
   }

   /**
    * B8 runs whether or not state.p7 accepts the tracker; only the v8 call depends on that check.
    */
   static void access$1100(ScrollRetryTracker tracker, q_2 state, v0_2 tabs) {
      if (state.p7(tracker)) {
         state.v8(tracker, tabs, null);
      }

      tracker.this$1.screen.B8();
   }

   @Override
   public void E4(int[] x, int[] y) {
      super.E4(x, y);
      this.zoomedViaScroll = Boolean.TRUE;
   }

   @Override
   public void N4(int x, int y) {
      super.N4(x, y);
      if (this.zoomedViaScroll) {
         this.zoomedViaScroll = Boolean.FALSE;
      } else if (this.retryCount < 1) {
         ++this.retryCount;
         (new e_2(DeferredRunnable.create(this))).c(500, false, i_2.j());
      } else {
         if (!this.this$1.cachedFlag) {
            AppState.pageSwipeEnabled = true;
         }

         this.this$1.noteTapped = false;
         this.e7(1.0F);
         (new e_2(ViewUpdateRunnable.create(this, this.state, this.tabs))).c(300, false, i_2.j());
      }
   }

   @Override
   protected boolean y4(float scale) {
      // Unlike FlingTracker, any pinch that ends at 1.1 or below restores swipe and calls v8
      // without checking p7.
      if (this.a7() <= 1.1D) {
         if (!this.this$1.cachedFlag) {
            AppState.pageSwipeEnabled = true;
         }

         this.this$1.noteTapped = false;
         this.state.v8(this, this.tabs, null);
      }

      return super.y4(scale);
   }
}
