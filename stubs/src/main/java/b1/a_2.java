// Stand-in for the CN1 framework's messaging Message (obfuscated b1.a_2).
package b1;

public class a_2 {
    public final String body;

    public a_2(String body) {
        this.body = body;
    }
}
