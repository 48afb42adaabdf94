/*
 * Receives Firebase Cloud Messaging data messages and token updates for the app. If the app is
 * running, or pushEnabled is set and Display is initialized, onMessageReceived passes the content
 * to PushNotifications and hands the text to the app's PushCallback on the UI thread. If the app
 * is not running, it records the message and, for certain numeric messageType values, posts a
 * system notification. That notification's title, text, sound, badge and style depend on the type
 * and on the pending messages. onNewToken stores the prefixed token in preferences and reports it,
 * or an error, to the same callback. The running check, activity class and callback come from
 * protected hooks.
 */
package com.codename1.impl.android;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.logging.Level;
import java.util.logging.Logger;

import io.Preferences;
import push.PushCallback;
import ui.Display;

public class CN1FirebaseMessagingService extends FirebaseMessagingService {
    
    
    /**
     * Opens an HTTP connection, decodes the stream into a bitmap and returns it. Any exception,
     * including the failed cast of a non-HTTP connection, is printed and gives null. The
     * connection is disconnected whenever it was assigned.
     */
    private Bitmap downloadBitmap(String url) {
        URLConnection conn = null;
        try {
            URL aURL = new URL(url);
            conn = (HttpURLConnection)aURL.openConnection();
            conn.setDoInput(true);
            conn.connect();
            try (InputStream is = conn.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                return bitmap;
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
        finally {
            if (conn != null) ((HttpURLConnection) conn).disconnect();
        }
        return null;
    }
    
    /**
     * Resolves the name in this package's drawable folder; an unknown name gives id 0, which
     * Resources.getDrawable rejects with an exception.
     */
    private Drawable getDrawableByName(String name, Context context){


        Resources resources = context.getResources();
        // get the resource id from the drawable folder
        return resources.getDrawable(resources.getIdentifier(name,
                        "drawable",
                        context.getPackageName()));
    }
    /**
     * Returns 0 when no drawable of that name exists in this package.
     */
    private int getIconResourceId(String name, Context context){
        Resources resources = context.getResources();
        // get the resource id from the drawable folder
        return resources.getIdentifier(name, "drawable", context.getPackageName());
    }
    
    /**
     * When true, every notification uses id 1, so each new one replaces the last and the pending
     * messages are shown together.
     */
    private static boolean collapseNotifications = true;
    
    /**
     * Hooks that point at the app's stub class; a subclass can override them to use another
     * activity or callback.
     */
    protected boolean isAppRunning() {
        return es.telritra.HijosStub.isRunning();
    }

    protected Class getMainActivityClass() {
        return es.telritra.HijosStub.class;
    }
    
    /**
     * The result is only used when it implements PushCallback; anything else is ignored.
     */
    protected Object getPushCallback() {
        return es.telritra.HijosStub.getAppInstance();
    }
    
    private static boolean pushEnabled = false;
    
    
    
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        System.out.println("Message received " + message.getData());
        // Each field is read from the data map as a string, and a key that is absent gives null.
        final String messageType = (String) (message.getData().get("messageType"));
        final String msg = (String) (message.getData().get("message"));
        final String image = (String) (message.getData().get("image"));
        final String category = (String) (message.getData().get("category"));
        final String sound = (String) (message.getData().get("sound"));
        System.out.println("Push message received: "+msg);
        
        System.out.println("Push type: "+messageType);
        System.out.println("Is running: "+isAppRunning());
        
        final CN1FirebaseMessagingService service = this;
        if(isAppRunning() || (pushEnabled && Display.isInitialized())){
            final Object callback = getPushCallback();
            if(callback instanceof PushCallback) {
                // Set before the serial task is queued, so the type is already stored when the
                // callback runs.
                Display.getInstance().setProperty("pushType", messageType);
                
                
                // callSerially queues the work for the UI thread, so it may run after this method
                // has returned.
                Display.getInstance().callSerially(new Runnable() {
                    @Override
                    public void run() {
                        
                        PushNotifications.initPushContent( msg,  image,  messageType,  category, service );
                        
                        // types 3 and 6 carry two parts separated by ';'
                        if(messageType != null && (Integer.parseInt(messageType) == 3 || Integer.parseInt(messageType) == 6)) {
                            // For "a;b" the callback receives "a" and then "b"; a message with no
                            // ';' yields one element, so arr[1] throws.
                            String[] arr = msg.split(";");
                            ((PushCallback)callback).push(arr[0]);
                            ((PushCallback)callback).push(arr[1]);
                            
                            
                        }else {
                            
                            // type 101 prefixes the message with a badge number
                            if("101".equals(messageType)) {
                                ((PushCallback)callback).push(msg.substring(msg.indexOf(" ") + 1));
                            } else {
                                ((PushCallback)callback).push(msg);
                            }
                        }
                        
                        
                    }
                });
            }
        }
        
        // This block runs independently of the callback block above; it depends only on whether
        // the app is running.
        NotificationManager notificationManager;
        if(!isAppRunning()) {
            // -1 means no explicit badge. For type 101 the text before the first space is parsed,
            // so "7 Hello" gives 7.
            int badgeNumber = -1;
            if("101".equals(messageType)) {
                badgeNumber = Integer.parseInt(msg.substring(0, msg.indexOf(" ")));
            }
            // Runs before getPendingPush below, so whatever it records for this type is visible
            // there.
            PushNotifications.appendNotification( messageType,  msg,  image,  category, CN1FirebaseMessagingService.this);
            // A null or empty type, a type below 2, or a type of 3, 4, 5, 6 or 101 posts a
            // notification; types such as 2 or 7 post none. parseInt is reached only for a
            // non-empty type.
            if(messageType == null || messageType.length() == 0 || Integer.parseInt(messageType) < 2 || messageType.equals("3") || messageType.equals("4") || messageType.equals("5") || messageType.equals("6") || messageType.equals("101")) {
                String pushMessage = msg;
                if("101".equals(messageType)) {
                    // Drops the badge prefix, so "7 Hello" becomes "Hello".
                    pushMessage = msg.substring(msg.indexOf(" ") + 1);
                }
                
                
                // Title used for every type except 4.
                String pushTitle= "Sample App";
                // Types 3 and 6 show only the text before the first ';'.
                if(messageType != null && (Integer.parseInt(messageType) == 3 || Integer.parseInt(messageType) == 6)) {
                    String[] arr = msg.split(";");
                    pushMessage = arr[0];
                }else   
                    if(messageType != null && Integer.parseInt(messageType) == 4){
                        // type 4 carries the title and the message separated by ';'
                        String[] arr = msg.split(";");
                        // "News;Update ready" gives the title "News" and the text "Update ready".
                        pushTitle = arr[0];
                        pushMessage = arr[1];      
                    }

                //utilizamos el servicio del datos del sistema y le pedimos Notification Manager
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Tapping the notification opens the main activity class.
                Intent i1 = new Intent(this,getMainActivityClass());

                PendingIntent intent = PushNotifications.createPendingIntent(this, 0, i1);


                // The cast below requires the "icon" resource to be a bitmap drawable; its bitmap
                // becomes the large icon.
                Drawable drawableIcon =  (getDrawableByName("icon", this));
                //-- converting the drawable to bitmap
                BitmapDrawable bitDw = ((BitmapDrawable) drawableIcon);
                Bitmap icon = bitDw.getBitmap();
                // The time-based id keeps notifications separate when collapsing is off; with
                // collapsing on, id 1 is used instead.
                int notificationId = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);
                int collapseId = 1;
                if(collapseNotifications) {
                    notificationId = collapseId;
                }
                NotificationCompat.Builder mynotif = new NotificationCompat.Builder(this)
                        .setContentTitle(pushTitle)
                        .setSmallIcon(getIconResourceId("ic_stat_notify",this))
                        .setLargeIcon(icon)
                        .setContentIntent(intent)
                        .setAutoCancel(true)
                        .setWhen(System.currentTimeMillis())
                        .setTicker(pushMessage);

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mynotif.setCategory("Notification");

                }

                // Types 5 and 6 play no default sound; a null type and every other type use the
                // default notification tone.
                if(messageType == null || (Integer.parseInt(messageType) != 5 && Integer.parseInt(messageType) != 6))
                    mynotif.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

                // The sound value from the message is handed over together with the builder.
                PushNotifications.setNotificationChannel(notificationManager, mynotif, this, sound);

                // The pending messages for this type; their count sets the badge and chooses
                // between a single line and an inbox list.
                String[] messages = PushNotifications.getPendingPush( messageType,CN1FirebaseMessagingService.this);
                int msgCount = messages.length;

                // One line is shown when collapsing is off or only one message is pending. With
                // collapsing that line is index 0; without it, the last entry. Otherwise every
                // message becomes a line of the inbox style.
                if(messages.length == 1 || !collapseNotifications) {
                    mynotif.setContentText(messages[collapseNotifications ? 0 : messages.length - 1]);
                } else {
                    NotificationCompat.InboxStyle sf = new NotificationCompat.InboxStyle();
                    for( int iter = 0 ; iter < messages.length ; iter++) {
                        sf.addLine(messages[iter]);
                    }
                    mynotif.setStyle(sf);
                }


                // On API 22 or higher, a parsed type-101 badge takes priority; otherwise the count
                // of pending messages is shown.
                if(Build.VERSION.SDK_INT >= 22) {
                    if(badgeNumber >= 0) {
                        mynotif.setNumber(badgeNumber);
                    } else {
                        mynotif.setNumber(msgCount);
                    }
                }

                // Action buttons are added only for a single pending message that has a category.
                if(category != null && messages.length == 1){
                    try {
                        PushNotifications.addActionsToNotification(null, category, mynotif, i1, this);
                    } catch (IOException ex) {
                        Logger.getLogger(CN1FirebaseMessagingService.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }

                // The image is downloaded synchronously on this thread; if the download fails, the
                // big picture is null.
                if(image != null && messages.length == 1) {
                    mynotif.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(downloadBitmap(image)));
                    notificationManager.notify(
                            notificationId,
                            mynotif.build());
                }else if(Build.VERSION.SDK_INT >= 22 && messages.length == 1 && (messages[0].contains("\n") || messages[0].length() > 100)){
                    // A single message over 100 characters, or one containing a newline, gets the
                    // expandable big-text style on API 22 or higher.
                    mynotif.setStyle(new NotificationCompat.BigTextStyle().bigText(messages[0]));
                    notificationManager.notify(
                            notificationId,
                            mynotif.build());
                }else{
                    // Otherwise the notification is posted with whichever style was set above.
                    notificationManager.notify(
                            notificationId,
                            mynotif.build());
                }
            }
        }
    }
    
    
    @Override
    public void onNewToken(String token) {
        Object callback = getPushCallback();
        try {
            if(token != null) {
                // The token is stored and reported with the prefix "cn1-fcm-", so "abc" becomes
                // "cn1-fcm-abc".
                Preferences.set("push_key", "cn1-fcm-" + token);
                if(callback instanceof PushCallback) {
                    ((PushCallback)callback).registeredForPush("cn1-fcm-" + token);
                }
            } else {
                // A null token is reported with error code 1; an exception while storing or
                // reporting uses code 0 below.
                if(callback instanceof PushCallback) {
                    ((PushCallback)callback).pushRegistrationError("Failed to get FCM token.  Null token returned", 1);
                }
            }
        } catch(Exception ex) {
            if(callback instanceof PushCallback) {
                ((PushCallback)callback).pushRegistrationError("Failed to register push: "+ex.getMessage(), 0);
            }
            System.out.println("Failed to get fcm token.");
            ex.printStackTrace();
        }
    }
}
