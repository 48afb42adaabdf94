// Stand-in for the CN1 framework's NativeLookup.
package system;

import java.util.HashMap;
import java.util.Map;

public class NativeLookup {
    private static final Map<Class<?>, Class<?>> IMPLEMENTATIONS = new HashMap<>();

    public static synchronized <T> void register(Class<T> type, Class<? extends T> implementation) {
        IMPLEMENTATIONS.put(type, implementation);
    }
}
