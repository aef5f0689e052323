/*
 * Fills the three injected fields of SettingsActivity (presenter, alarm service and alarm-enabled
 * preference) from Dagger providers. injectMembers asks each provider for a value on every call,
 * so whether instances are shared depends on the provider's scope. The static helpers set one
 * field each for callers that inject fields separately.
 */
package com.lantalio.prayer.global.settings;

import com.lantalio.prayer.global.dagger.preferences.BooleanPreference;
import com.lantalio.prayer.global.receiver.AlarmService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    private final Provider<AlarmService> alarmServiceProvider;
    private final Provider<SettingsPresenter> presenterProvider;
    private final Provider<BooleanPreference> prefsAlarmEnabledProvider;

    /**
     * The parameter order here differs from the field declaration order; create passes the
     * arguments in this same order.
     */
    public SettingsActivity_MembersInjector(Provider<SettingsPresenter> presenterProvider,
                                            Provider<AlarmService> alarmServiceProvider, Provider<BooleanPreference> prefsAlarmEnabledProvider) {
        this.presenterProvider = presenterProvider;
        this.alarmServiceProvider = alarmServiceProvider;
        this.prefsAlarmEnabledProvider = prefsAlarmEnabledProvider;
    }

    public static MembersInjector<SettingsActivity> create(Provider<SettingsPresenter> presenterProvider, Provider<AlarmService> alarmServiceProvider, Provider<BooleanPreference> prefsAlarmEnabledProvider) {
        return new SettingsActivity_MembersInjector(presenterProvider, alarmServiceProvider, prefsAlarmEnabledProvider);
    }

    public void injectMembers(SettingsActivity instance) {
        // A null target fails at once, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = this.presenterProvider.get();
        instance.alarmService = this.alarmServiceProvider.get();
        instance.prefsAlarmEnabled = this.prefsAlarmEnabledProvider.get();
    }

    public static void injectPresenter(SettingsActivity instance, Provider<SettingsPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectAlarmService(SettingsActivity instance, Provider<AlarmService> alarmServiceProvider) {
        instance.alarmService = alarmServiceProvider.get();
    }

    public static void injectPrefsAlarmEnabled(SettingsActivity instance, Provider<BooleanPreference> prefsAlarmEnabledProvider) {
        instance.prefsAlarmEnabled = prefsAlarmEnabledProvider.get();
    }
}
