// Stand-in for parse4cn1's ParseQuery (obfuscated t2.h_2): GET /classes/{name}?where=...
package t2;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class h_2 {
    private final String className;
    private final Map<String, Object> where = new LinkedHashMap<>();

    private h_2(String className) {
        this.className = className;
    }

    public static h_2 i(String className) {
        return new h_2(className);
    }

    public void l(String key, Object value) {
        where.put(key, value);
    }

    public List e() throws b_2 {
        String query = where.isEmpty() ? "" : "?where=" + URLEncoder.encode(a_2.json(where), StandardCharsets.UTF_8);
        List<f_2> found = new ArrayList<>();
        for (Object row : (List<?>) a_2.call("GET", "/classes/" + className + query, null).get("results")) {
            found.add(new f_2(className, (Map<String, Object>) row));
        }
        return found;
    }
}
