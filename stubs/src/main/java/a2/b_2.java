// Stand-in for the CN1 framework's regular expression RE (obfuscated a2.b_2), over java.util.regex.
package a2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class b_2 {
    private final Pattern pattern;

    public b_2(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** True when the pattern matches anywhere in the text. */
    public boolean i(String text) {
        return pattern.matcher(text).find();
    }

    public String q(String text, String replacement) {
        return pattern.matcher(text).replaceAll(Matcher.quoteReplacement(replacement));
    }
}
