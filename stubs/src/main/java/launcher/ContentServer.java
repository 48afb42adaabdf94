// Stand-in for the magazine's content host: serves the files of stubs/content over HTTP on 127.0.0.1 (JDK HttpServer),
// and for the geocoding service (maps/api/geocode/json?latlng=LAT,LNG), answered from a table of provinces.
package launcher;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ContentServer {
   /** Province, latitude and longitude of its capital: a position lies in the province of the nearest one. */
   private static final Object[][] PROVINCES = {
      {"Madrid", 40.4168, -3.7038}, {"Toledo", 39.8628, -4.0273}, {"Barcelona", 41.3874, 2.1686},
      {"Valencia", 39.4699, -0.3763}, {"Sevilla", 37.3891, -5.9845}, {"Málaga", 36.7213, -4.4214},
      {"Bizkaia", 43.2630, -2.9350}, {"Zaragoza", 41.6488, -0.8891}, {"A Coruña", 43.3623, -8.4115},
      {"Illes Balears", 39.5696, 2.6502}};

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
            exchange.close();
         } else {
            send(exchange, Files.readAllBytes(file));
         }
      });
      server.createContext("/maps/api/geocode/json", exchange -> send(exchange, geocode(exchange.getRequestURI().getQuery())
            .getBytes(StandardCharsets.UTF_8)));
      server.start();
      return new ContentServer(server);
   }

   private static void send(HttpExchange exchange, byte[] body) throws IOException {
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(body);
      }
      exchange.close();
   }

   /** A Google-style geocoding reply naming the province (administrative_area_level_2) of latlng. */
   static String geocode(String query) {
      double lat;
      double lng;
      try {
         String[] position = query.replaceAll(".*latlng=([^&]*).*", "$1").split(",");
         lat = Double.parseDouble(position[0]);
         lng = Double.parseDouble(position[1]);
      } catch (RuntimeException e) {
         return "{\"results\":[],\"status\":\"INVALID_REQUEST\"}";
      }
      Object[] nearest = PROVINCES[0];
      double best = Double.MAX_VALUE;
      for (Object[] province : PROVINCES) {
         double dLat = lat - (Double) province[1];
         double dLng = (lng - (Double) province[2]) * Math.cos(Math.toRadians(lat));
         if (dLat * dLat + dLng * dLng < best) {
            best = dLat * dLat + dLng * dLng;
            nearest = province;
         }
      }
      return "{\"results\":[{\"address_components\":["
            + "{\"long_name\":\"" + nearest[0] + "\",\"types\":[\"locality\",\"political\"]},"
            + "{\"long_name\":\"" + nearest[0] + "\",\"types\":[\"administrative_area_level_2\",\"political\"]}]}],"
            + "\"status\":\"OK\"}";
   }

   /** The base URL the app reads its content from, ending in "/". */
   public String url() {
      return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
   }

   public void stop() {
      server.stop(0);
   }
}
