// Stand-in for the CN1 framework's l10n SimpleDateFormat (obfuscated w0.f_2), over java.text.
package w0;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats and parses dates through java.text in English; parse failures become e_2.
 */
public class f_2 {
    private final SimpleDateFormat format;

    public f_2(String pattern) {
        format = new SimpleDateFormat(pattern, Locale.ENGLISH);
    }

    public synchronized String c(Date date) {
        return format.format(date);
    }

    public synchronized Date e(String text) throws e_2 {
        try {
            return format.parse(text);
        } catch (ParseException e) {
            throw new e_2(e.getMessage());
        }
    }
}
