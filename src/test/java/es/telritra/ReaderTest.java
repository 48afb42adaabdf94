package es.telritra;

import static es.telritra.TestContent.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** The reader on issue 43 of the sample content, opened from the shelf. */
public class ReaderTest {
   @BeforeClass
   public static void open() throws Exception {
      openIssue(43, true, () -> { });
      TestContent.await(() -> !all(tabs().Q9(1), PageImageView.class).isEmpty());
   }

   /** A tap at page point (x, y) of a 1024-wide page, as the row shows it on the 768-wide display. */
   static void tap(PageImageView item, int x, int y) {
      run(() -> {
         item.I4(x * 3 / 4, y * 3 / 4);
         item.N4(x * 3 / 4, y * 3 / 4);
      });
      run(() -> PageImageView.resetTapCount(item));
   }

   static PageImageView page1() {
      return all(tabs().Q9(1), PageImageView.class).get(0);
   }

   /** Taps (x, y) of the row in note mode (colour 2) and waits for the note editor. */
   static void openNewNote(PageImageView item, int x, int y) {
      MagazineView screen = (MagazineView) item.screen;
      screen.noteChoice = 2;
      run(() -> {
         item.I4(x, y);
         item.N4(x, y);
      });
      screen.noteChoice = 0;
      TestContent.await(() -> button(l1.i_2.j(), "Aceptar") != null);
   }

   @Test
   public void readsAnIssuePageByPage() {
      l1.v0_2 tabs = tabs();
      // The cover and pages 1-3; hidden page 4 gets no tab. Only the start tab and its neighbour are built.
      assertEquals(4, tabs.R9());
      assertTrue(all(tabs.Q9(0), ClickableImageView.class).size() == 1);
      assertTrue(all(tabs.Q9(3), PageImageView.class).isEmpty());
      // Page 1's slideshow goes over its first row once its images, fetched after the row, are in.
      TestContent.await(() -> all(page1().a2(), j0.f_2.class).size() == 1);
      run(() -> tabs.ca(1));
      run(() -> tabs.ca(2));
      TestContent.await(() -> !all(tabs.Q9(3), PageImageView.class).isEmpty());
      assertTrue(s0.w_2.e("paginaComienza", "").endsWith("_43_2"));
      // Page 3's sound is kept while its tab is next to the current one, and freed further away.
      assertTrue(AppState.itemTable.containsKey(3));
      run(() -> tabs.ca(1));
      run(() -> tabs.ca(0));
      assertFalse(AppState.itemTable.containsKey(3));
   }

