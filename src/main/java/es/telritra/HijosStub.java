/*
 * Runs a Codename One app inside an Android activity. onCreate registers native interface
 * implementations and lifecycle listeners. onResume sets display properties on first start,
 * creates the shared PushRegistrar once and posts run to the event dispatch thread. onStop blocks
 * until the app has paused. run initializes the app and requests an FCM token on its first call;
 * on later calls it reshows the form saved in onPause or resumes the app. The static fields
 * stubInstance, app and firstTime outlive a single activity, while currentForm is handed between
 * onPause, onResume and run under LOCK.
 */
package es.telritra;

import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.KeyEvent;

import com.codename1.calendar.impl.CalendarNativeInterfaceStub;
import com.codename1.googlemaps.InternalNativeMapsStub;
import com.codename1.impl.android.AndroidNativeUtil;
import com.codename1.impl.android.CodenameOneActivity;
import com.codename1.location.AndroidLocationPlayServiceManager;
import com.codename1.social.GoogleImpl;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.parse4cn1.nativeinterface.ParseInstallationNativeStub;
import com.parse4cn1.nativeinterface.ParsePushNativeStub;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.littlemonkey.connectivity.NativeConnectivityStub;

public class HijosStub extends  CodenameOneActivity {

    /**
     * Encoded constant. getBase64EncodedPublicKey decodes an identical literal rather than reading
     * this field, so the two strings must change together.
     */
    public static final String LICENSE_KEY = "TEtKRkxsRkZLbWB9ZWVmVyhlI1ERE0OpCUrEO5oUZ9Oso9wrKcRtt3u1ff0qJciYIvGEcA5Bwz0cBsLfMKOyXatLMb2yM5tNWKAwGga8BAF5EMMdZsTDS0uNRTnoUrNBLLaRP1EvGCuhQxm1UK3dUoOIFNMCEmGsVI9UBbBmXhSgnK/Y2QTu1des+oAG+SDd+mg7sF/Brnuhlex6agISkyNM5xnn9/5R3rUl+MEg7s2W8KCB3XwPyn0G513KlqofogUgtNADj1/dicFCw6n1jZG5vlUkzdKB7G05fWG8bkrLetm4vmJbfTWgomb3xQdDe3Tjh6eByK0Wn9HipdwfRPTJQjl4GfctNJdtd8RzEr3dD2lhkvIAKtFJP5QnXrhYK25Vmaz5HRGBMn9IGQoCMPPQhmCRjYUOMj59kA2qN2JXUG3tUQveDV3INwk1NIU2ODkFLFu5NYwfTuzUOh5QMPlNWOiJLpiPIucICM9uMXUzOQZRY4s0LV2hSn5D1Uo6xFWJtmpEwFn=";
    
    /**
     * SKUs treated as consumable on top of the superclass's own set. Empty as declared, so
     * isConsumable then returns exactly what the superclass says.
     */
    String[] consumable = new String[0];
   
   /**
    * Decodes a composed key through io.KeyDecoder. It is used for the in-app purchase public key
    * and for the build_key and built_by_user display properties.
    */
   public String decode(String composedKey) {
         return io.KeyDecoder.decode(composedKey);
   }
   
    @Override
    public boolean isConsumable(String sku) {
        // Example: with consumable set to {"gems"}, isConsumable("gems") is true even when the
        // superclass returns false; any other SKU gets the superclass answer.
        boolean superVal = super.isConsumable(sku);
        List l = new ArrayList();
        for(String c : consumable) {
            l.add(c);
        }
        // contains compares with equals, so an SKU matches only an entry with exactly the same
        // characters.
        return superVal || l.contains(sku);
    }

