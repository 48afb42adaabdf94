package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** J24, J27-J31, J33: the reader on issue 43 of the sample content, opened from the shelf. */
public class ReaderTest {
   static ByteArrayOutputStream out = new ByteArrayOutputStream();

   /** The start chain up to the shelf, then the issue dialog's Abrir (saveIssueMetadata). */
   static void openIssue(int issue) throws Exception {
      launcher.ContentServer server = launcher.ContentServer.start(0, Path.of("stubs/content-single/libreria"), Path.of("stubs/content"));
      System.setProperty("telritra.content.url", server.url());
      System.setProperty("telritra.probe.url", server.url() + "idiomas.txt");
      System.setProperty("telritra.home", Files.createTempDirectory("telritra").toString());
      PrintStream console = System.out;
      System.setOut(new PrintStream(new java.io.OutputStream() {
         @Override
         public void write(int b) {
            out.write(b);
            console.write(b);
         }
      }, true));
      PushRegistrar app = new PushRegistrar();
      l1.i_2.c(() -> {
         app.init(null);
         app.resume();
      });
      TestContent.await(() -> l1.i_2.j() instanceof ContentScreen && AppState.language.endsWith("x768/"));
      l1.i_2.c(AppUtils::beginLoading);
      TestContent.await(() -> AppState.isSelected);
      l1.i_2.c(() -> {
         AppState.selectedId = issue;
         AppUtils.saveIssueMetadata(null, 0);
      });
      TestContent.await(() -> l1.i_2.j() instanceof MagazineScreen);
      TestContent.await(() -> !all(tabs().Q9(1), ScreenItem.class).isEmpty());
   }

   @BeforeClass
   public static void open() throws Exception {
      openIssue(43);
   }

   static <T> List<T> all(l1.n_2 c, Class<T> kind) {
      List<T> found = new ArrayList<>();
      if (kind.isInstance(c)) {
         found.add(kind.cast(c));
      }
      if (c instanceof l1.q_2) {
         for (int i = 0; i < ((l1.q_2) c).M7(); i++) {
            found.addAll(all(((l1.q_2) c).K7(i), kind));
         }
      }
      return found;
   }

   static l1.v0_2 tabs() {
      return all(l1.i_2.j(), l1.v0_2.class).get(0);
   }

   static l1.f_2 button(l1.n_2 root, String text) {
      for (l1.f_2 b : all(root, l1.f_2.class)) {
         if (text.equals(b.a())) {
            return b;
         }
      }
      return null;
   }

   static void run(Runnable r) {
      l1.i_2.c(r);
      launcher.Main.settle();
   }

   /** A tap at page point (x, y) of a 1024-wide page, as the row shows it on the 768-wide display. */
   static void tap(ScreenItem item, int x, int y) {
      run(() -> {
         item.I4(x * 3 / 4, y * 3 / 4);
         item.N4(x * 3 / 4, y * 3 / 4);
      });
      run(() -> ScreenItem.refresh(item));
   }

   static ScreenItem page1() {
      return all(tabs().Q9(1), ScreenItem.class).get(0);
   }

   @Test
   public void readsAnIssuePageByPage() {
      l1.v0_2 tabs = tabs();
      // The cover and pages 1-3; hidden page 4 gets no tab. Only the start tab and its neighbour are built.
      assertEquals(4, tabs.R9());
      assertTrue(all(tabs.Q9(0), ClickableImageView.class).size() == 1);
      assertTrue(all(tabs.Q9(3), ScreenItem.class).isEmpty());
      run(() -> tabs.ca(1));
      run(() -> tabs.ca(2));
      TestContent.await(() -> !all(tabs.Q9(3), ScreenItem.class).isEmpty());
      assertTrue(s0.w_2.e("paginaComienza", "").endsWith("_43_2"));
      run(() -> tabs.ca(1));
      run(() -> tabs.ca(0));
   }

   @Test
   public void pageHotspotsRunTheirActions() throws Exception {
      ScreenItem item = page1();
      // http: the in-app web view replaces the tabs; a second tap meanwhile is rejected.
      tap(item, 64, 64);
      assertEquals("Navegador", AppState.secondaryNode.K7(AppState.secondaryNode.M7() - 1).R1());
      l1.d_2 browser = all(AppState.secondaryNode, l1.d_2.class).get(0);
      assertEquals("http://www.example.org", browser.s9());
      out.reset();
      tap(item, 64 + 128, 64);
      assertTrue(out.toString().contains("Popup rejected!"));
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
      // pop:1 puts IMG1.png with its own hotspots over the row; Cierra takes it down.
      tap(item, 64, 256 + 64);
      l1.q_2 layer = item.a2();
      assertEquals(2, all(layer, ScreenItem.class).size());
      ScreenItem popup = all(layer, ScreenItem.class).get(1);
      assertEquals("ext:http://www.example.org/popup", popup.hotspots[0].getAction());
      run(() -> button(layer, "Cierra").N4(1, 1));
      assertEquals(1, all(layer, ScreenItem.class).size());
      // full:2 shows IMG2.png in place of the row; its "close" hotspot brings the row back.
      tap(item, 128 + 64, 256 + 64);
      ScreenItem overlay = all(layer, ScreenItem.class).get(0);
      assertTrue(overlay.imageName.endsWith("/IMG2.png"));
      assertTrue(AppState.selectedIds.contains(1));
      tap(overlay, 500, 300);
      assertFalse(AppState.selectedIds.contains(1));
      assertTrue(all(layer, ScreenItem.class).get(0).imageName.endsWith("/IMGP0.png"));
      // sound: plays the page's file and lets the next action run.
      assertTrue(s0.l_2.e().b(MagazineView.folder(43, 1) + "/sonido.mp3"));
      tap(page1(), 3 * 128 + 64, 128 + 64);
      assertTrue(AppState.isReversed);
   }
}
