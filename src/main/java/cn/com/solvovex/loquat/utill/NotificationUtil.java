package cn.com.solvovex.loquat.utill;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.com.solvovex.loquat.ui.MainActivity;
import cn.com.solvovex.loquatsdk.base.LoquatInit;

import com.alibaba.fastjson.JSONObject;

public class NotificationUtil {

    /**
     * Shows a notification; a later one with the same notifyKey replaces it. channelId groups the
     * notifications of one kind. A tap opens MainActivity with the extras "type" and "data" (the
     * para JSON). activity may be null (the polling service in the background): the application
     * context is used then.
     */
    public static void friendNotification(String notifyKey, String channelId, String title, String text, String type, JSONObject para, Activity activity) {
        Context context = activity != null ? activity.getApplicationContext() : LoquatInit.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("type", type);
        // para and notifyKey must not be null; both are dereferenced here.
        intent.putExtra("data", para.toJSONString());
        // NEW_TASK is needed when the context is the application. CLEAR_TOP brings a running
        // MainActivity back to the top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code and notification id are both notifyKey.hashCode(), so keys with equal
        // hashes share one notification. FLAG_UPDATE_CURRENT puts the newest extras into the
        // shared PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyKey.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every call. Creating a channel that already exists keeps it, and the id
            // doubles as its visible name.
            manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        Notification notification = builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        manager.notify(notifyKey.hashCode(), notification);
    }
}