    @Override
    public String getBase64EncodedPublicKey() {
       return decode("TEtKRkxsRkZLbWB9ZWVmVyhlI1ERE0OpCUrEO5oUZ9Oso9wrKcRtt3u1ff0qJciYIvGEcA5Bwz0cBsLfMKOyXatLMb2yM5tNWKAwGga8BAF5EMMdZsTDS0uNRTnoUrNBLLaRP1EvGCuhQxm1UK3dUoOIFNMCEmGsVI9UBbBmXhSgnK/Y2QTu1des+oAG+SDd+mg7sF/Brnuhlex6agISkyNM5xnn9/5R3rUl+MEg7s2W8KCB3XwPyn0G513KlqofogUgtNADj1/dicFCw6n1jZG5vlUkzdKB7G05fWG8bkrLetm4vmJbfTWgomb3xQdDe3Tjh6eByK0Wn9HipdwfRPTJQjl4GfctNJdtd8RzEr3dD2lhkvIAKtFJP5QnXrhYK25Vmaz5HRGBMn9IGQoCMPPQhmCRjYUOMj59kA2qN2JXUG3tUQveDV3INwk1NIU2ODkFLFu5NYwfTuzUOh5QMPlNWOiJLpiPIucICM9uMXUzOQZRY4s0LV2hSn5D1Uo6xFWJtmpEwFn=");
    }

    public static final String BUILD_KEY = "ZWRmN2RjPjokaTI/biM7I3V3PnUndHY1K354JCgsKxYYQRMU";
    public static final String PACKAGE_NAME = "es.telritra";
    public static final String BUILT_BY_USER = "aWdxa2FjdHtJbWZtZGIhc35/";
    /**
     * Overwritten by each constructor call, so it refers to the most recently created activity;
     * getInstance and isRunning read it.
     */
    private static HijosStub stubInstance = null;
    /**
     * Default constructor that simply sets the static variable to this instance
     */
    public HijosStub() {
        stubInstance = this;
    }

    /**
     * True from the start of onResume until onPause, onStop or onDestroy sets it false.
     */
    private boolean running;

    /**
     * Static accessor for the current instance
     */
    public static HijosStub getInstance() {
        return stubInstance;
    }

    /**
     * Indicates whether the application is running
     */
    public static boolean isRunning() {
        // Returns false before any activity has been constructed, since stubInstance starts null.
        return stubInstance != null && stubInstance.running;
    }
    /**
     * Guards currentForm, which onPause, onResume, onStop and run touch from different threads.
     */
    private static final Object LOCK = new Object();
    /**
     * The form that was showing when the activity paused. onResume copies it into the startup task
     * and then clears it.
     */
    private ui.BaseForm currentForm;
    /**
     * Static so the app object survives activity recreation. It is null until the first onResume
     * creates it, so getApp and getAppInstance return null before then.
     */
    private static PushRegistrar app;
    /**
     * Static flag consumed by the first run call, so later activity instances skip init and the
     * token request.
     */
    private static boolean firstTime = true;
    @Override
    protected Object getApp() {
        return app;
    }
    /**
     * Returns the application instance
     */
    public static PushRegistrar getAppInstance() {
        return app;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        // Register the native interface implementations
        system.NativeLookup.register(maps.NativeMapsInterface.class, InternalNativeMapsStub.class);
        system.NativeLookup.register(calendar.CalendarNativeInterface.class, CalendarNativeInterfaceStub.class);
        system.NativeLookup.register(parse.ParseInstallationNative.class, ParseInstallationNativeStub.class);
        system.NativeLookup.register(parse.ParsePushNative.class, ParsePushNativeStub.class);
        system.NativeLookup.register(connectivity.NativeConnectivity.class, NativeConnectivityStub.class);
        ui.Display.getInstance().setProperty("IncludeGPlayServices", "true");
        // Both listeners added here are removed again in onDestroy; any listener added here needs
        // a matching removal there.
        AndroidNativeUtil.addLifecycleListener(AndroidLocationPlayServiceManager.getInstance());
        GoogleImpl.init();
        AndroidNativeUtil.addLifecycleListener((com.codename1.impl.android.LifecycleListener)com.codename1.social.a_2.getInstance());


        ui.Display.getInstance().setProperty("StatusbarHidden", "true");

    }
    
    @Override
    protected void onDestroy () {
        // Removes the same two listeners that onCreate added, before the superclass teardown runs.
        AndroidNativeUtil.removeLifecycleListener(AndroidLocationPlayServiceManager.getInstance());
        AndroidNativeUtil.removeLifecycleListener((com.codename1.impl.android.LifecycleListener)com.codename1.social.a_2.getInstance());
        super.onDestroy();
        
        // clearState is posted to the event dispatch thread rather than called here, so it runs
        // after work already queued there.
        ui.Display.getInstance().callSerially(new Runnable() {
            @Override
            public void run() {
                app.clearState();
            }
        });
        com.codename1.impl.android.f_2.W8(this);
        running = false;
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        synchronized(LOCK) {
            // Saved under LOCK so onResume can hand it to run for reshowing when the activity
            // returns.
            currentForm = ui.Display.getInstance().getCurrent();
        }
        running = false;
    }