   @Test
   public void pageHotspotsRunTheirActions() throws Exception {
      PageImageView item = page1();
      // http: the in-app web view replaces the tabs; a second tap meanwhile is rejected.
      tap(item, 64, 64);
      assertEquals("Navegador", AppState.secondaryNode.K7(AppState.secondaryNode.M7() - 1).R1());
      l1.d_2 browser = all(AppState.secondaryNode, l1.d_2.class).get(0);
      assertEquals("http://www.example.org", browser.s9());
      out.reset();
      tap(item, 64 + 128, 64);
      assertTrue(out.toString().contains("Popup rejected!"));
      // Inicio takes the browser back to the hotspot's page.
      run(() -> browser.E9("http://www.example.org/otra"));
      run(() -> button(AppState.secondaryNode, "Inicio").N4(1, 1));
      assertEquals("http://www.example.org", browser.s9());
      run(() -> button(AppState.secondaryNode, "Cierra web").N4(1, 1));
      assertTrue(AppState.secondaryNode.K7(AppState.secondaryNode.M7() - 1) instanceof l1.v0_2);
      // The html package is unzipped next to the page and opened in the web view.
      tap(item, 5 * 128 + 64, 64);
      assertTrue(all(AppState.secondaryNode, l1.d_2.class).get(0).s9().endsWith("43_revista/1/1_html_mapa/index.html"));
      assertTrue(s0.l_2.e().b(all(AppState.secondaryNode, l1.d_2.class).get(0).s9()));
      run(() -> button(AppState.secondaryNode, "Cierra").N4(1, 1));
      // ext: and dial: go to the device at once.
      out.reset();
      tap(item, 4 * 128 + 64, 64);
      tap(item, 64, 128 + 64);
      assertTrue(out.toString().contains("execute http://www.example.org"));
      assertTrue(out.toString().contains("dial 900123456"));
      // pic:2 shows the gallery at IMG2.png in place of the tabs; a double tap gives them back.
      tap(item, 128 + 64, 128 + 64);
      ZoomImageView gallery = (ZoomImageView) AppState.secondaryNode.K7(AppState.secondaryNode.M7() - 1);
      // A swipe shows the next picture (IMG3.png, 300 wide), read when it first shows.
      run(() -> {
         gallery.I4(400, 10);
         gallery.N4(10, 10);
      });
      assertEquals(300, gallery.f2());
      TestContent.await(() -> gallery.tapCount == 0);
      run(() -> {
         gallery.N4(1, 1);
         gallery.N4(1, 1);
      });
      TestContent.await(() -> AppState.secondaryNode.K7(AppState.secondaryNode.M7() - 1) instanceof l1.v0_2);
      // pop:1 puts IMG1.png with its own hotspots over the row; Cierra takes it down.
      tap(item, 64, 256 + 64);
      l1.q_2 layer = item.a2();
      assertEquals(2, all(layer, PageImageView.class).size());
      PageImageView popup = all(layer, PageImageView.class).get(1);
      assertEquals("ext:http://www.example.org/popup", popup.hotspots[0].getAction());
      // A press on its hotspot where the popup stands (page point 120,380, 300x200) runs it; the page's stay refused.
      out.reset();
      tap(popup, 120 + 250, 380 + 150);
      tap(item, 4 * 128 + 64, 64);
      assertTrue(out.toString().contains("execute http://www.example.org/popup"));
      assertTrue(out.toString().contains("Popup rejected!"));
      run(() -> button(layer, "Cierra").N4(1, 1));
      assertEquals(1, all(layer, PageImageView.class).size());
      // full:2 shows IMG2.png in place of the row; its "close" hotspot brings the row back.
      tap(item, 128 + 64, 256 + 64);
      PageImageView overlay = all(layer, PageImageView.class).get(0);
      assertTrue(overlay.imageName.endsWith("/IMG2.png"));
      assertTrue(AppState.selectedIds.contains(1));
      tap(overlay, 500, 300);
      assertFalse(AppState.selectedIds.contains(1));
      assertTrue(all(layer, PageImageView.class).get(0).imageName.endsWith("/IMGP0.png"));
      // sound: plays the page's file and lets the next action run.
      assertTrue(s0.l_2.e().b(MagazineView.folder(43, 1) + "/sonido.mp3"));
      tap(page1(), 3 * 128 + 64, 128 + 64);
      assertTrue(AppState.isReversed);
   }

   @Test
   public void aPopupLeftOpenHoldsTheActionsWhenItsPageIsShownAgain() throws Exception {
      run(() -> tabs().ca(1));
      PageImageView item = page1();
      tap(item, 64, 256 + 64);
      l1.q_2 layer = item.a2();
      run(() -> tabs().ca(0));
      assertTrue(AppState.isReversed);
      run(() -> tabs().ca(1));
      TestContent.await(() -> !AppState.isReversed);
      run(() -> button(layer, "Cierra").N4(1, 1));
      assertTrue(AppState.isReversed);
      // The tap's 500 ms tap-count reset runs before another test taps the page.
      Thread.sleep(500);
   }

