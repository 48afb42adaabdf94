// Stand-in for the CN1 framework's Log (obfuscated s0.q_2).
package s0;

public class q_2 {
    public static void c(Throwable error) {
        error.printStackTrace();
    }
}
