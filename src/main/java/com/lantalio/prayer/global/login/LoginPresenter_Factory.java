/*
 * Builds a LoginPresenter for injection. get asks each of the three providers for a value and
 * passes them to the constructor, so every call makes a new presenter. create is a static shortcut
 * for the constructor.
 */
package com.lantalio.prayer.global.login;

import com.lantalio.prayer.global.PrayerApi;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.models.AppTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<AppTheme> appThemeProvider;

  private final Provider<PrayerApi> prayerApiProvider;

  /**
   * Its value becomes the presenter's user preference, where successful logins are stored as JSON.
   */
  private final Provider<StringPreference> userPrefsProvider;

  public LoginPresenter_Factory(
      Provider<AppTheme> appThemeProvider,
      Provider<PrayerApi> prayerApiProvider,
      Provider<StringPreference> userPrefsProvider) {
    this.appThemeProvider = appThemeProvider;
    this.prayerApiProvider = prayerApiProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(
        appThemeProvider.get(), prayerApiProvider.get(), userPrefsProvider.get());
  }

  public static Factory<LoginPresenter> create(
      Provider<AppTheme> appThemeProvider,
      Provider<PrayerApi> prayerApiProvider,
      Provider<StringPreference> userPrefsProvider) {
    return new LoginPresenter_Factory(appThemeProvider, prayerApiProvider, userPrefsProvider);
  }
}