   @Test
   public void aWebAreaOverThePageClosesWithItsButton() throws Exception {
      run(() -> tabs().ca(1));
      PageImageView item = page1();
      tap(item, 3 * 128 + 64, 64);
      l1.q_2 layer = item.a2();
      l1.d_2 browser = all(layer, l1.d_2.class).get(0);
      assertEquals("http://www.example.org/agenda", browser.s9());
      run(() -> button(browser, "Cierra").N4(1, 1));
      assertTrue(all(layer, l1.d_2.class).isEmpty());
      assertEquals(null, browser.s9());
      Thread.sleep(500);
   }

   @Test
   public void singleTapShowsTheToolbarAndShareSendsThePageImage() {
      PageImageView item = page1();
      run(() -> {
         item.I4(500 * 3 / 4, 600 * 3 / 4);
         item.N4(500 * 3 / 4, 600 * 3 / 4);
      });
      TestContent.await(() -> AppState.contentPanel.M7() == 3);
      j0.l_2 share = all(AppState.contentPanel, j0.l_2.class).get(0);
      out.reset();
      run(() -> share.N4(1, 1));
      assertTrue(out.toString().contains("share " + MagazineView.folder(43, 1) + "/IMGP0.png"));
      // The page strip holds a thumbnail per tab.
      assertTrue(all(AppState.contentPanel.K7(2), l1.f_2.class).size() >= tabs().R9());
      run(() -> AppUtils.closePanels(l1.i_2.j(), tabs()));
      AppState.isLoading = false;
   }

   @Test
   public void strokesAndNotesAreStoredPerPageRow() {
      PageImageView item = page1();
      MagazineView screen = (MagazineView) item.screen;
      screen.pencilChoice = 3;
      run(() -> {
         item.I4(100, 500);
         item.B4(300, 500);
         item.N4(300, 500);
      });
      screen.pencilChoice = 0;
      Object[] strokes = (Object[]) s0.x_2.g().i(AppState.website + "_" + AppState.versionText + "_43_1_0");
      assertEquals(1, strokes.length);
      assertTrue(((String) strokes[0]).startsWith("100,500_300,500_3_"));
      // A note tapped in note mode opens the editor; Aceptar stores it.
      openNewNote(item, 200, 450);
      run(() -> all(l1.i_2.j(), l1.w0_2.class).get(0).setText("ver_fotos"));
      run(() -> button(l1.i_2.j(), "Aceptar").N4(1, 1));
      Object[] notes = (Object[]) s0.x_2.g().i("notas" + AppState.website + "_" + AppState.versionText + "_43_1_0");
      assertEquals(1, notes.length);
      assertTrue(((String) notes[0]).startsWith("200,450_2_"));
      // The text reads back whole, underscore included.
      assertEquals("ver_fotos", screen.loadNotes(43, 1, 0).get(0).getTitle());
   }

   @Test
   public void anExpandedNoteSharesTheTextTypedInIt() {
      openNewNote(page1(), 600, 450);
      l1.f_2 expand = all(l1.i_2.j(), l1.f_2.class).stream().filter(b -> b.getMaterialIcon() == '\uE5D7').findFirst().get();
      run(() -> expand.N4(1, 1));
      run(() -> all(AppState.secondaryNode, l1.w0_2.class).get(0).setText("Ver la ruta"));
      out.reset();
      run(() -> all(AppState.secondaryNode, j0.l_2.class).get(0).N4(1, 1));
      assertTrue(out.toString().contains("share Ver la ruta"));
      run(() -> button(AppState.secondaryNode, "Cancelar").N4(1, 1));
   }

   @Test
   public void doubleTapAndPinchZoomThePage() {
      PageImageView item = page1();
      l1.q_2 holder = AppState.secondaryNode;
      run(() -> {
         item.I4(500, 600);
         item.N4(500, 600);
         item.I4(500, 600);
         item.N4(500, 600);
      });
      ScrollRetryTracker viewer = all(holder, ScrollRetryTracker.class).get(0);
      assertEquals(2.0f, viewer.a7(), 0.01f);
      assertNotNull(viewer.y2());
      assertFalse(AppState.pageSwipeEnabled);
      run(() -> {
         viewer.N4(1, 1);
         viewer.N4(1, 1);
      });
      TestContent.await(() -> all(holder, ScrollRetryTracker.class).isEmpty());
      assertTrue(AppState.pageSwipeEnabled);
      run(() -> item.y4(1.5f));
      FlingTracker pinched = all(holder, FlingTracker.class).get(0);
      // Pinching back below 1.1 after a zoom past it closes the viewer.
      run(() -> {
         pinched.e7(2.0f);
         pinched.y4(1.0f);
         pinched.e7(1.0f);
         pinched.y4(1.0f);
      });
      assertTrue(all(holder, FlingTracker.class).isEmpty() && holder.p7(tabs()));
   }

