/*
 * Plain holder of five note values: start, end and title can be changed through setters, while
 * length and label are fixed at construction.
 */
package es.telritra;

public class PageNote {
   private final int length;
   private int start;
   private int end;
   private String title;
   private final String label;

   /**
    * Parameter order is start, end, length, title, label. length is set only here and is not
    * recomputed by setStart or setEnd.
    */
   public PageNote(int start, int end, int length, String title, String label) {
      this.start = start;
      this.end = end;
      this.length = length;
      this.title = title;
      this.label = label;
   }

   public int getLength() {
      return this.length;
   }

   public int getStart() {
      return this.start;
   }

   public int getEnd() {
      return this.end;
   }

   public String getLabel() {
      return this.label;
   }

   public String getTitle() {
      return this.title;
   }

   /**
    * No check is made against end; any int is stored.
    */
   public void setStart(int start) {
      this.start = start;
   }

   public void setEnd(int end) {
      this.end = end;
   }

   public void setTitle(String title) {
      this.title = title;
   }
}
