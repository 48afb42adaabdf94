/*
 * Runs the access check against the Parse server at the address read from telritra.parse.url after
 * TestContent.start(). The first test inserts a refusing Checking row through rest() and launches
 * the app. It expects the row's message in an "Atención" dialog, then an exit request after "Ok".
 * The second test walks the allowing, unreachable, failed-probe and good-probe branches. reset()
 * restores the properties and the exit flag that the tests change.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The kill switch in the Parse class Checking (telritra.parse.url), and its offline replay. */
public class AccessCheckerTest {
   private static final String REFUSAL = "Esta versión ya no está disponible. Actualiza la app.";
   private static String parse;

   @BeforeClass
   public static void serve() throws Exception {
      TestContent.start();
      // Read once, so reset() can restore it after killSwitchBranches points it at a closed
      // address.
      parse = System.getProperty("telritra.parse.url");
   }

   @Before
   public void reset() {
      System.setProperty("telritra.parse.url", parse);
      System.clearProperty("telritra.probe.url");
      // The tests read this flag to see that "Ok" asked the app to close, so it must start false.
      ui.Display.exitRequested = false;
   }

   @Test
   public void aRefusingRowShowsItsMessageAndClosesTheApp() throws Exception {
      s0.w_2.k("idiomaInicia", "en");
      String row = rest("POST", "/classes/Checking", "{\"Enabled\":false,\"Message\":\"" + REFUSAL + "\"}");
      try {
         TestContent.launch();
         TestContent.awaitDialog("Atención");
      } finally {
         // Runs in finally, so the refusing row is removed even when the dialog never shows. The
         // regex pulls the objectId out of the JSON answer to the POST.
         rest("DELETE", "/classes/Checking/" + row.replaceAll(".*\"objectId\":\"([^\"]+)\".*", "$1"), null);
      }
      assertTrue(TestContent.texts().contains(REFUSAL));
      assertEquals(REFUSAL, s0.x_2.g().i("Allowed"));
      TestContent.tap("Ok");
      assertTrue(ui.Display.exitRequested);
   }

   /** Allowing rows clear the kept message, an unreachable Parse keeps it; a failed probe replays it, a good one lets the app on. */
   @Test
   public void killSwitchBranches() throws Exception {
      List<Object> answers = new CopyOnWriteArrayList<>();
      l1.i_2.c(() -> new PushRegistrar().init(null));
      launcher.Main.settle();
      // A kept message is seeded so the test can see the allowing answer clear it to "".
      s0.x_2.g().k("Allowed", "Cerrada");
      AccessChecker.runAsync(answers::add);
      TestContent.await(() -> !answers.isEmpty());
      assertEquals("", answers.get(0));
      assertEquals("", s0.x_2.g().i("Allowed"));

      s0.x_2.g().k("Allowed", "Cerrada");
      // The callback still gets "" here; only the kept value tells this branch apart from the
      // allowing one.
      System.setProperty("telritra.parse.url", TestContent.closedUrl() + "parse");
      AccessChecker.runAsync(answers::add);
      TestContent.await(() -> answers.size() == 2);
      assertEquals("", answers.get(1));
      assertEquals("Cerrada", s0.x_2.g().i("Allowed"));

      // An unreachable probe makes beginLoading replay the kept "Cerrada" message and leaves
      // AppState.isSelected false.
      System.setProperty("telritra.probe.url", TestContent.closedUrl());
      l1.i_2.c(AppUtils::beginLoading);
      TestContent.awaitDialog("Atención");
      assertTrue(TestContent.texts().contains("Cerrada"));
      assertFalse(AppState.isSelected);
      TestContent.tap("Ok");
      assertTrue(ui.Display.exitRequested);

      ui.Display.exitRequested = false;
      // The probe now targets a file that the content server serves, so loading runs on until
      // AppState.isFirstRun turns false.
      System.setProperty("telritra.probe.url", System.getProperty("telritra.content.url") + "idiomas.txt");
      l1.i_2.c(AppUtils::beginLoading);
      launcher.Main.settle();
      TestContent.await(() -> !AppState.isFirstRun);
      assertTrue(AppState.isSelected);
      assertFalse(ui.Display.exitRequested);
   }

   /** One call to the Parse server with the app's keys; the answer's body. */
   private static String rest(String method, String path, String body) throws IOException {
      HttpURLConnection c = (HttpURLConnection) new URL(parse + path).openConnection();
      c.setRequestMethod(method);
      c.setRequestProperty("X-Parse-Application-Id", "YOUR_PARSE_APP_ID");
      c.setRequestProperty("X-Parse-REST-API-Key", "YOUR_PARSE_CLIENT_KEY");
      if (body != null) {
         c.setDoOutput(true);
         c.setRequestProperty("Content-Type", "application/json");
         try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
         }
      }
      // Integer division keeps only the status class, e.g. 201 / 100 = 2; the failure message
      // names the call that failed.
      assertEquals(method + " " + path, 2, c.getResponseCode() / 100);
      return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
   }
}
