/*
 * Dagger factory for SettingsPresenter: it holds providers for the theme and the two time
 * preferences and builds a new presenter from their current values on each get call. The static
 * create method wraps the three providers in a factory.
 */
package com.lantalio.prayer.global.settings;

import com.lantalio.prayer.global.dagger.preferences.IntPreference;
import com.lantalio.prayer.global.models.AppTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
    private final Provider<AppTheme> appThemeProvider;
    private final Provider<IntPreference> prefsPrayerHourProvider;
    private final Provider<IntPreference> prefsPrayerMinsProvider;

    public SettingsPresenter_Factory(Provider<AppTheme> appThemeProvider, Provider<IntPreference> prefsPrayerHourProvider, Provider<IntPreference> prefsPrayerMinsProvider) {
        this.appThemeProvider = appThemeProvider;
        this.prefsPrayerHourProvider = prefsPrayerHourProvider;
        this.prefsPrayerMinsProvider = prefsPrayerMinsProvider;
    }

    @Override
    public SettingsPresenter get() {
        // A new presenter is built on each call; it shares the preference and theme objects only
        // if their providers return the same instances.
        return new SettingsPresenter(this.appThemeProvider.get(), this.prefsPrayerHourProvider.get(), this.prefsPrayerMinsProvider.get());
    }

    public static Factory<SettingsPresenter> create(Provider<AppTheme> appThemeProvider, Provider<IntPreference> prefsPrayerHourProvider, Provider<IntPreference> prefsPrayerMinsProvider) {
        return new SettingsPresenter_Factory(appThemeProvider, prefsPrayerHourProvider, prefsPrayerMinsProvider);
    }
}
