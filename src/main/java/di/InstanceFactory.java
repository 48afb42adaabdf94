/*
 * Factory that returns the same instance, fixed at creation, on every get.
 */
package di;

public final class InstanceFactory<T> implements Factory<T> {
    private final T instance;

    private InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static <T> Factory<T> create(T instance) {
        // Null is rejected at creation, so get never returns null.
        return new InstanceFactory<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    @Override
    public T get() {
        return instance;
    }
}
