// Stand-in for the CN1 framework's push.PushCallback (also named messaging.PushCallback).
package push;

public interface PushCallback {
    void push(String message);

    void registeredForPush(String deviceId);

    void pushRegistrationError(String message, int code);
}
