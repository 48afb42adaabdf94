package es.telritra;

/**
 * Runs AccessChecker.clearMessage with the captured callback.
 */
final class MessageClearTask implements Runnable {
   private final z1.m_2 callback;

   private MessageClearTask(z1.m_2 callback) {
      this.callback = callback;
   }

   public static Runnable create(z1.m_2 callback) {
      return new MessageClearTask(callback);
   }

   @Override
   public void run() {
      AccessChecker.clearMessage(this.callback);
   }
}
