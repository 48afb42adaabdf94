package es.telritra;

/**
 * Runs AppConfigDownload.access$1000 with the captured label.
 */
final class GalleryRunnable implements Runnable {
   private final l1.g0_2 label;

   private GalleryRunnable(l1.g0_2 label) {
      this.label = label;
   }

   public static Runnable create(l1.g0_2 label) {
      return new GalleryRunnable(label);
   }

   @Override
   public void run() {
      AppConfigDownload.access$1000(this.label);
   }
}
