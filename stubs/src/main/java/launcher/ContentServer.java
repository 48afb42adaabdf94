// Stand-in for the magazine's content host: serves the files of stubs/content over HTTP on 127.0.0.1 (JDK HttpServer).
package launcher;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ContentServer {
   private final HttpServer server;

   private ContentServer(HttpServer server) {
      this.server = server;
   }

   /** Serves root on the given port (0 picks a free one). */
   public static ContentServer start(Path root, int port) throws IOException {
      return start(port, root);
   }

   /** Serves the roots as one tree: a file comes from the first root that has it. */
   public static ContentServer start(int port, Path... roots) throws IOException {
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
      server.createContext("/", exchange -> {
         String path = URLDecoder.decode(exchange.getRequestURI().getPath().substring(1), StandardCharsets.UTF_8);
         Path file = null;
         for (Path root : roots) {
            Path base = root.toAbsolutePath().normalize();
            Path candidate = base.resolve(path).normalize();
            if (candidate.startsWith(base) && Files.isRegularFile(candidate)) {
               file = candidate;
               break;
            }
         }
         if (file == null) {
            exchange.sendResponseHeaders(404, -1);
         } else {
            byte[] body = Files.readAllBytes(file);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
               out.write(body);
            }
         }
         exchange.close();
      });
      server.start();
      return new ContentServer(server);
   }

   /** The base URL the app reads its content from, ending in "/". */
   public String url() {
      return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
   }

   public void stop() {
      server.stop(0);
   }
}