   @Test
   public void coverShowsItsHotspotsAndFetchesTheCleanCover() {
      // The cover was not here: it is downloaded, then dataPortada.txt, and the view is built with its hotspots.
      TestContent.await(() -> all(tabs().Q9(0), ClickableImageView.class).stream().anyMatch(v -> v.hotspots != null));
      ClickableImageView cover = all(tabs().Q9(0), ClickableImageView.class).get(0);
      assertEquals(3, cover.hotspots.length);
      assertEquals("2", cover.hotspots[1].getTarget());
      TestContent.await(() -> s0.l_2.e().b(AppState.filePath + "43_revista/portada/portadaLimpia.png"));
   }

   @Test
   public void bookmarksAddTheCurrentPageOnce() {
      PageImageView item = page1();
      run(() -> tabs().ca(1));
      run(() -> {
         item.I4(500 * 3 / 4, 600 * 3 / 4);
         item.N4(500 * 3 / 4, 600 * 3 / 4);
      });
      TestContent.await(() -> AppState.contentPanel.M7() == 3);
      l1.f_2 bookmarks = all(AppState.contentPanel, l1.f_2.class).stream().filter(b -> b.getCommand() instanceof BookmarksPanel).findFirst().get();
      for (int i = 0; i < 2; i++) {
         run(() -> bookmarks.N4(1, 1));
         l1.q_2 list = AppState.session.n9();
         if (i == 0) {
            // The empty list shows "Tus páginas favoritas".
            assertEquals(1, all(list, j0.o_2.class).size());
         }
         l1.q_2 add = all(list, l1.q_2.class).stream().filter(c -> "MarcadorAdd".equals(c.getUIID())).findFirst().get();
         run(() -> ((l1.f_2) add.K7(0)).N4(1, 1));
      }
      // The second "+" on the same page adds nothing.
      assertEquals("[1]", AppState.childMap.get(43).toString());
      assertEquals("[1]", ((java.util.HashMap) s0.x_2.g().i(AppState.website + "marcadores" + AppState.userName)).get(43).toString());
      run(() -> AppUtils.closePanels(l1.i_2.j(), tabs()));
      AppState.isLoading = false;
      run(() -> tabs().ca(0));
   }

   @Test
   public void aBookmarkIsRemovedWhileTheCoverIsShown() {
      AppState.childMap.put(43, new java.util.ArrayList<>(List.of(1)));
      run(() -> tabs().ca(0));
      ClickableImageView cover = all(tabs().Q9(0), ClickableImageView.class).get(0);
      run(() -> {
         cover.I4(400, 100);
         cover.N4(400, 100);
      });
      TestContent.await(() -> AppState.contentPanel.M7() == 3);
      l1.f_2 bookmarks = all(AppState.contentPanel, l1.f_2.class).stream().filter(b -> b.getCommand() instanceof BookmarksPanel).findFirst().get();
      run(() -> bookmarks.N4(1, 1));
      l1.f_2 remove = all(AppState.session.n9(), l1.f_2.class).stream().filter(b -> "MarcadorDelete".equals(b.getUIID())).findFirst().get();
      run(() -> remove.N4(1, 1));
      assertEquals("[]", AppState.childMap.get(43).toString());
      // The bars close with the list.
      assertEquals(1, AppState.contentPanel.M7());
   }
}
