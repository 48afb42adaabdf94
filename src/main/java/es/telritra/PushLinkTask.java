package es.telritra;

/**
 * Runs PushRegistrar.openPushedLink with the captured string when executed.
 */
final class PushLinkTask implements Runnable {
   private final String value;

   private PushLinkTask(String value) {
      this.value = value;
   }

   public static Runnable create(String value) {
      return new PushLinkTask(value);
   }

   @Override
   public void run() {
      PushRegistrar.openPushedLink(this.value);
   }
}
