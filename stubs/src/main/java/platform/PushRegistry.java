// Stand-in for the CN1 Android port's holder of the app's push callback.
package platform;

public class PushRegistry {
    private static push.PushCallback callback;

    public static void setCallback(push.PushCallback pushCallback) {
        callback = pushCallback;
    }
}
