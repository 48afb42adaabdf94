package es.telritra;

/**
 * Callback for AppUtils.paintTouchMarker. The four arrays are held by reference, so values
 * changed after create are used on the next call.
 */
final class TouchMarkerPainter implements l1.l0_2 {
   private final Boolean[] flags;
   private final l1.b0_2[] images;
   private final int[] ids1;
   private final int[] ids2;

   private TouchMarkerPainter(Boolean[] flags, l1.b0_2[] images, int[] ids1, int[] ids2) {
      this.flags = flags;
      this.images = images;
      this.ids1 = ids1;
      this.ids2 = ids2;
   }

   public static l1.l0_2 create(Boolean[] flags, l1.b0_2[] images, int[] ids1, int[] ids2) {
      return new TouchMarkerPainter(flags, images, ids1, ids2);
   }

   @Override
   public void a(l1.z_2 graphics, o1.i_2 rect) {
      AppUtils.paintTouchMarker(this.flags, this.images, this.ids1, this.ids2, graphics, rect);
   }
}
