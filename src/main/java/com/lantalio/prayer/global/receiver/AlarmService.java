/*
 * Schedules and cancels the daily reminder alarm, using the hour and minute stored in preferences
 * and an enable flag. The scheduling methods compute a wall-clock time and pass it to setAlarm.
 * setAlarm does nothing when the flag is off and otherwise registers an exact wakeup broadcast to
 * AlarmManagerBroadcastReceiver. The three preference fields are filled by member injection after
 * the constructor, so no method may run before that.
 */
package com.lantalio.prayer.global.receiver;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.lantalio.prayer.global.Constants;
import com.lantalio.prayer.global.dagger.preferences.BooleanPreference;
import com.lantalio.prayer.global.dagger.preferences.IntPreference;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;

public class AlarmService {

    public static final int PrayerApp_DailyAlarm = 1;

    private static final String TAG = "AlarmService";
    private Context context;

    @Inject @Named("prayer-hour")
    IntPreference prefsPrayerHour;

    @Inject @Named("prayer-min")
    IntPreference prefsPrayerMins;

    @Inject @Named("alarm-enabled")
    BooleanPreference prefsAlarmEnabled;

    @Inject
    public AlarmService(Application context) {
        this.context = context;
    }

    public void scheduleNextAlarm() {
        // Today at the chosen hour and minute, with seconds set to zero. For 06:30, a call at
        // 05:00 fires today, while at 08:00 today's 06:30 has passed and the alarm moves to
        // tomorrow.
        DateTime now = DateTime.now()
                .withHourOfDay(prayerHour())
                .withMinuteOfHour(prefsPrayerMins.get())
                .withSecondOfMinute(0);

        if (now.isBeforeNow()) {
            scheduleTomorrowAlarm();
        } else {
            setAlarm(now.getMillis());
        }
    }

    public void scheduleTomorrowAlarm() {

        // Always one day after today's date at the chosen time, even when that time is still ahead
        // today. The receiver calls this right after the alarm fires.
        DateTime next = DateTime.now()
                .withHourOfDay(prayerHour())
                .withMinuteOfHour(prefsPrayerMins.get())
                .plusDays(1)
                .withSecondOfMinute(0);

        setAlarm(next.getMillis());
    }

    /**
     * While no hour was picked yet, the default hour, which the settings screen shows for it.
     */
    private int prayerHour() {
        return prefsPrayerHour.isSet() ? prefsPrayerHour.get() : Constants.DEFAULT_ALARM_HOUR;
    }

    public void setAlarm(long timestamp) {
        // Switched off in the settings: no reminder, also after a reboot or a fired alarm.
        if (!prefsAlarmEnabled.get()) {
            return;
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, AlarmManagerBroadcastReceiver.class);
        intent.putExtra("AlarmTime", timestamp);
        // A fixed request code with FLAG_UPDATE_CURRENT makes each call match the same
        // PendingIntent. A new time therefore replaces the earlier alarm instead of adding one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, PrayerApp_DailyAlarm, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // From Android 6.0 this variant also fires while the device idles. From 4.4, plain set may
        // be deferred, so setExact is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timestamp, pendingIntent);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, timestamp, pendingIntent);

        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, timestamp, pendingIntent);
        }

        Log.d(TAG, "setAlarm: Alarm set for " + DateTime.now().withMillis(timestamp));
    }

    public void cancelAlarm() {
        Intent intent = new Intent(context, AlarmManagerBroadcastReceiver.class);
        // Uses the same receiver and request code as setAlarm, so it matches that PendingIntent
        // and cancels that alarm. The missing extra does not affect the match.
        PendingIntent sender = PendingIntent.getBroadcast(context, PrayerApp_DailyAlarm, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);

        Log.d(TAG, "cancelAlarm: All alarms cancelled");
    }
}
