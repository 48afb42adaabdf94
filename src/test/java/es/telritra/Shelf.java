package es.telritra;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Starts the app in Spanish on the sample content, then finds and taps what the user sees. */
final class Shelf {
   private Shelf() {
   }

   /** Starts the app and waits for the publication chooser; overlays are served over stubs/content. */
   static launcher.ContentServer start(Path... overlays) throws IOException {
      Locale.setDefault(new Locale("es"));
      launcher.ContentServer server = TestContent.start();
      if (overlays.length > 0) {
         server.stop();
         List<Path> roots = new ArrayList<>(List.of(overlays));
         roots.add(Path.of("stubs/content"));
         server = launcher.ContentServer.start(0, roots.toArray(new Path[0]));
         System.setProperty("telritra.content.url", server.url());
      }
      PushRegistrar app = new PushRegistrar();
      l1.i_2.c(() -> {
         app.init(null);
         app.resume();
      });
      TestContent.await(() -> l1.i_2.j() instanceof PublicacionesScreen);
      return server;
   }

   /** Taps the first publication, "Revista Ejemplo", and waits for its shelf. */
   static ContentScreen open() {
      tap("Revista Ejemplo");
      TestContent.await(() -> l1.i_2.j() instanceof ContentScreen && find("BotonPortada42") != null);
      return (ContentScreen) l1.i_2.j();
   }

   /** The first component of the current form or dialog named or reading what (only the shown tab of tabs). */
   static l1.n_2 find(String what) {
      List<l1.n_2> found = new ArrayList<>();
      collect(l1.i_2.j(), what, found);
      return found.isEmpty() ? null : found.get(0);
   }

   private static void collect(l1.n_2 c, String what, List<l1.n_2> found) {
      if (c == null) {
         return;
      }
      if (what.equals(c.getName()) || c instanceof l1.Label && what.equals(((l1.Label) c).a())
            || c instanceof ui.TextArea && what.equals(((ui.TextArea) c).a())) {
         found.add(c);
      }
      if (c instanceof l1.TabbedPane) {
         l1.TabbedPane tabs = (l1.TabbedPane) c;
         if (tabs.getTabCount() > 0) {
            collect(tabs.getComponentAt(tabs.getSelectedIndex()), what, found);
         }
      } else if (c instanceof l1.Panel) {
         for (l1.n_2 child : (l1.Panel) c) {
            collect(child, what, found);
         }
      }
   }

   /** Taps what, then waits until the app is idle. */
   static void tap(String what) {
      press(what);
      launcher.Main.settle();
   }

   /** Queues a press and release of the first button reading what, or of the lead component of a container around it. */
   static void press(String what) {
      List<l1.n_2> found = new ArrayList<>();
      collect(l1.i_2.j(), what, found);
      l1.n_2 target = null;
      for (l1.n_2 c : found) {
         for (l1.Panel p = c.getParent(); p != null && target == null; p = p.getParent()) {
            target = p.getLeadComponent();
         }
         if (target == null && c instanceof l1.Button) {
            target = c;
         }
         if (target != null) {
            break;
         }
      }
      assertNotNull("nothing to tap: " + what + " on " + l1.i_2.j(), target);
      l1.n_2 button = target;
      l1.i_2.c(() -> {
         button.I4(0, 0);
         button.N4(0, 0);
      });
   }

   /** Waits, without waiting for the app to be idle, until a form of the given type is current. */
   static void awaitCurrent(Class<?> type) throws InterruptedException {
      for (int i = 0; i < 400 && !type.isInstance(l1.i_2.j()); i++) {
         Thread.sleep(50);
      }
      assertTrue("not shown: " + type.getSimpleName(), type.isInstance(l1.i_2.j()));
   }
}
