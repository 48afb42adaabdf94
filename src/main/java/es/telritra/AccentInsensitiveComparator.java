/*
 * Orders SearchItems by their search text, ignoring case and accents: á, é, í, ó, ú and ü sort as
 * their base letters, digits come before letters, and ñ falls between n and o. Each lowercased
 * character is looked up in a fixed weight table where a higher weight sorts first; spaces and
 * characters missing from the table weigh zero and are skipped. compare delegates to
 * compareIgnoringAccents, which walks both texts in step, and hasWeightFrom settles ties once one
 * text runs out.
 */
package es.telritra;

import java.util.Comparator;
import java.util.Hashtable;

public class AccentInsensitiveComparator implements Comparator<SearchItem> {
    
    /**
     * Character keys with Integer weights; ' ' is a key with weight 0, which matters to
     * hasWeightFrom.
     */
    private static final Hashtable charWeights;
    
    static {
        charWeights = new Hashtable() {{
           put('0', 37); put('1', 36); put('2', 35);
           put('3', 34); put('4', 33); put('5', 32);
           put('6', 31); put('7', 30); put('8', 29);
           put('9', 28); put('a', 27); put('á', 27);
           put('b', 26); put('c', 25); put('d', 24);
           put('e', 23); put('é', 23); put('f', 22);
           put('g', 21); put('h', 20); put('i', 19);
           put('í', 19); put('j', 18); put('k', 17);
           put('l', 16); put('m', 15); put('n', 14);
           put('ñ', 13); put('o', 12); put('ó', 12);
           put('p', 11); put('q', 10); put('r', 9);
           put('s', 8); put('t', 7); put('u', 6);
           put('ú', 6); put('ü', 6); put('v', 5); 
           put('w', 4); put('x', 3); put('y', 2);
           put('z', 1); put(' ', 0);
        }};
    }
    
    private int compareIgnoringAccents(String o1, String o2) {
        char[] firstChars = o1.toLowerCase().toCharArray();
        char[] secondChars = o2.toLowerCase().toCharArray();
        int maxIdx = firstChars.length > secondChars.length ? secondChars.length : firstChars.length;
        
        int posOffset1 = 0;
        int posOffset2 = 0;
        // Characters without a weight are skipped; stop once either string runs out
        while ((maxIdx > posOffset1 || maxIdx > posOffset2)
                && posOffset1 < firstChars.length && posOffset2 < secondChars.length) {
            int firstValue, secondValue;
            // A character absent from the table makes get return null, and unboxing null throws
            // NullPointerException, which the catch turns into weight 0.
            try { firstValue = (int) charWeights.get(firstChars[posOffset1]); }
            catch (NullPointerException ex) { firstValue = 0; }
            try { secondValue = (int) charWeights.get(secondChars[posOffset2]); }
            catch (NullPointerException ex) { secondValue = 0; }
            // A zero on one side advances only that side, so "a-b" and "ab" line up letter for
            // letter.
            if (firstValue == 0) {
                posOffset1++;
                continue;
            }
            if (secondValue != 0) {
                // Higher weight sorts first: "9" (28) against "a" (27) returns -1.
                if (firstValue>secondValue) return -1;
                else if (firstValue < secondValue ) return 1;
                else posOffset1++;
            }
            posOffset2++;
        }
        // No weighted pair differed: the text with weighted characters left sorts after, so "ab"
        // and "a b" compare equal and "ab" comes before "a b c".
        boolean firstLeft = hasWeightFrom(firstChars, posOffset1);
        boolean secondLeft = hasWeightFrom(secondChars, posOffset2);
        return firstLeft == secondLeft ? 0 : firstLeft ? 1 : -1;
    }

    private static boolean hasWeightFrom(char[] chars, int from) {
        for (int pos = from; pos < chars.length; pos++) {
            // The space test is needed because ' ' is itself a key, so containsKey alone would
            // count trailing spaces as weighted characters.
            if (chars[pos] != ' ' && charWeights.containsKey(chars[pos])) return true;
        }
        return false;
    }

    @Override
    public int compare(SearchItem o1, SearchItem o2) {
        return compareIgnoringAccents(o1.getSearchText(), o2.getSearchText());
    }
  
}
