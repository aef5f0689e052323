/*
 * On each broadcast it injects AlarmService, clears the earlier alarm and schedules the next one
 * from the stored time.
 */
package com.lantalio.prayer.global.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class StartUpBootReceiver extends BroadcastReceiver {

    @Inject
    AlarmService alarmService;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);

        // Cancelling first matters when reminders are off, because setAlarm then returns without
        // touching the old alarm.
        alarmService.cancelAlarm();
        alarmService.scheduleNextAlarm();
    }
}
