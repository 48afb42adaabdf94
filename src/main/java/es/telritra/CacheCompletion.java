/*
 * Adapts PortalLoader.onCacheComplete to the b_2 handler interface: create captures one
 * PortalLoader, and each call to H passes it with the received event.
 */
package es.telritra;

import n1.a_2;
import n1.b_2;

final class CacheCompletion implements b_2 {
    private final PortalLoader cache;

    private CacheCompletion(PortalLoader cache) {
        this.cache = cache;
    }

    public static b_2 create(PortalLoader portalLoader) {
        return new CacheCompletion(portalLoader);
    }

    @Override
    public void H(a_2 actionEvent) {
        PortalLoader.onCacheComplete(this.cache, actionEvent);
    }
}
