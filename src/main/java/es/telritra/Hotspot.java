package es.telritra;

/**
 * A tappable area of a page image, "x1,y1__x2,y2=target": two corners in image pixels and the
 * text after "=", a page number or an action.
 */
public class Hotspot {
   private final int left;
   private final int top;
   private final int right;
   private final int bottom;
   private final String target;

   public Hotspot(int left, int top, int right, int bottom, String target) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.target = target;
   }

   public int getLeft() {
      return this.left;
   }

   public int getTop() {
      return this.top;
   }

   public int getRight() {
      return this.right;
   }

   public int getBottom() {
      return this.bottom;
   }

   public String getTarget() {
      return this.target;
   }

   public String getAction() {
      return this.target;
   }
}
