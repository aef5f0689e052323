/*
 * Builds a new MainPresenter on every get() call from three providers, reading each provider once
 * per call.
 */
package com.lantalio.prayer.global.main;

import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.models.AppTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<AppTheme> appThemeProvider;

  private final Provider<StringPreference> prefsUserProvider;

  private final Provider<StringPreference> prefsAppContentProvider;

  /**
   * The two StringPreference providers differ only by position: the second feeds the "User"
   * parameter and the third the "AppContent" parameter, so swapping them swaps the preferences.
   */
  public MainPresenter_Factory(
      Provider<AppTheme> appThemeProvider,
      Provider<StringPreference> prefsUserProvider,
      Provider<StringPreference> prefsAppContentProvider) {
    this.appThemeProvider = appThemeProvider;
    this.prefsUserProvider = prefsUserProvider;
    this.prefsAppContentProvider = prefsAppContentProvider;
  }

  @Override
  public MainPresenter get() {
    return new MainPresenter(
        appThemeProvider.get(), prefsUserProvider.get(), prefsAppContentProvider.get());
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static Factory<MainPresenter> create(
      Provider<AppTheme> appThemeProvider,
      Provider<StringPreference> prefsUserProvider,
      Provider<StringPreference> prefsAppContentProvider) {
    return new MainPresenter_Factory(appThemeProvider, prefsUserProvider, prefsAppContentProvider);
  }
}
