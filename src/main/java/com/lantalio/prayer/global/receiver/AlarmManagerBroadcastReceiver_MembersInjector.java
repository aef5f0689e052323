/*
 * Fills the alarmService field of AlarmManagerBroadcastReceiver from a provider, which
 * AndroidInjection.inject relies on in onReceive. Each injection asks the provider again.
 */
package com.lantalio.prayer.global.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmManagerBroadcastReceiver_MembersInjector
        implements MembersInjector<AlarmManagerBroadcastReceiver> {
    private final Provider<AlarmService> alarmServiceProvider;

    public AlarmManagerBroadcastReceiver_MembersInjector(
            Provider<AlarmService> alarmServiceProvider) {
        this.alarmServiceProvider = alarmServiceProvider;
    }

    public static MembersInjector<AlarmManagerBroadcastReceiver> create(
            Provider<AlarmService> alarmServiceProvider) {
        return new AlarmManagerBroadcastReceiver_MembersInjector(alarmServiceProvider);
    }

    @Override
    public void injectMembers(AlarmManagerBroadcastReceiver instance) {
        // A null receiver fails fast here instead of at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.alarmService = alarmServiceProvider.get();
    }

    /**
     * Sets the one field without the null check.
     */
    public static void injectAlarmService(
            AlarmManagerBroadcastReceiver instance, Provider<AlarmService> alarmServiceProvider) {
        instance.alarmService = alarmServiceProvider.get();
    }
}
