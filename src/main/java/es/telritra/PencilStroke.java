/*
 * Value holder with a movable position: offsetX and offsetY have setters, while width, height,
 * depth and name are fixed at construction.
 */
package es.telritra;

public class PencilStroke {
   private int offsetX;
   private int offsetY;
   private final int width;
   private final int height;
   private final int depth;
   private final String name;

   /**
    * The argument order interleaves the axes (offsetX, width, offsetY, height) and differs from
    * the field order. All four are int, so a mix-up compiles.
    */
   public PencilStroke(int offsetX, int width, int offsetY, int height, int depth, String name) {
      this.offsetX = offsetX;
      this.width = width;
      this.offsetY = offsetY;
      this.height = height;
      this.depth = depth;
      this.name = name;
   }

   public int getDepth() {
      return this.depth;
   }

   public int getOffsetY() {
      return this.offsetY;
   }

   public int getOffsetX() {
      return this.offsetX;
   }

   public int getHeight() {
      return this.height;
   }

   public int getWidth() {
      return this.width;
   }

   public String getName() {
      return this.name;
   }

   /**
    * Setters store any value without a range check.
    */
   public void setOffsetY(int offsetY) {
      this.offsetY = offsetY;
   }

   public void setOffsetX(int offsetX) {
      this.offsetX = offsetX;
   }
}
