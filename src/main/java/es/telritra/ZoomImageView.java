/*
 * Counts taps in tapCount. A first tap raises it to 1 and schedules a task after 500. A later tap,
 * while the count is still 1 or more, sets two AppState flags and schedules a close task after
 * 300. runNested puts the count back to 0 so a new pair can start.
 */
package es.telritra;

// The gallery viewer: it stands in for the page tabs until a double tap gives them back.
class ZoomImageView extends j0.f_2 {
   final l1.q_2 holder;
   final l1.v0_2 tabs;
   int tapCount = 0;

   ZoomImageView(l1.q_2 holder, l1.v0_2 tabs) {
      this.holder = holder;
      this.tabs = tabs;
   }

   static void runNested(ZoomImageView view) {
      view.tapCount = 0;
   }

   static void closeView(ZoomImageView view, l1.q_2 holder, l1.v0_2 tabs) {
      if (holder.p7(view)) {
         holder.v8(view, tabs, null);
      }
      holder.B8();
   }

   @Override
   public void N4(int x, int y) {
      super.N4(x, y);
      if (tapCount < 1) {
         tapCount++;
         new x1.e_2(NestedRunnable.create(this)).c(500, false, l1.i_2.j());
      } else {
         AppState.pageSwipeEnabled = true;
         AppState.isReversed = true;
         e7(1.0F);
         new x1.e_2(GalleryCloseTask.create(this, holder, tabs)).c(300, false, l1.i_2.j());
      }
   }
}
