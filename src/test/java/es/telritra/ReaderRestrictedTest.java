package es.telritra;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The reader in restricted (preview) mode: the chooser's configuration lists a subscription that the store does not find. */
public class ReaderRestrictedTest {
   @Test
   public void previewModeFollowsTheSubscription() throws Exception {
      TestContent.startApp();
      // The chooser has read its configuration.
      TestContent.await(() -> AppState.isSorted);
      open();
      // Only page 1 has column 8 "true": the cover and page 1; no start page is stored.
      assertEquals("[0, 1]", AppState.tempIds.toString());
      assertEquals("-1", s0.w_2.e("paginaComienza", "-1"));
      // A page stored while subscribed opens at the next start (a new process, out of preview until a configuration
      // is read) in preview too.
      TestContent.back();
      s0.w_2.k("paginaComienza", "0_43_1");
      AppState.isSorted = false;
      TestContent.launch();
      TestContent.await(MagazineScreen.class);
      assertEquals("[0, 1]", AppState.tempIds.toString());
      // Once the store answers subscribed, the next start reads the whole issue.
      com.codename1.payment.Purchase.getInAppPurchase().subscribe("revista_mensual_1m");
      TestContent.back();
      TestContent.launch();
      TestContent.await(() -> !AppState.isSorted);
      open();
      assertEquals("[0, 1, 2, 3]", AppState.tempIds.toString());
   }

   /** Opens the featured issue 43 of the chooser's first publication. */
   private static void open() {
      TestContent.openFeatured();
      TestContent.await(MagazineScreen.class);
   }
}
