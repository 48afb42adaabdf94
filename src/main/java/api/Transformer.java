/*
 * Single-method conversion of a value of one type into another.
 */
package api;

public interface Transformer<T, U> {
    U apply(T value);
}
