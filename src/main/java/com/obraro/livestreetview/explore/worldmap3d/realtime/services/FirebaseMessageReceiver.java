/*
 * Turns incoming Firebase Cloud Messaging messages that carry a notification payload into a system
 * notification that opens the splash screen when tapped. The title and body go into a custom
 * RemoteViews layout. On Android O and later the matching channel is registered just before
 * posting, so the channel id given to the builder and the one given to the channel must stay
 * equal.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.splash_activity;

public class FirebaseMessageReceiver extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Intent intent;
        PendingIntent pendingIntent;
        // Data-only messages have no notification part and are skipped entirely, so nothing is
        // shown for them.
        if (remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();
            intent = new Intent(this, splash_activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Android 12 (API 31) and later reject PendingIntents that declare neither
            // FLAG_IMMUTABLE nor FLAG_MUTABLE, so the one-shot flag is used only below that level.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            }
            String channel_id = "notification_channel";
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channel_id);
            notificationBuilder.setSmallIcon(R.drawable.img);
            notificationBuilder.setAutoCancel(true);
            // The values alternate between off and on durations in milliseconds: wait 1 s, vibrate
            // 1 s, wait 1 s, vibrate 1 s, wait 1 s.
            notificationBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
            notificationBuilder.setOnlyAlertOnce(true);
            notificationBuilder.setContentIntent(pendingIntent);
            RemoteViews contentView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification);
            // These ids come from the AppLovin SDK's R class, so R.layout.notification must
            // contain views with the same ids for the title, message and icon to be set.
            contentView.setTextViewText(com.applovin.sdk.R.id.title, title);
            contentView.setTextViewText(com.applovin.sdk.R.id.message, body);
            contentView.setImageViewResource(com.applovin.sdk.R.id.icon, R.drawable.img);
            notificationBuilder.setContent(contentView);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String NOTIFICATION_CHANNEL_ID = "notification_channel";
                String channelName = "web_app";
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
                // Creating a channel whose id already exists does not create a duplicate, so this
                // can run for every message.
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // A fixed id of 0 means each new message replaces the notification still showing from
            // the previous one.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }
}
