/*
 * Stateless Runnable kept as a single shared instance; each run calls PushRegistrar.registerPush
 * with no arguments.
 */
package es.telritra;

final class PushRegisterTask implements Runnable {
   private static final
   PushRegisterTask instance = new PushRegisterTask();

   public static
   Runnable instance() {
      return PushRegisterTask.instance;
   }

   @Override
   public
   void run() {
      PushRegistrar.registerPush();
   }

   private
   PushRegisterTask() {
      ;
   }
}
