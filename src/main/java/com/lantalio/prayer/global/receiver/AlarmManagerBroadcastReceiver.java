/*
 * Handles the daily alarm broadcast. It shows a reminder notification that opens SplashActivity
 * when tapped, then asks AlarmService to set the next day's alarm so the reminder repeats.
 * Injection has to happen at the start of onReceive, because alarmService stays empty until then.
 */
package com.lantalio.prayer.global.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.splash.SplashActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class AlarmManagerBroadcastReceiver extends BroadcastReceiver {

    /**
     * Shared by the channel and the notification builder. Both must use the same id for the
     * notification to appear on Android 8.0 and later.
     */
    public static final String CHANNEL_ID = "1000";
    public static final int PrayerApp_DailyAlarm = 1;

    @Inject
    AlarmService alarmService;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run before alarmService is used, since this call fills that field.
        AndroidInjection.inject(this, context);

        String title = context.getResources().getString(R.string.app_name);
        String text = context.getString(R.string.prayer_notification_text);

        // The intent launched when the notification is tapped. Request code 0 and flags 0 mean
        // each firing gets back a matching PendingIntent.
        Intent launchApp = new Intent(context.getApplicationContext(), SplashActivity.class);
        launchApp.setAction("VIEW_DETAILS_PROPERTY");
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context.getApplicationContext(),
                0,
                launchApp,
                0
        );

        // The channel is set up on every firing, before the notification is posted.
        createNotificationChannel(context);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        NotificationManagerCompat notificationManagerCompat =
                NotificationManagerCompat.from(context);

        // The id is the milliseconds since midnight, between 0 and 86,399,999. A reminder at
        // 07:30:00.000 gets 27,000,000, so a new notification replaces an earlier one only when
        // their ids match.
        notificationManagerCompat.notify(DateTime.now().getMillisOfDay(), mBuilder.build());

        // Schedule the next alarm
        alarmService.scheduleTomorrowAlarm();
    }

    private void createNotificationChannel(Context context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getString(R.string.channel_name);
            String description = context.getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
