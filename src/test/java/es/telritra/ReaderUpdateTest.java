package es.telritra;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** J25: reopened from the shelf (isBusy), the reader checks the issue's sections and metadata and drops changed pages. */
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

   static void rotate() {
      l1.y_2 reader = l1.i_2.j();
      TestContent.await(() -> !TestContent.all(reader, ScreenItem.class).isEmpty());
      ui.Display.rotate();
      TestContent.await(() -> l1.i_2.j() != reader && !TestContent.all(l1.i_2.j(), ScreenItem.class).isEmpty());
   }
}
