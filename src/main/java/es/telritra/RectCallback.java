/*
 * Adapts n1.g_2 to PlanesForm.access$4500. create captures three int arrays, a flag, two
 * containers and a form, and each call to a appends its four ints to them. The arrays are shared
 * by reference, so values the handler writes persist across calls and are seen by the code that
 * built them.
 */
package es.telritra;

final class RectCallback implements n1.g_2 {
   private final int[] firstValues;
   private final int[] secondValues;
   private final l1.q_2 container;
   private final int[] thirdValues;
   private final boolean flag;
   private final l1.y_2 form;
   private final l1.q_2 content;

   private RectCallback(int[] firstValues, int[] secondValues, l1.q_2 container, int[] thirdValues, boolean flag, l1.y_2 form, l1.q_2 content) {
      this.firstValues = firstValues;
      this.secondValues = secondValues;
      this.container = container;
      this.thirdValues = thirdValues;
      this.flag = flag;
      this.form = form;
      this.content = content;
   }

   public static n1.g_2 create(int[] firstValues, int[] secondValues, l1.q_2 container, int[] thirdValues, boolean flag, l1.y_2 form, l1.q_2 content) {
      return new RectCallback(firstValues, secondValues, container, thirdValues, flag, form, content);
   }

   /**
    * x, y, width and height go last, after every captured value, in the order they arrive.
    */
   @Override
   public void a(int x, int y, int width, int height) {
      PlanesForm.access$4500(this.firstValues, this.secondValues, this.container, this.thirdValues, this.flag, this.form, this.content, x, y, width, height);
   }
}
