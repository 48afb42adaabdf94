// Stand-in for the CN1 framework's SuccessCallback (readable result.ResultCallback); no members are called on it.
package result;

public interface ResultCallback<T> {
}
