/*
 * Sets the alarmService field of StartUpBootReceiver from a provider, which
 * AndroidInjection.inject in onReceive depends on. Each call fetches a fresh value from the
 * provider.
 */
package com.lantalio.prayer.global.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartUpBootReceiver_MembersInjector implements MembersInjector<StartUpBootReceiver> {
    private final Provider<AlarmService> alarmServiceProvider;

    public StartUpBootReceiver_MembersInjector(
            Provider<AlarmService> alarmServiceProvider) {
        this.alarmServiceProvider = alarmServiceProvider;
    }

    public static MembersInjector<StartUpBootReceiver> create(
            Provider<AlarmService> alarmServiceProvider) {
        return new StartUpBootReceiver_MembersInjector(alarmServiceProvider);
    }

    @Override
    public void injectMembers(StartUpBootReceiver instance) {
        // A null receiver is rejected before the field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.alarmService = alarmServiceProvider.get();
    }

    /**
     * Single-field setter without the null check.
     */
    public static void injectAlarmService(
            StartUpBootReceiver instance, Provider<AlarmService> alarmServiceProvider) {
        instance.alarmService = alarmServiceProvider.get();
    }
}
