package es.telritra;

/**
 * Runs PushRegistrar.access$1000 with the captured string when executed.
 */
final class UrlRunnable implements Runnable {
   private final String value;

   private UrlRunnable(String value) {
      this.value = value;
   }

   public static Runnable create(String value) {
      return new UrlRunnable(value);
   }

   @Override
   public void run() {
      PushRegistrar.access$1000(this.value);
   }
}
