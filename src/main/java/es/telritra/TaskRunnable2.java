/*
 * Stores five values and, on each run, passes them unchanged and in constructor order to the
 * static MagazinePage.lambda$configureCallbacks$0. The same instance can be run repeatedly with
 * the same captured references.
 */
package es.telritra;

final class TaskRunnable2 implements Runnable {
   private final
   l1.f_2 button;

   private final
   l1.b0_2 image;

   private final
   l1.q_2 panel;

   private final
   l1.f_2 secondButton;

   private final
   l1.y_2 form;

   /**
    * Private; create is the only way to build one.
    */
   private
   TaskRunnable2(l1.f_2 button, l1.b0_2 image, l1.q_2 panel,
                 l1.f_2 secondButton, l1.y_2 form) {
      this.button = button;
      this.image = image;
      this.panel = panel;
      this.secondButton = secondButton;
      this.form = form;
   }

   public static
   Runnable create(l1.f_2 button, l1.b0_2 image,
                   l1.q_2 panel, l1.f_2 secondButton,
                   l1.y_2 form) {
      return new TaskRunnable2(button, image, panel, secondButton,
                               form);
   }

   @Override
   public
   void run() {
      MagazinePage.lambda$configureCallbacks$0(button, image, panel,
                                               secondButton, form);
   }
}
