/*
 * Robolectric tests of FirebaseMessageReceiver: deliver builds the service with a messaging intent
 * and starts it, and the tests read what the system NotificationManager then holds. A message with
 * a title and body must post one custom notification; a data-only message must post none.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.AppTestCase;

import com.obraro.livestreetview.explore.worldmap3d.realtime.splash_activity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NotificationTest extends AppTestCase {

    @Test
    public void aMessageWithANotificationPostsTheCustomNotification() {
        // The gcm.notification extras carry the notification part of a Firebase message.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "Traffic ahead").putExtra("gcm.notification.body", "Take the bridge"));
        Notification posted = shadowOf(manager()).getNotification(0);
        assertEquals("notification_channel", posted.getChannelId());
        // Inflates the custom RemoteViews so the title and body views, whose ids come from
        // AppLovin's R class, can be read.
        View content = posted.contentView.apply(app, null);
        assertEquals("Traffic ahead", ((TextView) content.findViewById(com.applovin.sdk.R.id.title)).getText().toString());
        assertEquals("Take the bridge", ((TextView) content.findViewById(com.applovin.sdk.R.id.message)).getText().toString());
        // Tapping the notification opens splash_activity.
        assertEquals(splash_activity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aMessageWithoutANotificationPostsNothing() {
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("score", "3"));
        assertTrue(shadowOf(manager()).getAllNotifications().isEmpty());
    }

    private void deliver(Intent message) {
        Robolectric.buildService(FirebaseMessageReceiver.class, message).create().startCommand(0, 1);
    }

    private NotificationManager manager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
