package es.telritra;

/**
 * Holds no state, so one shared instance serves every caller. The constructor is private.
 */
final class CallbackRunnable implements Runnable {
   private static final
   CallbackRunnable instance = new CallbackRunnable();

   public static
   Runnable instance() {
      return CallbackRunnable.instance;
   }

   @Override
   public
   void run() {
      PushRegistrar.lambda$pushCallbackServiceLoaded$0();
   }

   private
   CallbackRunnable() {
      ;
   }
}
