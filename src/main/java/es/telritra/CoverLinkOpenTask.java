/*
 * Stateless Runnable shared as one singleton; each run calls ClickableImageView.openReader with no
 * arguments.
 */
package es.telritra;

final class CoverLinkOpenTask implements Runnable {
   private static final
   CoverLinkOpenTask instance = new CoverLinkOpenTask();

   public static
   Runnable instance() {
      return CoverLinkOpenTask.instance;
   }

   @Override
   public
   void run() {
      ClickableImageView.openReader();
   }

   private
   CoverLinkOpenTask() {
      ;
   }
}
