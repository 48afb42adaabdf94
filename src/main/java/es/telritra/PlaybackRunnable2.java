package es.telritra;

/**
 * The body of AccessChecker.runAsync's thread: AccessChecker.loadAccessMessage with the captured
 * callback.
 */
final class PlaybackRunnable2 implements Runnable {
   private final z1.m_2 callback;

   private PlaybackRunnable2(z1.m_2 callback) {
      this.callback = callback;
   }

   public static Runnable create(z1.m_2 callback) {
      return new PlaybackRunnable2(callback);
   }

   @Override
   public void run() {
      AccessChecker.loadAccessMessage(this.callback);
   }
}
