/*
 * Defers MagazinePage.access$1400. create captures two buttons, an image, a container and a form,
 * and run passes them on unchanged. The two l1.f_2 buttons share a type, so their order in create
 * decides which one reaches the handler first.
 */
package es.telritra;

final class ViewRunnable implements Runnable {
   private final l1.f_2 button;
   private final l1.b0_2 image;
   private final l1.q_2 container;
   private final l1.f_2 otherButton;
   private final l1.y_2 form;

   private ViewRunnable(l1.f_2 button, l1.b0_2 image, l1.q_2 container, l1.f_2 otherButton, l1.y_2 form) {
      this.button = button;
      this.image = image;
      this.container = container;
      this.otherButton = otherButton;
      this.form = form;
   }

   public static Runnable create(l1.f_2 button, l1.b0_2 image, l1.q_2 container, l1.f_2 otherButton, l1.y_2 form) {
      return new ViewRunnable(button, image, container, otherButton, form);
   }

   @Override
   public void run() {
      MagazinePage.access$1400(this.button, this.image, this.container, this.otherButton, this.form);
   }
}
