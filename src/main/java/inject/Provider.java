/*
 * Supplies a value of type T on each call to get.
 */
package inject;

public interface Provider<T> {
    T get();
}
