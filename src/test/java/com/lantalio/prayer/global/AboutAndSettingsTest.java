/*
 * Robolectric tests for the About screen, the Settings screen, the legacy About screen, and the
 * daily reminder's alarm and boot broadcasts. Each test sets up state through stored preferences
 * or static fields, then builds the activity or sends the broadcast. It then checks the shown
 * text, colours, started activities, notifications, and the alarms on the shadow AlarmManager.
 * Helpers read a TextView's text, find the next scheduled alarm and store the reminder settings
 * under the keys Settings uses. The @After hook clears the legacy screen's static fields so that
 * one test's values do not reach the next.
 */
package com.lantalio.prayer.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.lantalio.prayer.global.about.AboutActivity;
import com.lantalio.prayer.global.database.AboutSettings;
import com.lantalio.prayer.global.database.AppStyle;
import com.lantalio.prayer.global.receiver.AlarmManagerBroadcastReceiver;
import com.lantalio.prayer.global.settings.SettingsActivity;
import com.lantalio.prayer.global.splash.SplashActivity;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

public class AboutAndSettingsTest extends WithServer {

    /**
     * Passed as the prayerPicture extra; the About test checks that it is forwarded unchanged to
     * Settings.
     */
    private static final String PICTURE = "https://prayer.example.org/pictures/104-large.jpg";

    @After
    public void forgetLegacyStyle() {
        // Static fields outlive a single test in the same JVM, so without this reset a later
        // OldAboutActivity would still see the custom style and texts.
        OldAboutActivity.appStyleClass = null;
        OldAboutActivity.aboutSettingsClass = null;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /** The one scheduled reminder, as hour and minute, or null. */
    private static DateTime alarmTime() {
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        // When no alarm is scheduled this returns null, which the tests use to assert that the
        // reminder is off.
        return alarm == null ? null : new DateTime(alarm.getTriggerAtMs());
    }

    /** The reminder as Settings stores it: switched on or off, at the given time. */
    private static void storeReminder(boolean enabled, int hour, int minutes) {
        // commit() writes synchronously, so the receivers and activities started next read these
        // values.
        prefs().edit().putBoolean("alarm-enabled", enabled).putInt("prayer-hour", hour).putInt("prayer-min", minutes).commit();
    }

    @Test
    public void aboutShowsTheStoredTextsInTheThemeColourAndOpensSettings() {
        launchAs(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class).putExtra("prayerPicture", PICTURE);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();

        assertEquals("About us", text(about, R.id.tvTitle));
        assertEquals("Thank you for praying with us.", text(about, R.id.aboutSubText3).trim());
        // The title text and the top bar background must carry the same colour value.
        assertEquals(0xFF1E88E5, ((TextView) about.findViewById(R.id.tvTitle)).getCurrentTextColor());
        assertEquals(0xFF1E88E5, ((ColorDrawable) about.findViewById(R.id.abouttopbartxtview).getBackground()).getColor());

        click(about.findViewById(R.id.aboutSettingBtn));
        assertEquals(PICTURE, started(about, SettingsActivity.class).getStringExtra("prayerPicture"));
        click(about.findViewById(R.id.aboutBackBtnLayout));
        assertTrue(about.isFinishing());

        // With an empty stored about list, the screen falls back to the app name for its title.
        prefs().edit().putString("AppAbout", "[]").commit();
        about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals(about.getString(R.string.app_name), text(about, R.id.tvTitle));
    }

    @Test
    public void settingsShowVersionAndTimeAndTheToggleSchedulesTheReminder() {
        launchAs(null);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Daily Prayer version 1.8.10", text(settings, R.id.version));
        // With no stored time the screen shows 6:00 and schedules nothing until the toggle is
        // switched on.
        assertEquals("6:00", text(settings, R.id.timetxtview));
        assertNull(alarmTime());

        click(settings.findViewById(R.id.tglbtn));
        assertTrue(prefs().getBoolean("alarm-enabled", false));
        assertEquals(6, alarmTime().getHourOfDay());
        // isAfterNow must hold at whatever time of day the test runs, so a 6:00 reminder that has
        // already passed today has to be set for a later day.
        assertTrue(alarmTime().isAfterNow());

        click(settings.findViewById(R.id.changeBtn));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        // Confirming the picker stores 7:30 and moves the alarm to that time at once.
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals(7, prefs().getInt("prayer-hour", 0));
        assertEquals(30, prefs().getInt("prayer-min", 0));
        assertEquals("7:30", text(settings, R.id.timetxtview));
        assertEquals(7, alarmTime().getHourOfDay());
        assertEquals(30, alarmTime().getMinuteOfHour());

        // Switching off must both store false and cancel the scheduled alarm.
        click(settings.findViewById(R.id.tglbtn));
        assertFalse(prefs().getBoolean("alarm-enabled", true));
        assertNull(alarmTime());
    }

    @Test
    public void theDailyAlarmNotifiesAndSchedulesTomorrow() {
        Application app = RuntimeEnvironment.getApplication();
        storeReminder(true, 7, 15);
        app.sendBroadcast(new Intent(app, AlarmManagerBroadcastReceiver.class));
        // Broadcasts are delivered on the main looper, so it is idled before checking.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        android.app.Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // Checks the notification's fixed channel, its text from resources and that tapping it
        // starts SplashActivity.
        assertEquals("1000", notification.getChannelId());
        assertEquals(app.getString(R.string.prayer_notification_text), shadowOf(notification).getContentText().toString());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        DateTime tomorrow = DateTime.now().plusDays(1);
        // After firing, the reminder is set again for the same hour and minute on the next day.
        assertEquals(tomorrow.getDayOfYear(), alarmTime().getDayOfYear());
        assertEquals(7, alarmTime().getHourOfDay());
        assertEquals(15, alarmTime().getMinuteOfHour());
    }

    @Test
    public void bootReschedulesAtTheStoredTimeUnlessSwitchedOff() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the boot broadcast to this app's receivers.
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName());
        storeReminder(true, 21, 45);
        app.sendBroadcast(boot);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Exactly one alarm exists: the boot receiver schedules a single reminder at 21:45.
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertEquals(21, alarmTime().getHourOfDay());
        assertEquals(45, alarmTime().getMinuteOfHour());
        assertTrue(alarmTime().isAfterNow());

