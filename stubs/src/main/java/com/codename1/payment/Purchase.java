// Stand-in for the CN1 framework's in-app purchase (a billing service): the store answers that no SKU is subscribed; only a test's own subscribe call changes that.
package com.codename1.payment;

import java.util.HashSet;
import java.util.Set;

public class Purchase {
    private static final Purchase INSTANCE = new Purchase();
    private final Set<String> subscribed = new HashSet<>();

    public static Purchase getInAppPurchase() {
        return INSTANCE;
    }

    /** True when any of the SKUs is subscribed. */
    public synchronized boolean isSubscribed(String... skus) {
        for (String sku : skus) {
            if (subscribed.contains(sku)) {
                return true;
            }
        }
        return false;
    }

    /** The purchase flow completes at once; nothing in the app calls it. */
    public synchronized void subscribe(String sku) {
        subscribed.add(sku);
    }
}
