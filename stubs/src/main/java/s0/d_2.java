// Stand-in for the CN1 framework's CSVParser (obfuscated s0.d_2).
package s0;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class d_2 {
    private final char separator;

    public d_2(char separator) {
        this.separator = separator;
    }

    /**
     * A quote at the start of a field quotes it ("" inside stands for one quote). CR and LF end a
     * row, and a run of them counts once. The text after the last line break is the last row, so a
     * file that ends with a newline gives an empty last row.
     */
    public String[][] b(InputStream in, String encoding) throws IOException {
        String text = y_2.M(in, encoding);
        List<String[]> rows = new ArrayList<>();
        List<String> row = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (quoted) {
                if (ch != '"') {
                    field.append(ch);
                } else if (i + 1 < text.length() && text.charAt(i + 1) == '"') {
                    field.append(ch);
                    i++;
                } else {
                    quoted = false;
                }
            } else if (ch == '"' && field.length() == 0) {
                quoted = true;
            } else if (ch == separator) {
                row.add(field.toString());
                field.setLength(0);
            } else if (ch == '\n' || ch == '\r') {
                row.add(field.toString());
                field.setLength(0);
                rows.add(row.toArray(new String[0]));
                row.clear();
                while (i + 1 < text.length() && (text.charAt(i + 1) == '\n' || text.charAt(i + 1) == '\r')) {
                    i++;
                }
            } else {
                field.append(ch);
            }
        }
        row.add(field.toString());
        rows.add(row.toArray(new String[0]));
        return rows.toArray(new String[0][]);
    }
}
