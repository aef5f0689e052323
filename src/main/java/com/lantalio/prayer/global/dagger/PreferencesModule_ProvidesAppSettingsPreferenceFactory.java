/*
 * Supplies the StringPreference for the AppSettings key, the one the AppTheme factory parses.
 * get() asks its provider for the SharedPreferences and delegates to
 * PreferencesModule.providesAppSettingsPreference. A null result is turned into an exception.
 * Nothing is built until get() runs.
 */
package com.lantalio.prayer.global.dagger;

import android.content.SharedPreferences;

import com.lantalio.prayer.global.dagger.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidesAppSettingsPreferenceFactory implements Factory<StringPreference> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvidesAppSettingsPreferenceFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StringPreference get() {
    // The message names the rule being enforced: the module method is not marked Nullable.
    return Preconditions.checkNotNull(
        PreferencesModule.providesAppSettingsPreference(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreference> create(Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesModule_ProvidesAppSettingsPreferenceFactory(preferencesProvider);
  }

  /** Proxies {@link PreferencesModule#providesAppSettingsPreference(SharedPreferences)}. */
  public static StringPreference proxyProvidesAppSettingsPreference(SharedPreferences preferences) {
    return PreferencesModule.providesAppSettingsPreference(preferences);
  }
}
