package es.telritra;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Reopened from the shelf (isBusy), the reader checks the issue's sections and metadata and drops changed pages. */
public class ReaderUpdateTest {
   @Test
   public void aChangedPageIsDroppedAndTheReaderRebuilt() throws Exception {
      TestContent.openIssue(43, true, () -> { });
      String page1 = MagazineView.folder(43, 1) + "/IMGP0.png";
      TestContent.await(() -> s0.l_2.e().b(page1));
      TestContent.out.reset();
      TestContent.run(() -> {
         AppUtils.loadIssueData(null, 1, 43);
         // The copy the reader holds is older than the server's: row 1 had another id.
         AppState.gridData[0][0] = "9";
         AppState.isBusy = true;
         AppState.offset = 0;
         new MagazineScreen(0).wb();
      });
      TestContent.await(() -> TestContent.out.toString().contains("Actualizando páginas"));
      assertFalse(TestContent.out.toString().contains("Error leyendo"));
      // The rebuilt reader fetches the dropped page again.
      TestContent.await(() -> s0.l_2.e().b(page1));
      assertTrue(s0.x_2.g().e(AppState.website + "43seccionesDescargadas" + AppState.userName) || s0.x_2.g().e(AppState.website + "43secciones" + AppState.userName));
      // A rotation builds the reader again at the tab on show; a page shown there goes back to the
      // row it was read at, the cover leaves that for later.
      rotate();
      assertTrue(AppState.restorePosition);
      TestContent.run(() -> TestContent.all(l1.i_2.j(), l1.v0_2.class).get(0).ca(1));
      rotate();
      assertFalse(AppState.restorePosition);
   }

   /** The shelf's prefetch at a new start leaves a downloaded issue's copy: the reader still notices the server's change. */
   @Test
   public void aChangeOnTheServerIsNoticedAfterTheStartsPrefetch() throws Exception {
      java.util.Locale locale = java.util.Locale.getDefault();
      java.util.Locale.setDefault(new java.util.Locale("es"));
      java.nio.file.Path metadata = TestContent.serveCopy().resolve("es/1024x768/43_revista/metadata.csv");
      s0.w_2.k("idiomaInicia", "es");
      // The reader checks for updates out of preview mode: the store answers that the subscription is taken.
      com.codename1.payment.Purchase.getInAppPurchase().subscribe("revista_mensual_1m");
      for (int readers = 1; readers <= 2; readers++) {
         TestContent.launch();
         TestContent.await(PublicacionesScreen.class);
         TestContent.openFeatured();
         // The first start's reader finds no change; the second's is rebuilt after "Actualizando páginas".
         int shown = readers;
         TestContent.await(() -> TestContent.shown(MagazineScreen.class) == shown && s0.l_2.e().b(MagazineView.folder(43, 1) + "/IMGP0.png"));
         launcher.Main.settle();
         // The server changes page 1's title.
         java.nio.file.Files.writeString(metadata, java.nio.file.Files.readString(metadata).replace("Editorial", "Editorial nueva"));
         TestContent.back();
      }
      java.util.Locale.setDefault(locale);
   }

   static void rotate() {
      l1.y_2 reader = l1.i_2.j();
      TestContent.await(() -> !TestContent.all(reader, PageImageView.class).isEmpty());
      ui.Display.rotate();
      TestContent.await(() -> l1.i_2.j() != reader && !TestContent.all(l1.i_2.j(), PageImageView.class).isEmpty());
   }
}
