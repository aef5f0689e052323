/*
 * Supplies the StringPreference for the User key, the one the User factory parses. get() asks its
 * provider for the SharedPreferences and delegates to PreferencesModule.providesUserPreferences. A
 * null result is turned into an exception.
 */
package com.lantalio.prayer.global.dagger;

import android.content.SharedPreferences;

import com.lantalio.prayer.global.dagger.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidesUserPreferencesFactory implements Factory<StringPreference> {
  private final Provider<SharedPreferences> prefsProvider;

  public PreferencesModule_ProvidesUserPreferencesFactory(
      Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public StringPreference get() {
    // Each call builds a new wrapper over the shared store.
    return Preconditions.checkNotNull(
        PreferencesModule.providesUserPreferences(prefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreference> create(Provider<SharedPreferences> prefsProvider) {
    return new PreferencesModule_ProvidesUserPreferencesFactory(prefsProvider);
  }

  /** Proxies {@link PreferencesModule#providesUserPreferences(SharedPreferences)}. */
  public static StringPreference proxyProvidesUserPreferences(SharedPreferences preferences) {
    return PreferencesModule.providesUserPreferences(preferences);
  }
}
