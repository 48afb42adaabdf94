// Stand-in for the CN1 framework's JSONParser (obfuscated s0.o_2): objects become LinkedHashMap, arrays ArrayList, numbers Double.
package s0;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class o_2 {
    private String text;
    private int pos;

    public Map s(Reader reader) throws IOException {
        StringBuilder all = new StringBuilder();
        char[] buffer = new char[4096];
        for (int n; (n = reader.read(buffer)) > 0; ) {
            all.append(buffer, 0, n);
        }
        text = all.toString();
        pos = 0;
        // A top-level array makes this cast throw ClassCastException, unlike CN1's JSONParser,
        // which returns a map holding that array under the key "root".
        return (Map) value();
    }

    private Object value() throws IOException {
        char ch = peek();
        if (ch == '{') {
            pos++;
            Map<String, Object> map = new LinkedHashMap<>();
            if (peek() == '}') {
                pos++;
                return map;
            }
            do {
                String key = (String) value();
                if (peek() != ':') {
                    throw new IOException("':' expected at " + pos);
                }
                pos++;
                map.put(key, value());
            } while (more('}'));
            return map;
        }
        if (ch == '[') {
            pos++;
            List<Object> list = new ArrayList<>();
            if (peek() == ']') {
                pos++;
                return list;
            }
            do {
                list.add(value());
            } while (more(']'));
            return list;
        }
        if (ch == '"') {
            return string();
        }
        int start = pos;
        while (pos < text.length() && ",:}] \t\r\n".indexOf(text.charAt(pos)) < 0) {
            pos++;
        }
        String word = text.substring(start, pos);
        switch (word) {
            case "true":
                return Boolean.TRUE;
            case "false":
                return Boolean.FALSE;
            case "null":
                return null;
            default:
                try {
                    return Double.valueOf(word);
                } catch (NumberFormatException e) {
                    throw new IOException("Bad JSON value at " + start + ": " + word);
                }
        }
    }

    private char peek() throws IOException {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
        if (pos >= text.length()) {
            throw new IOException("JSON ends too early");
        }
        return text.charAt(pos);
    }

    private boolean more(char close) throws IOException {
        char ch = peek();
        pos++;
        if (ch == ',' || ch == close) {
            return ch == ',';
        }
        throw new IOException("',' or '" + close + "' expected at " + (pos - 1));
    }

    private String string() throws IOException {
        StringBuilder out = new StringBuilder();
        pos++;
        while (pos < text.length()) {
            char ch = text.charAt(pos++);
            if (ch == '"') {
                return out.toString();
            }
            if (ch == '\\' && pos < text.length()) {
                ch = text.charAt(pos++);
                switch (ch) {
                    case 'n': ch = '\n'; break;
                    case 't': ch = '\t'; break;
                    case 'r': ch = '\r'; break;
                    case 'b': ch = '\b'; break;
                    case 'f': ch = '\f'; break;
                    case 'u':
                        ch = (char) Integer.parseInt(text.substring(pos, pos + 4), 16);
                        pos += 4;
                        break;
                    default:
                        break;
                }
            }
            out.append(ch);
        }
        throw new IOException("Unterminated JSON string");
    }
}
