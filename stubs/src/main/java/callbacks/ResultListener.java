// Stand-in for the CN1 framework's SuccessCallback (readable callbacks.ResultListener).
package callbacks;

public interface ResultListener<T> {
    void accept(T value);
}
