// Stand-in for the CN1 framework's NativeLookup.
package system;

import java.util.HashMap;
import java.util.Map;

public class NativeLookup {
    private static final Map<Class<?>, Class<?>> IMPLEMENTATIONS = new HashMap<>();

    public static synchronized <T> void register(Class<T> type, Class<? extends T> implementation) {
        IMPLEMENTATIONS.put(type, implementation);
    }

    /** A new instance of the implementation registered for type, or null when none is. */
    public static synchronized <T> T create(Class<T> type) {
        Class<?> implementation = IMPLEMENTATIONS.get(type);
        if (implementation == null) {
            return null;
        }
        try {
            return type.cast(implementation.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
