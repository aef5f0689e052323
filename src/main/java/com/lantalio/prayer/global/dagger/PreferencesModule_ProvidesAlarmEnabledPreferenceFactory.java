/*
 * Supplies the BooleanPreference for the alarm-enabled key. get() takes the SharedPreferences from
 * its provider, passes it to PreferencesModule.providesAlarmEnabledPreference, and rejects a null
 * result. The constructor and create() only store the provider, so the store is not touched until
 * get() runs.
 */
package com.lantalio.prayer.global.dagger;

import android.content.SharedPreferences;

import com.lantalio.prayer.global.dagger.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidesAlarmEnabledPreferenceFactory implements Factory<BooleanPreference> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvidesAlarmEnabledPreferenceFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // Preconditions.checkNotNull throws with this message if the module method returns null.
    return Preconditions.checkNotNull(
        PreferencesModule.providesAlarmEnabledPreference(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesModule_ProvidesAlarmEnabledPreferenceFactory(preferencesProvider);
  }

  /** Proxies {@link PreferencesModule#providesAlarmEnabledPreference(SharedPreferences)}. */
  public static BooleanPreference proxyProvidesAlarmEnabledPreference(
      SharedPreferences preferences) {
    // Calls the module method directly, without the null check that get() adds.
    return PreferencesModule.providesAlarmEnabledPreference(preferences);
  }
}
