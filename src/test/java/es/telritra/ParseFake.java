package es.telritra;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/** A few calls of Parse's REST API on 127.0.0.1, holding the classes of stubs/parse/recipes.json in memory. */
final class ParseFake {
   final Map<String, List<Map<String, Object>>> classes = new HashMap<>();
   private final HttpServer server;
   private int ids;

   ParseFake() throws IOException {
      try (Reader in = Files.newBufferedReader(Path.of("stubs/parse/recipes.json"))) {
         new s0.o_2().s(in).forEach((name, rows) -> classes.put((String) name, new ArrayList<>((List) rows)));
      }
      classes.values().forEach(rows -> rows.forEach(row -> row.put("objectId", "o" + ++ids)));
      server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/parse/classes/", this::handle);
      server.start();
      System.setProperty("telritra.parse.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/parse");
   }

   void stop() {
      server.stop(0);
   }

   private synchronized void handle(HttpExchange exchange) throws IOException {
      String[] path = exchange.getRequestURI().getPath().substring("/parse/classes/".length()).split("/");
      List<Map<String, Object>> rows = classes.computeIfAbsent(path[0], k -> new ArrayList<>());
      Map<String, Object> body = exchange.getRequestMethod().equals("GET") ? null
            : new s0.o_2().s(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
      Object answer;
      if (exchange.getRequestMethod().equals("POST")) {
         body.put("objectId", "o" + ++ids);
         rows.add(body);
         answer = Map.of("objectId", body.get("objectId"));
      } else if (path.length > 1) {
         Map<String, Object> row = rows.stream().filter(r -> path[1].equals(r.get("objectId"))).findFirst().get();
         if (body != null) {
            row.putAll(body);
         }
         answer = row;
      } else {
         String query = exchange.getRequestURI().getRawQuery();
         Map<String, Object> where = query == null ? Map.of() : new s0.o_2().s(new java.io.StringReader(
               URLDecoder.decode(query.substring("where=".length()), StandardCharsets.UTF_8)));
         List<Object> found = new ArrayList<>();
         for (Map<String, Object> row : rows) {
            if (where.entrySet().stream().allMatch(e -> ((Number) e.getValue()).intValue()
                  == ((Number) row.get(e.getKey())).intValue())) {
               found.add(row);
            }
         }
         answer = Map.of("results", found);
      }
      byte[] out = json(answer).getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, out.length);
      try (OutputStream stream = exchange.getResponseBody()) {
         stream.write(out);
      }
   }

   private static String json(Object value) {
      if (value instanceof Map) {
         StringJoiner out = new StringJoiner(",", "{", "}");
         ((Map<?, ?>) value).forEach((k, v) -> out.add(json(k) + ":" + json(v)));
         return out.toString();
      }
      if (value instanceof List) {
         StringJoiner out = new StringJoiner(",", "[", "]");
         ((List<?>) value).forEach(v -> out.add(json(v)));
         return out.toString();
      }
      if (value instanceof Number || value instanceof Boolean) {
         return String.valueOf(value);
      }
      return "\"" + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
   }
}
