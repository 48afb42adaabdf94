package es.telritra;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Serves the sample content, starts the app as the host does, then finds, reads and taps what the user sees. */
final class TestContent {
   private static final List<Object> shown = new CopyOnWriteArrayList<>();
   static final ByteArrayOutputStream out = new ByteArrayOutputStream();
   private static l1.v0_2 tabs;

   private TestContent() {
   }

   /** Serves the overlays over stubs/content on 127.0.0.1 and points the app at it and at a fresh app home. */
   static launcher.ContentServer start(Path... overlays) throws IOException {
      List<Path> roots = new ArrayList<>(List.of(overlays));
      roots.add(Path.of("stubs/content"));
      launcher.ContentServer server = launcher.ContentServer.start(0, roots.toArray(new Path[0]));
      System.setProperty("telritra.content.url", server.url());
      System.setProperty("telritra.home", Files.createTempDirectory("telritra").toString());
      return server;
   }

   /** Copies stubs/content to a temporary folder and serves the copy. */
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
      start();
      System.setProperty("telritra.content.url", launcher.ContentServer.start(root, 0).url());
      return root;
   }

   /** A port nothing listens on. */
   static String closedUrl() throws IOException {
      try (ServerSocket socket = new ServerSocket(0)) {
         return "http://127.0.0.1:" + socket.getLocalPort() + "/";
      }
   }

   /** Runs the threads one after the other against a Parse server whose queries fail and whose saves succeed: the saves. */
   static List<String> savesWhenQueriesFail(Thread... threads) throws IOException, InterruptedException {
      List<String> saves = new CopyOnWriteArrayList<>();
      com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/", exchange -> {
         boolean query = exchange.getRequestMethod().equals("GET");
         if (!query) {
            saves.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
         }
         byte[] body = "{\"objectId\":\"nueva\"}".getBytes(StandardCharsets.UTF_8);
         exchange.sendResponseHeaders(query ? 500 : 201, body.length);
         exchange.getResponseBody().write(body);
         exchange.close();
      });
      server.start();
      String parse = System.setProperty("telritra.parse.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/parse");
      try {
         for (Thread thread : threads) {
            thread.start();
            thread.join();
         }
      } finally {
         System.setProperty("telritra.parse.url", parse);
         server.stop(0);
      }
      launcher.Main.settle();
      return saves;
   }

   /** What HijosStub and the launcher do: a new main class, init, then resume. */
   static PushRegistrar launch() {
      // What an earlier launch still had queued is done before this one starts.
      launcher.Main.settle();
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

   /** Starts the app in Spanish on the overlays and waits for the publication chooser. */
   static launcher.ContentServer startApp(Path... overlays) throws IOException {
      Locale.setDefault(new Locale("es"));
      launcher.ContentServer server = start(overlays);
      s0.w_2.k("idiomaInicia", "es");
      System.getProperties().putIfAbsent("telritra.probe.url", server.url() + "idiomas.txt");
      launch();
      await(() -> l1.i_2.j() instanceof PublicacionesScreen);
      return server;
   }

   /** The start route of the plans: one publication whose appConfig.xml has only incluyePlanes. */
   static PlanesForm startPlans() throws IOException {
      launcher.ContentServer server = start(Path.of("stubs/content-single/planes"));
      System.setProperty("telritra.geocode.url", server.url() + "maps/api/geocode/json");
      system.NativeLookup.register(maps.NativeMapsInterface.class, com.codename1.googlemaps.InternalNativeMapsStub.class);
      system.NativeLookup.register(calendar.CalendarNativeInterface.class, com.codename1.calendar.impl.CalendarNativeInterfaceStub.class);
      s0.w_2.k("idiomaInicia", "es");
      launch();
      await(() -> l1.i_2.j() instanceof PlanesForm && !findAll("Museo al aire libre").isEmpty());
      return (PlanesForm) l1.i_2.j();
   }

   /** The start chain up to the shelf, then the issue dialog's Abrir (fetchAndOpenIssue); the console is kept in out. */
   static void openIssue(int issue, boolean online, Runnable before) throws Exception {
      launcher.ContentServer server = start(Path.of("stubs/content-single/libreria"));
      System.setProperty("telritra.probe.url", server.url() + "idiomas.txt");
      PrintStream console = System.out;
      System.setOut(new PrintStream(new java.io.OutputStream() {
         @Override
         public void write(int b) {
            out.write(b);
            console.write(b);
         }
      }, true));
      launch();
      await(() -> l1.i_2.j() instanceof ContentScreen && shown.contains(l1.i_2.j()) && AppState.language.endsWith("x768/"));
      if (online) {
         l1.i_2.c(AppUtils::beginLoading);
         await(() -> AppState.isSelected);
      } else {
         // The start's probe has answered; now the connection goes.
         await(() -> !AppState.isFirstRun);
         System.setProperty("telritra.probe.url", closedUrl());
         l1.i_2.c(AppUtils::beginLoading);
         launcher.Main.settle();
         await(() -> !AppState.isFirstRun && !AppState.isSelected);
      }
      l1.i_2.c(() -> {
         before.run();
         AppState.selectedId = issue;
         AppUtils.fetchAndOpenIssue(null, 0);
      });
      await(() -> l1.i_2.j() instanceof MagazineScreen);
   }

   /** Taps the first publication, "Revista Ejemplo", and waits for its shelf. */
   static ContentScreen openShelf() {
      tap("Revista Ejemplo");
      await(() -> l1.i_2.j() instanceof ContentScreen && find("BotonPortada42") != null && find("Abrir") != null);
      return (ContentScreen) l1.i_2.j();
   }

   /** Taps the first publication and opens its featured issue (retrying once the probe has answered). */
   static void openFeatured() {
      openShelf();
      tap("Abrir");
      if (find("Reintentar") != null) {
         tap("Reintentar");
      }
   }

   /** Opens the featured issue from the shelf and goes to its index. */
   static void openIssueIndex() {
      openFeatured();
      await(() -> l1.i_2.j() instanceof MagazineScreen && AppState.categoryIds != null);
      // The folders of the pages the reader has stored; the index lists an issue once it has them.
      for (int page = 1; page < AppState.gridData.length; page++) {
         s0.l_2.e().k(AppState.filePath + AppState.selectedId + "_revista/" + page);
      }
      l1.i_2.c(() -> new MagazineHomeScreen().wb());
      await(() -> l1.i_2.j() instanceof MagazineHomeScreen);
   }

   /** Waits until the condition holds, letting the EDT and the network thread run. */
   static void await(BooleanSupplier condition) {
      long end = System.currentTimeMillis() + 20000;
      while (!condition.getAsBoolean()) {
         if (System.currentTimeMillis() > end) {
            fail("timed out; current form: " + l1.i_2.j());
         }
         launcher.Main.settle();
      }
   }

   /** Waits until the current form is one of this class shown since the last launch. */
   static void await(Class<?> form) {
      await(() -> form.isInstance(l1.i_2.j()) && shown.contains(l1.i_2.j()));
   }

   /** Waits, without waiting for the app to be idle, until a form of the given type is current. */
   static void awaitCurrent(Class<?> type) throws InterruptedException {
      for (int i = 0; i < 400 && !type.isInstance(l1.i_2.j()); i++) {
         Thread.sleep(50);
      }
      assertTrue("not shown: " + type.getSimpleName(), type.isInstance(l1.i_2.j()));
   }

   /** Waits for a dialog showing title. */
   static void awaitDialog(String title) {
      await(() -> l1.i_2.j() instanceof l1.s_2 && texts().contains(title));
   }

   /** How many forms of this class were shown since the last launch. */
   static long shown(Class<?> form) {
      return shown.stream().filter(form::isInstance).distinct().count();
   }

   /** The classes of the forms shown since the last launch, each once. */
   static List<Class<?>> shownClasses() {
      return shown.stream().map(f -> (Class<?>) f.getClass()).distinct().collect(Collectors.toList());
   }

   /** The components of the current form or dialog (toolbar first, every tab) that pass test, read on the EDT. */
   static List<l1.Component> find(Predicate<l1.Component> test) {
      CompletableFuture<List<l1.Component>> result = new CompletableFuture<>();
      l1.i_2.c(() -> {
         List<l1.Component> all = new ArrayList<>();
         if (l1.i_2.j() instanceof l1.BaseForm && ((l1.BaseForm) l1.i_2.j()).la() != null) {
            all.addAll(all(((l1.BaseForm) l1.i_2.j()).la(), l1.Component.class));
         }
         all.addAll(all(l1.i_2.j(), l1.Component.class));
         result.complete(all.stream().filter(test).collect(Collectors.toList()));
      });
      return result.join();
   }

   /** The visible components (toolbar first, only the shown tab of tabs) with this text, name or UIID. */
   static List<l1.Component> findAll(String what) {
      return launcher.Main.visible().stream().filter(c -> what.equals(text(c)) || what.equals(c.getName()) || what.equals(c.getUIID()))
            .collect(Collectors.toList());
   }

   static l1.Component find(String what) {
      List<l1.Component> found = findAll(what);
      return found.isEmpty() ? null : found.get(0);
   }

   /** The first visible component with this text and UIID. */
   static l1.Component find(String what, String uiid) {
      List<l1.Component> found = launcher.Main.visible().stream().filter(c -> what.equals(text(c)) && uiid.equals(c.getUIID()))
            .collect(Collectors.toList());
      return found.isEmpty() ? null : found.get(0);
   }

   /** The text of a label or text area; an icon-only label reads icon-XXXX. */
   static String text(l1.Component c) {
      return launcher.Main.text(c);
   }

   /** The texts of the current form or dialog, in tree order. */
   static List<String> texts() {
      return find(c -> !text(c).isEmpty()).stream().map(TestContent::text).collect(Collectors.toList());
   }

   /** The components of this kind under c, every tab included. */
   static <T> List<T> all(l1.Component c, Class<T> kind) {
      List<T> found = new ArrayList<>();
      if (kind.isInstance(c)) {
         found.add(kind.cast(c));
      }
      if (c instanceof l1.Panel) {
         for (l1.n_2 child : (l1.Panel) c) {
            found.addAll(all(child, kind));
         }
      }
      return found;
   }

   /** The reader's page tabs. */
   static l1.v0_2 tabs() {
      if (tabs == null) {
         tabs = all(l1.i_2.j(), l1.v0_2.class).get(0);
      }
      return tabs;
   }

   static l1.f_2 button(l1.Component root, String text) {
      return all(root, l1.f_2.class).stream().filter(b -> text.equals(b.a())).findFirst().orElse(null);
   }

   /** Runs r on the EDT and lets the app settle. */
   static void run(Runnable r) {
      l1.i_2.c(r);
      launcher.Main.settle();
   }

   /** Queues a press and release at the centre of c (or of the lead component around it), as the launcher does. */
   static void press(l1.Component c) {
      assertNotNull("nothing to tap on " + l1.i_2.j(), c);
      l1.i_2.c(() -> launcher.Main.press(c));
   }

   /** Presses c and lets the app settle. */
   static void tap(l1.Component c) {
      press(c);
      launcher.Main.settle();
   }

   /** Taps the first visible component with this text, name or UIID that is a button or inside a lead container. */
   static void tap(String what) {
      List<l1.Component> found = findAll(what);
      if (found.isEmpty()) {
         fail("nothing to tap: " + what + " on " + l1.i_2.j());
      }
      tap(found.stream().filter(c -> c instanceof l1.Button || lead(c) != null).findFirst().orElse(found.get(0)));
   }

   private static l1.Component lead(l1.Component c) {
      for (l1.Panel p = c.getParent(); p != null; p = p.getParent()) {
         if (p.getLeadComponent() != null) {
            return p.getLeadComponent();
         }
      }
      return null;
   }

   /** Types into the field with this hint as the launcher does: focus, then the whole text. */
   static void type(String hint, String text) {
      List<l1.Component> found = find(c -> c instanceof ui.TextArea && hint.equals(((ui.TextArea) c).getHint()));
      assertTrue("no field " + hint, !found.isEmpty());
      ui.TextArea field = (ui.TextArea) found.get(0);
      run(() -> {
         field.e5();
         field.setText(text);
      });
   }

   /** Runs the current form's back command. */
   static void back() {
      run(() -> {
         ui.Command back = ui.Display.getCurrentForm().getBackCommand();
         back.H(new n1.ActionEvent(back));
      });
   }

   static void selectTab(PlanesForm form, String title) {
      for (int i = 0; i < form.tabsBar.getTabCount(); i++) {
         if (form.tabsBar.getTabTitle(i).equals(title)) {
            int index = i;
            l1.i_2.c(() -> form.tabsBar.selectTab(index, false));
         }
      }
      launcher.Main.settle();
   }

   /** The plan cards of the current form. */
   static List<l1.Component> cards() {
      List<l1.Component> cards = new ArrayList<>(findAll("ComponenteNoticia"));
      cards.addAll(findAll("ComponentePublicidad"));
      return cards;
   }
}
