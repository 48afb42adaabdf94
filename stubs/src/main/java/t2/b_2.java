// Stand-in for parse4cn1's ParseException (obfuscated t2.b_2).
package t2;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
