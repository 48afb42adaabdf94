package es.telritra;

/**
 * Runs AccessChecker.deliverMessage with the captured record and callback.
 */
final class MessageDeliveryTask implements Runnable {
   private final t2.f_2 entry;
   private final z1.m_2 callback;

   private MessageDeliveryTask(t2.f_2 entry, z1.m_2 callback) {
      this.entry = entry;
      this.callback = callback;
   }

   public static Runnable create(t2.f_2 entry, z1.m_2 callback) {
      return new MessageDeliveryTask(entry, callback);
   }

   @Override
   public void run() {
      AccessChecker.deliverMessage(this.entry, this.callback);
   }
}
