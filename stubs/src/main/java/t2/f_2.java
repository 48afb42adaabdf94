// Stand-in for parse4cn1's ParseObject (obfuscated t2.f_2): fetched with GET, saved with POST or PUT.
package t2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class f_2 {
    private final String className;
    private final Map<String, Object> data;

    f_2(String className, Map<String, Object> data) {
        this.className = className;
        this.data = data;
    }

    public static f_2 d(String className) {
        return new f_2(className, new LinkedHashMap<>());
    }

    public static f_2 f(String className, String objectId) throws b_2 {
        return new f_2(className, a_2.call("GET", "/classes/" + className + "/" + objectId, null));
    }

    public void x(String key, Object value) {
        data.put(key, value);
    }

    /** Creates the object on its first save, then updates it. */
    public void z() throws b_2 {
        // Every field except the three that the server sets is sent on each save, where parse4cn1
        // sends only the changed keys.
        Map<String, Object> fields = new LinkedHashMap<>(data);
        fields.keySet().removeAll(List.of("objectId", "createdAt", "updatedAt"));
        String path = "/classes/" + className;
        data.putAll(n() == null ? a_2.call("POST", path, fields) : a_2.call("PUT", path + "/" + n(), fields));
    }

    public int m(String key) {
        Object value = data.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public String n() {
        return (String) data.get("objectId");
    }

    public String p(String key) {
        return (String) data.get(key);
    }

    public boolean h(String key) {
        return Boolean.TRUE.equals(data.get(key));
    }
}
