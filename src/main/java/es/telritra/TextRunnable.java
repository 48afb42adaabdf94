/*
 * Defers MagazineView.access$4700 with two captured strings and a label. run passes them in the
 * order create took them, so text and value, both Strings, must not be swapped at the call site.
 */
package es.telritra;

final class TextRunnable implements Runnable {
   private final String text;
   private final String value;
   private final l1.g0_2 label;

   private TextRunnable(String text, String value, l1.g0_2 label) {
      this.text = text;
      this.value = value;
      this.label = label;
   }

   public static Runnable create(String text, String value, l1.g0_2 label) {
      return new TextRunnable(text, value, label);
   }

   @Override
   public void run() {
      MagazineView.access$4700(this.text, this.value, this.label);
   }
}