    @Override
    protected void onResume() {
        // Set before super.onResume so isRunning already reports true during the superclass's
        // resume work.
        running = true;

        super.onResume();
        // Returning from a permission prompt clears the flag and skips the rest, so this resume
        // does no property setup, push setup or form restore.
        if(isWaitingForPermissionResult()) {
            setWaitingForPermissionResult(false);
            return;
        }

        // Properties are written only when the display is not yet initialized; both branches make
        // the same f_2.V8 call first.
        if(!ui.Display.isInitialized()) {
            com.codename1.impl.android.f_2.V8(this); 
            ui.Display.getInstance().setProperty("gcm.sender_id", "YOUR_GCM_SENDER_ID");
            ui.Display.getInstance().setProperty("build_key", decode(BUILD_KEY));
            ui.Display.getInstance().setProperty("package_name", PACKAGE_NAME);
            ui.Display.getInstance().setProperty("built_by_user", decode(BUILT_BY_USER));

            // Default notification channel settings for Android.
            ui.Display.getInstance().setProperty("android.NotificationChannel.id", "cn1-channel");
            ui.Display.getInstance().setProperty("android.NotificationChannel.name", "Notifications");
            ui.Display.getInstance().setProperty("android.NotificationChannel.description", "Remote notifications");
            ui.Display.getInstance().setProperty("android.NotificationChannel.importance", "4");
            ui.Display.getInstance().setProperty("android.NotificationChannel.enableLights", "true");
            ui.Display.getInstance().setProperty("android.NotificationChannel.lightColor", "-65536");
            ui.Display.getInstance().setProperty("android.NotificationChannel.enableVibration", "false");
            ui.Display.getInstance().setProperty("android.NotificationChannel.vibrationPattern", null);
            // If looking up the default notification sound throws, the soundUri property is left
            // unset and setup continues.
            try {

                ui.Display.getInstance().setProperty("android.NotificationChannel.soundUri", RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString());
            } catch (Exception defaultUriEx) {

            }

            // Android In-App-Purchase public key
            ui.Display.getInstance().setProperty("android.licenseKey", "MIIBIjANBgkqhkiG9w0VMIPRRBUEBI5BDYZQOlCYYRXXvMfimZxVbhZ2A5/HeBDorGmQ+M+EK2/+n0nr+OlJ6IDd7JEmwXHsi8a74Nnnmc2R7UZA7vZclbjBClmt0E6bhBcEglmd4HdXWvLXt+d1bJ6ce3Ee5DIzsjzoJfKmHLwL3cmFvL30g0xulggo50y0A63H5IhQ+QwTeq4rSiG8or6B5T/nZlL7rBVMOgLPY4KYVmX6y6hiAoSDileMA7w69PWfmSHqnKyjjsIAPkikkeURgWHYsuYtuT9QTEcGnx1tMJ1+PrB14ZuhwgAGTpX3RcolUPPJ7OWE0Omb4jDdAsyZoJSAGVnxSlmA3kjnAk1DdS6kyo3lR2RLcfVHrADpZaNZKOTW");
        } else {
            com.codename1.impl.android.f_2.V8(this);
        }
        // app is created once per process. The callback and actions-provider registrations happen
        // only at creation and only for the interfaces PushRegistrar implements.
        if(app == null) {
            app = new PushRegistrar();
            if(app instanceof push.PushCallback) {
                platform.PushRegistry.setCallback((push.PushCallback)app);
            }
            if(app instanceof push.PushActionsProvider) {
                try {
                    com.codename1.impl.android.f_2.v8((push.PushActionsProvider)app);
                } catch(IOException ioErr) {
                    ioErr.printStackTrace();
                }
            }
        }
        // Unlike the registrations above, this call repeats on every resume that gets this far.
        if(app instanceof push.PushCallback) {
            com.codename1.impl.android.f_2.P7((push.PushCallback)app, this);
        }
        
        if(app instanceof notifications.LocalNotificationCallback) {
            Intent i = getIntent();
            // The extra is removed after reading, so resuming again with the same intent does not
            // report the same notification twice.
            if(i != null && i.getExtras() != null && i.getExtras().containsKey("LocalNotificationID")) {
                String id = i.getExtras().getString("LocalNotificationID");
                i.removeExtra("LocalNotificationID");
                ((notifications.LocalNotificationCallback)app).localNotificationReceived(id);
            }
        }
        
        // run the startup logic on the EDT for synchronization
        ui.Display.getInstance().callSerially(new Runnable() {
            // Both fields are captured when the runnable is created, before currentForm is cleared
            // below. The task therefore keeps the paused form even though the field is null by the
            // time it runs.
            private boolean wasNull = currentForm == null;
            private ui.BaseForm form = currentForm;

            @Override
            public void run() {
                // The display's current form wins; the form saved in onPause is used only when
                // nothing is current.
                ui.BaseForm f = ui.Display.getInstance().getCurrent();
                HijosStub.this.run(f == null ? form : f, wasNull);
            }
        });
        synchronized(LOCK) {
            currentForm = null;
        }
    }

