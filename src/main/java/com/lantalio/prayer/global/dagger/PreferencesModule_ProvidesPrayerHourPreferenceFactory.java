/*
 * Supplies the IntPreference for the prayer-hour key. get() asks its provider for the
 * SharedPreferences and delegates to PreferencesModule.providesPrayerHourPreference. A null result
 * is turned into an exception. No preference object exists until get() is called.
 */
package com.lantalio.prayer.global.dagger;

import android.content.SharedPreferences;

import com.lantalio.prayer.global.dagger.preferences.IntPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidesPrayerHourPreferenceFactory implements Factory<IntPreference> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvidesPrayerHourPreferenceFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IntPreference get() {
    // A new wrapper comes back on every call; single-instance reuse depends on the component.
    return Preconditions.checkNotNull(
        PreferencesModule.providesPrayerHourPreference(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntPreference> create(Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesModule_ProvidesPrayerHourPreferenceFactory(preferencesProvider);
  }

  /** Proxies {@link PreferencesModule#providesPrayerHourPreference(SharedPreferences)}. */
  public static IntPreference proxyProvidesPrayerHourPreference(SharedPreferences preferences) {
    return PreferencesModule.providesPrayerHourPreference(preferences);
  }
}
