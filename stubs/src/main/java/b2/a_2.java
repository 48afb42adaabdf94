// Stand-in for the CN1 framework's XML Element (obfuscated b2.a_2).
package b2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class a_2 {
    private final String name;
    private final String text;
    final Map<String, String> attributes = new LinkedHashMap<>();
    final List<a_2> children = new ArrayList<>();

    /** An element when name is set, else a text node. */
    a_2(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public int k() {
        return children.size();
    }

    public a_2 e(int index) {
        return children.get(index);
    }

    /** Attributes as name='value', children inline, text nodes as 'text'. */
    @Override
    public String toString() {
        if (name == null) {
            return "'" + text + "'";
        }
        StringBuilder out = new StringBuilder("<").append(name);
        attributes.forEach((key, value) -> out.append(' ').append(key).append("='").append(value).append('\''));
        if (children.isEmpty()) {
            return out.append("/>").toString();
        }
        out.append('>');
        children.forEach(out::append);
        return out.append("</").append(name).append('>').toString();
    }
}
