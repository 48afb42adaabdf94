// Stand-in for the CN1 Android port's CodenameOneActivity: the activity base; its billing side answers unpaid.
package com.codename1.impl.android;

import android.app.Activity;

public class CodenameOneActivity extends Activity {
    private boolean waitingForPermissionResult;
    private boolean waitingForResult;

    /** No product is consumable: nothing can be bought here. */
    public boolean isConsumable(String sku) {
        return false;
    }

    public String getBase64EncodedPublicKey() {
        return null;
    }

    protected Object getApp() {
        return null;
    }

    public boolean isWaitingForPermissionResult() {
        return waitingForPermissionResult;
    }

    public void setWaitingForPermissionResult(boolean waiting) {
        waitingForPermissionResult = waiting;
    }

    public boolean isWaitingForResult() {
        return waitingForResult;
    }

    public void setWaitingForResult(boolean waiting) {
        waitingForResult = waiting;
    }

    /** Hands a pending activity result to its listener; this stand-in starts no activity for a result, so none is pending. */
    public void fireIntentResult() {
    }
}