    @Override
    protected void onStop(){
        com.codename1.impl.android.f_2.f9(this);
        super.onStop();
        // While waiting for an activity result, the app is not paused and running is left as it
        // was.
        if(isWaitingForResult()) {
            return;
        }
        synchronized(LOCK){
            currentForm = null;
        }
        // A one-element array lets the posted runnable set the flag. onStop blocks the calling
        // thread until app.pause has finished on the event dispatch thread.
        final boolean[] done = new boolean[1];
        ui.Display.getInstance().callSerially(new Runnable() {
            public void run() {
                app.pause();
                synchronized(done) {
                    try {
                        done[0] = true;
                        done.notify();
                    } catch(Exception e) {
                    }
                }
            }
        });
        // Waits in 500 ms slices and rechecks the flag, so a notify that fires before wait is
        // entered delays the loop by at most one slice. Interruptions are swallowed.
        while(!done[0]) {
            synchronized(done) {
                try {
                    done.wait(500);
                } catch(Exception e) {
                }
            }
        }
        running = false;
    }

    /**
     * Called on the event dispatch thread from onResume. On the first call it initializes the app,
     * requests the FCM token, then resumes. On later calls it reshows a form saved at pause and
     * delivers any pending intent result without resuming; if no form was saved, it resumes.
     */
    public void run(ui.BaseForm f, boolean formWasNull) {
        if(firstTime) {
            firstTime = false;
            app.init(this);
            // The token request is asynchronous. registeredForPush or pushRegistrationError
            // arrives from its completion listener, possibly after app.resume below has already
            // run.
            FirebaseMessaging.getInstance()
                    .getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            // A failed task is reported with code 0 and the task's exception
                            // message.
                            if (!task.isSuccessful()) {
                                if(app instanceof push.PushCallback) {
                                    app.pushRegistrationError("Failed to register push: " + task.getException().getMessage(), 0);
                                }
                                return;
                            }

                        // Get new FCM registration token
                        String token = task.getResult();
                            try {
                                // Token "abc" is stored under push_key as "cn1-fcm-abc", and the
                                // same string is passed to registeredForPush.
                                io.Preferences.set("push_key", "cn1-fcm-" + token);
                                if(app instanceof push.PushCallback) {
                                    app.registeredForPush("cn1-fcm-" + token);
                                }
                            } catch(Exception ex) {
                                if(app instanceof push.PushCallback) {
                                    app.pushRegistrationError("Failed to register push: " + ex.getMessage(), 0);

                                }
                                System.out.println("Failed to get fcm token.");
                                ex.printStackTrace();
                            }
                        }
                    });
        } else {
            synchronized(LOCK) {
                // formWasNull false means a form was saved at pause, so f is non-null here.
                if(!formWasNull) {
                    // Dialogs are shown modeless so reshowing them does not block this task on the
                    // event dispatch thread.
                    if(f instanceof ui.Dialog) {
                        ((ui.Dialog)f).showModeless();
                    } else {
                        f.show();
                    }
                    fireIntentResult();
                    setWaitingForResult(false);
                    // Returns before app.resume, so restoring a saved form does not resume the
                    // app.
                    return;
                }
            }
        }
        // Reached after first-time init and on later runs where no form was saved.
        app.resume();
    }
}
