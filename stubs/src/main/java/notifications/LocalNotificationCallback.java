// Stand-in for the CN1 framework's notifications.LocalNotificationCallback.
package notifications;

public interface LocalNotificationCallback {
    void localNotificationReceived(String notificationId);
}
