// Stand-in for the CN1 Android port's push statics of AndroidImplementation (pending pushes, channel, intents).
package com.codename1.impl.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PushNotifications {
    static final String PENDING_FILE = "CN1$AndroidPendingNotifications";

    /** The framework stand-in has no PushContent to fill: the callback gets the message itself. */
    public static void initPushContent(String message, String image, String messageType, String category, Context context) {
    }

    /** Appends the push to the pending file, read back by getPendingPush and delivered on the next resume. */
    public static void appendNotification(String type, String body, String image, String category, Context context) {
        try (DataOutputStream out = new DataOutputStream(context.openFileOutput(PENDING_FILE, Context.MODE_PRIVATE | Context.MODE_APPEND))) {
            out.writeUTF(type == null ? "" : type);
            out.writeUTF(body == null ? "" : body);
            out.writeUTF(image == null ? "" : image);
            out.writeUTF(category == null ? "" : category);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The pending messages as a notification shows them: type 2 is hidden, 3 and 6 show their first part, 4 its body, 101 drops the badge. */
    public static String[] getPendingPush(String type, Context context) {
        List<String> shown = new ArrayList<>();
        for (String[] push : readPending(context)) {
            String t = push[0];
            String body = push[1];
            if (t.equals("2")) {
                continue;
            }
            if (t.equals("3") || t.equals("6")) {
                body = body.split(";")[0];
            } else if (t.equals("4")) {
                body = body.split(";")[1];
            } else if (t.equals("101")) {
                body = body.substring(body.indexOf(" ") + 1);
            }
            shown.add(body);
        }
        return shown.toArray(new String[0]);
    }

    /** Delivers the pending pushes to the app, as it gets them while running, and forgets them. */
    static void firePendingPushes(push.PushCallback callback, Context context) {
        List<String[]> pending = readPending(context);
        context.deleteFile(PENDING_FILE);
        for (String[] push : pending) {
            String t = push[0];
            String body = push[1];
            if (t.equals("3") || t.equals("6")) {
                String[] parts = body.split(";");
                callback.push(parts[0]);
                callback.push(parts[1]);
            } else if (t.equals("101")) {
                callback.push(body.substring(body.indexOf(" ") + 1));
            } else {
                callback.push(body);
            }
        }
    }

    private static List<String[]> readPending(Context context) {
        List<String[]> pending = new ArrayList<>();
        File file = context.getFileStreamPath(PENDING_FILE);
        if (!file.exists()) {
            return pending;
        }
        try (DataInputStream in = new DataInputStream(context.openFileInput(PENDING_FILE))) {
            while (true) {
                pending.add(new String[] {in.readUTF(), in.readUTF(), in.readUTF(), in.readUTF()});
            }
        } catch (EOFException end) {
            return pending;
        } catch (IOException e) {
            e.printStackTrace();
            return pending;
        }
    }

    public static PendingIntent createPendingIntent(Context context, int requestCode, Intent intent) {
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** The channel named by the android.NotificationChannel.* display properties; a sound name picks a raw resource. */
    public static void setNotificationChannel(NotificationManager manager, NotificationCompat.Builder builder, Context context, String soundName) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        ui.Display display = ui.Display.getInstance();
        String id = display.getProperty("android.NotificationChannel.id", "cn1-channel");
        boolean sound = soundName != null && soundName.length() > 0;
        if (sound) {
            id = id + "-" + soundName;
        }
        NotificationChannel channel = new NotificationChannel(id,
                display.getProperty("android.NotificationChannel.name", "Notifications"),
                Integer.parseInt(display.getProperty("android.NotificationChannel.importance", "4")));
        channel.setDescription(display.getProperty("android.NotificationChannel.description", "Remote notifications"));
        if (sound) {
            channel.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + soundName), null);
        }
        manager.createNotificationChannel(channel);
        builder.setChannelId(id);
    }

    /** Action buttons come from the categories the app installed (f_2.v8); the app installs none, so no button is added. */
    public static void addActionsToNotification(push.PushActionsProvider provider, String category, NotificationCompat.Builder builder, Intent intent, Context context) throws IOException {
    }
}
