package es.telritra;

/**
 * An image kept in a local file: read from that file, or fetched from a URL into it.
 */
public class CachedImage {
   private final String path;

   public CachedImage(String path) {
      this.path = path;
   }

   /**
    * Reads the file. A file that is not an image gives IllegalArgumentException.
    */
   public l1.b0_2 getImage() {
      try {
         return l1.b0_2.create(s0.l_2.e().l(this.path));
      } catch (java.io.IOException e) {
         throw new IllegalArgumentException(this.path, e);
      }
   }

   /**
    * Shows the placeholder until the URL's image has been fetched into the file.
    */
   public l1.d1_2 createDrawable(String url, ui.Image placeholder) {
      return l1.d1_2.O0((l1.v_2) placeholder, this.path, url, l1.d1_2.K);
   }
}
