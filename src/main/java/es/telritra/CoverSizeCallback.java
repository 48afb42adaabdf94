package es.telritra;

import java.util.HashMap;

/**
 * Keeps key, cache and index for ContentScreen.storeCoverSize; the result must be an l1.b0_2 or the
 * cast fails.
 */
final class CoverSizeCallback implements z1.m_2 {
   private final String key;
   private final HashMap cache;
   private final int index;

   private CoverSizeCallback(String key, HashMap cache, int index) {
      this.key = key;
      this.cache = cache;
      this.index = index;
   }

   public static z1.m_2 create(String key, HashMap cache, int index) {
      return new CoverSizeCallback(key, cache, index);
   }

   @Override
   public void b(Object result) {
      ContentScreen.storeCoverSize(this.key, this.cache, this.index, (l1.b0_2)result);
   }
}
