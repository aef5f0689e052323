/*
 * Writes the three preference fields of AlarmService, each from its own provider: prayer hour,
 * prayer minute and the alarm-enabled flag. injectMembers sets all three at once and is what
 * AlarmService_Factory runs after construction. The static inject methods each set a single field.
 * Each call asks the provider again rather than keeping a value.
 */
package com.lantalio.prayer.global.receiver;

import com.lantalio.prayer.global.dagger.preferences.BooleanPreference;
import com.lantalio.prayer.global.dagger.preferences.IntPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmService_MembersInjector implements MembersInjector<AlarmService> {
    private final Provider<IntPreference> prefsPrayerHourProvider;

    private final Provider<IntPreference> prefsPrayerMinsProvider;

    private final Provider<BooleanPreference> prefsAlarmEnabledProvider;

    public AlarmService_MembersInjector(
            Provider<IntPreference> prefsPrayerHourProvider,
            Provider<IntPreference> prefsPrayerMinsProvider,
            Provider<BooleanPreference> prefsAlarmEnabledProvider) {
        this.prefsPrayerHourProvider = prefsPrayerHourProvider;
        this.prefsPrayerMinsProvider = prefsPrayerMinsProvider;
        this.prefsAlarmEnabledProvider = prefsAlarmEnabledProvider;
    }

    public static MembersInjector<AlarmService> create(
            Provider<IntPreference> prefsPrayerHourProvider,
            Provider<IntPreference> prefsPrayerMinsProvider,
            Provider<BooleanPreference> prefsAlarmEnabledProvider) {
        return new AlarmService_MembersInjector(
                prefsPrayerHourProvider, prefsPrayerMinsProvider, prefsAlarmEnabledProvider);
    }

    @Override
    public void injectMembers(AlarmService instance) {
        // Fails fast on a null instance before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // All three must be set before scheduling, since setAlarm reads the enabled flag and both
        // scheduling methods read the hour and minute.
        instance.prefsPrayerHour = prefsPrayerHourProvider.get();
        instance.prefsPrayerMins = prefsPrayerMinsProvider.get();
        instance.prefsAlarmEnabled = prefsAlarmEnabledProvider.get();
    }

    /**
     * Unlike injectMembers, these single-field setters have no null check.
     */
    public static void injectPrefsPrayerHour(
            AlarmService instance, Provider<IntPreference> prefsPrayerHourProvider) {
        instance.prefsPrayerHour = prefsPrayerHourProvider.get();
    }

    public static void injectPrefsPrayerMins(
            AlarmService instance, Provider<IntPreference> prefsPrayerMinsProvider) {
        instance.prefsPrayerMins = prefsPrayerMinsProvider.get();
    }

    public static void injectPrefsAlarmEnabled(
            AlarmService instance, Provider<BooleanPreference> prefsAlarmEnabledProvider) {
        instance.prefsAlarmEnabled = prefsAlarmEnabledProvider.get();
    }
}
