/*
 * Supplies the AppTheme by passing a StringPreference from its provider to
 * PreferencesModule.providesAppSettings and rejecting a null result. The field type carries no
 * qualifier, so the component must hand in the AppSettings-named wrapper; any other String wrapper
 * would be parsed as theme JSON.
 */
package com.lantalio.prayer.global.dagger;

import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.models.AppTheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidesAppSettingsFactory implements Factory<AppTheme> {
  private final Provider<StringPreference> prefsProvider;

  public PreferencesModule_ProvidesAppSettingsFactory(Provider<StringPreference> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AppTheme get() {
    // The JSON parse happens here, on the first get(), not when the factory is created.
    return Preconditions.checkNotNull(
        PreferencesModule.providesAppSettings(prefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppTheme> create(Provider<StringPreference> prefsProvider) {
    return new PreferencesModule_ProvidesAppSettingsFactory(prefsProvider);
  }

  /** Proxies {@link PreferencesModule#providesAppSettings(StringPreference)}. */
  public static AppTheme proxyProvidesAppSettings(StringPreference prefs) {
    return PreferencesModule.providesAppSettings(prefs);
  }
}