        storeReminder(false, 21, 45);
        app.sendBroadcast(boot);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With the reminder stored as off, the same boot broadcast leaves no alarm, so the earlier
        // one is cancelled rather than kept.
        assertNull(alarmTime());
    }

    @Test
    public void legacyAboutShowsItsStaticTextsOrTheDefaultsAndOpensSettings() {
        // With both static fields null, the legacy screen shows its built-in texts from resources.
        OldAboutActivity plain = Robolectric.buildActivity(OldAboutActivity.class).setup().get();
        assertEquals(plain.getString(R.string.about_text1), text(plain, R.id.aboutSubText1));

        OldAboutActivity.appStyleClass = new AppStyle();
        OldAboutActivity.appStyleClass.themeColor = "#8E24AA";
        OldAboutActivity.aboutSettingsClass = new AboutSettings();
        OldAboutActivity.aboutSettingsClass.title = "<b>Our story</b>";
        OldAboutActivity.aboutSettingsClass.text1 = "Founded in 1990.";
        OldAboutActivity old = Robolectric.buildActivity(OldAboutActivity.class).setup().get();
        // The HTML title is shown without its tags.
        assertEquals("Our story", text(old, R.id.tvTitle));
        assertEquals("Founded in 1990.", text(old, R.id.aboutSubText1));
        // The stored #8E24AA gains a full alpha byte and reads back as 0xFF8E24AA.
        assertEquals(0xFF8E24AA, ((TextView) old.findViewById(R.id.tvTitle)).getCurrentTextColor());

        old.findViewById(R.id.aboutSettingBtn).performClick();
        started(old, SettingsActivity.class);
        old.findViewById(R.id.aboutBackBtnLayout).performClick();
        assertTrue(old.isFinishing());
    }
}
