/*
 * Maps destination names to backend instances by reading the manifest meta-data once and creating
 * each backend lazily by reflection. get checks the instance cache first, then the name-to-class
 * map built by getBackendClasses, and then constructs and caches the backend. Because get is
 * synchronized, it also guards that first manifest read.
 */
package backends;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * The backends the manifest declares, as application meta-data "backend:CLASS" whose value lists the
 * destination names that backend serves, comma-separated.
 */
public final class BackendRegistry {
    private static final String BACKEND_KEY_PREFIX = "backend:";

    private final CreationContext creationContext;
    /**
     * Null until getBackendClasses first runs; after that it is never replaced.
     */
    private Map<String, String> backendClasses;
    /**
     * Backends created so far, keyed by destination name; names with no declared class are never
     * stored, so they are looked up again on each call.
     */
    private final Map<String, TransportBackend> backends = new HashMap<>();

    BackendRegistry(CreationContext creationContext) {
        this.creationContext = creationContext;
    }

    /** The backend for a destination name, or null when none is declared. */
    public synchronized TransportBackend get(String name) {
        if (backends.containsKey(name)) {
            return backends.get(name);
        }
        String className = getBackendClasses().get(name);
        if (className == null) {
            return null;
        }
        try {
            // The class needs a public constructor taking a CreationContext. Any reflective
            // failure becomes IllegalStateException and nothing is cached, so a later call tries
            // again; a class that is not a TransportBackend fails with ClassCastException instead.
            TransportBackend backend = (TransportBackend) Class.forName(className).getConstructor(CreationContext.class).newInstance(creationContext);
            backends.put(name, backend);
            return backend;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create backend " + className, e);
        }
    }

    private Map<String, String> getBackendClasses() {
        if (backendClasses == null) {
            backendClasses = new HashMap<>();
            try {
                ApplicationInfo info = creationContext.getApplicationContext().getPackageManager()
                        .getApplicationInfo(creationContext.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
                Bundle metadata = info.metaData;
                if (metadata != null) {
                    for (String key : metadata.keySet()) {
                        if (key.startsWith(BACKEND_KEY_PREFIX)) {
                            // The limit -1 keeps empty pieces, and each piece is trimmed. With key
                            // "backend:Impl" and value "a,,b ", the names "a", "" and "b" all map
                            // to "Impl". A name listed under two keys keeps whichever key is
                            // iterated last.
                            for (String name : String.valueOf(metadata.get(key)).split(",", -1)) {
                                backendClasses.put(name.trim(), key.substring(BACKEND_KEY_PREFIX.length()));
                            }
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // The map was assigned before the try, so even when the package is not found it
                // stays cached and empty, and the manifest is not read again.
                return backendClasses;
            }
        }
        return backendClasses;
    }
}
