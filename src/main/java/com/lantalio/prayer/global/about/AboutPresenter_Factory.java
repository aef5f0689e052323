/*
 * Dagger factory that builds a new AboutPresenter on every get call, taking the theme and the
 * About string preference from their providers at that moment. The constructor only stores the
 * providers, and create is the static way to obtain a factory.
 */
package com.lantalio.prayer.global.about;

import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.models.AppTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<AppTheme> appThemeProvider;

  private final Provider<StringPreference> prefsAppAboutProvider;

  public AboutPresenter_Factory(
      Provider<AppTheme> appThemeProvider, Provider<StringPreference> prefsAppAboutProvider) {
    this.appThemeProvider = appThemeProvider;
    this.prefsAppAboutProvider = prefsAppAboutProvider;
  }

  @Override
  public AboutPresenter get() {
    // Both providers are resolved here, once per call, and not in the constructor.
    return new AboutPresenter(appThemeProvider.get(), prefsAppAboutProvider.get());
  }

  public static Factory<AboutPresenter> create(
      Provider<AppTheme> appThemeProvider, Provider<StringPreference> prefsAppAboutProvider) {
    return new AboutPresenter_Factory(appThemeProvider, prefsAppAboutProvider);
  }
}
