/*
 * Creates AlarmService instances for Dagger. It constructs each one with the Application and then
 * runs the members injector, so the preference fields are set before the instance is returned.
 */
package com.lantalio.prayer.global.receiver;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AlarmService_Factory implements Factory<AlarmService> {
    private final MembersInjector<AlarmService> alarmServiceMembersInjector;
    private final Provider<Application> contextProvider;

    public AlarmService_Factory(
            MembersInjector<AlarmService> alarmServiceMembersInjector,
            Provider<Application> contextProvider) {
        this.alarmServiceMembersInjector = alarmServiceMembersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public AlarmService get() {
        // injectMembers returns the instance it filled, so its result is returned directly.
        return MembersInjectors.injectMembers(alarmServiceMembersInjector, new AlarmService(contextProvider.get()));
    }

    public static Factory<AlarmService> create(
            MembersInjector<AlarmService> alarmServiceMembersInjector,
            Provider<Application> contextProvider) {
        return new AlarmService_Factory(alarmServiceMembersInjector, contextProvider);
    }
}
