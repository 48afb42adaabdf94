package es.telritra;

import static org.junit.Assert.fail;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/** Serves the sample content on 127.0.0.1 and points the app at it and at a fresh app home. */
final class TestContent {
   private TestContent() {
   }

   static launcher.ContentServer start() throws IOException {
      launcher.ContentServer server = launcher.ContentServer.start(Path.of("stubs/content"), 0);
      System.setProperty("telritra.content.url", server.url());
      System.setProperty("telritra.home", Files.createTempDirectory("telritra").toString());
      return server;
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
}
