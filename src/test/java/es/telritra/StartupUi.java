package es.telritra;

import static org.junit.Assert.assertNotNull;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Serves an editable copy of the sample content, starts the app as the host does, reads and taps the current form. */
final class StartupUi {
   private static final List<Object> shown = new CopyOnWriteArrayList<>();

   private StartupUi() {
   }

   /** Copies stubs/content to a temporary folder, serves it, and points the app at it and at a fresh home. */
   static Path serveCopy() throws IOException {
      Path from = Path.of("stubs/content");
      Path root = Files.createTempDirectory("content");
      try (Stream<Path> files = Files.walk(from)) {
         for (Path p : (Iterable<Path>) files::iterator) {
            Path to = root.resolve(from.relativize(p).toString());
            if (Files.isDirectory(p)) {
               Files.createDirectories(to);
            } else {
               Files.copy(p, to);
            }
         }
      }
      System.setProperty("telritra.content.url", launcher.ContentServer.start(root, 0).url());
      System.setProperty("telritra.home", Files.createTempDirectory("telritra").toString());
      return root;
   }

   /** What HijosStub and the launcher do: a new main class, init, then resume. */
   static PushRegistrar start() {
      shown.clear();
      ui.Display.shownHook = shown::add;
      ui.Display.exitRequested = false;
      PushRegistrar app = new PushRegistrar();
      l1.i_2.c(() -> {
         app.init(null);
         app.resume();
      });
      return app;
   }

   /** Waits until the current form is one of this class shown since the last start. */
   static void await(Class<?> form) {
      TestContent.await(() -> form.isInstance(l1.i_2.j()) && shown.contains(l1.i_2.j()));
   }

   /** How many forms of this class were shown since the last start. */
   static long shown(Class<?> form) {
      return shown.stream().filter(form::isInstance).distinct().count();
   }

   /** The classes of the forms shown since the last start, each once. */
   static List<Class<?>> shownClasses() {
      return shown.stream().map(f -> (Class<?>) f.getClass()).distinct().collect(Collectors.toList());
   }

   /** A port nothing listens on. */
   static String closedUrl() throws IOException {
      try (ServerSocket socket = new ServerSocket(0)) {
         return "http://127.0.0.1:" + socket.getLocalPort() + "/";
      }
   }

   /** Waits for a dialog showing title. */
   static void awaitDialog(String title) {
      TestContent.await(() -> l1.i_2.j() instanceof l1.s_2 && texts().contains(title));
   }

   /** The texts of the current form (or dialog), in tree order. */
   static List<String> texts() {
      List<String> all = new ArrayList<>();
      for (l1.Component c : components()) {
         if (!text(c).isEmpty()) {
            all.add(text(c));
         }
      }
      return all;
   }

   /** Presses the first component showing text, or the lead component of the container around it. */
   static void tap(String text) {
      l1.Component c = components().stream().filter(f -> text.equals(text(f))).findFirst().orElse(null);
      assertNotNull("nothing shows " + text, c);
      l1.i_2.c(() -> {
         l1.Component pressed = c;
         for (l1.Component p = c; p != null; p = p.getParent()) {
            if (p instanceof l1.Panel && ((l1.Panel) p).getLeadComponent() != null) {
               pressed = ((l1.Panel) p).getLeadComponent();
               break;
            }
         }
         pressed.N4(0, 0);
      });
      launcher.Main.settle();
   }

   /** The components of the current form (or dialog), in tree order, read on the EDT. */
   private static List<l1.Component> components() {
      CompletableFuture<List<l1.Component>> result = new CompletableFuture<>();
      l1.i_2.c(() -> {
         List<l1.Component> all = new ArrayList<>();
         collect(l1.i_2.j(), all);
         result.complete(all);
      });
      return result.join();
   }

   private static void collect(l1.Component c, List<l1.Component> all) {
      if (c == null) {
         return;
      }
      all.add(c);
      if (c instanceof l1.BaseForm) {
         collect(((l1.BaseForm) c).la(), all);
      }
      if (c instanceof l1.Panel) {
         for (l1.n_2 child : (l1.Panel) c) {
            collect(child, all);
         }
      }
   }

   private static String text(l1.Component c) {
      String t = c instanceof ui.TextArea ? ((ui.TextArea) c).a() : c instanceof l1.Label ? ((l1.Label) c).a() : null;
      return t == null ? "" : t;
   }
}
