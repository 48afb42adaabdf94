// Stand-in for the CN1 framework's FailureCallback (obfuscated z1.i_2).
package z1;

public interface i_2 {
    void a(Object sender, Throwable error, int code, String message);
}
