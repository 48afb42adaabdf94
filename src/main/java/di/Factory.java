/*
 * Marker type for providers used as injection factories.
 */
package di;

public interface Factory<T> extends inject.Provider<T> {
}
