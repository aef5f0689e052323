/*
 * Supplies the IntPreference for the prayer-min key. get() asks its provider for the
 * SharedPreferences and delegates to PreferencesModule.providesPrayerMinutesPreference. A null
 * result is turned into an exception. The constructor and create() only hold on to the provider.
 */
package com.lantalio.prayer.global.dagger;

import android.content.SharedPreferences;

import com.lantalio.prayer.global.dagger.preferences.IntPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidesPrayerMinutesPreferenceFactory implements Factory<IntPreference> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvidesPrayerMinutesPreferenceFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IntPreference get() {
    // Each call builds a fresh wrapper; caching is up to the component that owns this factory.
    return Preconditions.checkNotNull(
        PreferencesModule.providesPrayerMinutesPreference(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntPreference> create(Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesModule_ProvidesPrayerMinutesPreferenceFactory(preferencesProvider);
  }

  /** Proxies {@link PreferencesModule#providesPrayerMinutesPreference(SharedPreferences)}. */
  public static IntPreference proxyProvidesPrayerMinutesPreference(SharedPreferences preferences) {
    return PreferencesModule.providesPrayerMinutesPreference(preferences);
  }
}
