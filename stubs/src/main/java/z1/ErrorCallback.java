// Stand-in for the CN1 framework's FailureCallback under its hand-made name; it is also a z1.i_2.
package z1;

public interface ErrorCallback extends i_2 {
    void fail(Object sender, Throwable error, int code, String message);

    @Override
    default void a(Object sender, Throwable error, int code, String message) {
        fail(sender, error, code, message);
    }
}
