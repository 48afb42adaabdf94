// Stand-in for parse4cn1's Parse (obfuscated t2.a_2): a client of Parse's REST API.
package t2;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.StringJoiner;

public class a_2 {
    private static String server;
    private static String applicationId;
    private static String clientKey;

    public static void g(String apiEndpoint, String appId, String key) {
        server = apiEndpoint;
        applicationId = appId;
        clientKey = key;
    }

    public static String c() {
        return applicationId;
    }

    /**
     * Sends one REST call to the server given to g; the setting telritra.parse.url (no trailing
     * "/") replaces that server, e.g. with a local parse-server.
     */
    static Map<String, Object> call(String method, String path, Map<String, Object> body) throws b_2 {
        if (applicationId == null) {
            throw new b_2("Parse is not initialised");
        }
        try {
            URL url = new URL(System.getProperty("telritra.parse.url", server) + path);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("X-Parse-Application-Id", applicationId);
            connection.setRequestProperty("X-Parse-REST-API-Key", clientKey);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json(body).getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new b_2("HTTP " + code + " " + connection.getResponseMessage() + ": " + url);
            }
            try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new s0.o_2().s(in);
            }
        } catch (IOException e) {
            throw new b_2(e.toString());
        }
    }

    /**
     * Any value that is not a map, number, boolean or null is sent as its toString in quotes, so a
     * list or a date goes up as a plain string. parse4cn1 encodes lists as JSON arrays and dates
     * as Parse date objects.
     */
    static String json(Object value) {
        if (value instanceof Map) {
            StringJoiner fields = new StringJoiner(",", "{", "}");
            ((Map<?, ?>) value).forEach((key, field) -> fields.add(json(String.valueOf(key)) + ":" + json(field)));
            return fields.toString();
        }
        if (value == null || value instanceof Number || value instanceof Boolean) {
            return String.valueOf(value);
        }
        StringBuilder out = new StringBuilder("\"");
        for (char ch : value.toString().toCharArray()) {
            if (ch == '"' || ch == '\\') {
                out.append('\\').append(ch);
            } else if (ch < ' ') {
                out.append(String.format("\\u%04x", (int) ch));
            } else {
                out.append(ch);
            }
        }
        return out.append('"').toString();
    }
}
