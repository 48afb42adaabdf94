package es.telritra;

/**
 * Forwards events to MagazineScreen.checkMetadata. The indexes and flags arrays are shared, so
 * writes to them persist across events.
 */
final class MetadataCheckCallback implements n1.b_2 {
   private final MagazineScreen screen;
   private final String text;
   private final int[] indexes;
   private final boolean[] flags;

   private MetadataCheckCallback(MagazineScreen screen, String text, int[] indexes, boolean[] flags) {
      this.screen = screen;
      this.text = text;
      this.indexes = indexes;
      this.flags = flags;
   }

   public static n1.b_2 create(MagazineScreen screen, String text, int[] indexes, boolean[] flags) {
      return new MetadataCheckCallback(screen, text, indexes, flags);
   }

   @Override
   public void H(n1.a_2 event) {
      MagazineScreen.checkMetadata(this.screen, this.text, this.indexes, this.flags, event);
   }
}
