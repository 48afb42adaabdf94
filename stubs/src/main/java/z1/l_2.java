// Stand-in for the CN1 framework's StringUtil (obfuscated z1.l_2).
package z1;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class l_2 {
    public static String a(String source, String pattern, String replacement) {
        return source.replace(pattern, replacement);
    }

    /** Splits on any of the separator characters; empty tokens are dropped. */
    public static String[] d(String source, String separators) {
        List<String> tokens = new ArrayList<>();
        for (StringTokenizer tokenizer = new StringTokenizer(source, separators); tokenizer.hasMoreTokens(); ) {
            tokens.add(tokenizer.nextToken());
        }
        return tokens.toArray(new String[0]);
    }
}
