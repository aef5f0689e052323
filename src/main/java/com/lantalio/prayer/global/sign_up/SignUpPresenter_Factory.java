package com.lantalio.prayer.global.sign_up;

import com.lantalio.prayer.global.PrayerApi;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.data.User;
import com.lantalio.prayer.global.models.AppTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SignUpPresenter on each get() call by asking each of the four providers for a value and
 * passing them in the constructor's order: theme, API, user and the user preference. create only
 * wraps the providers in a new factory.
 */
public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
  private final Provider<AppTheme> appThemeProvider;

  private final Provider<PrayerApi> apiProvider;

  private final Provider<User> userProvider;

  private final Provider<StringPreference> userPrefsProvider;

  public SignUpPresenter_Factory(
      Provider<AppTheme> appThemeProvider,
      Provider<PrayerApi> apiProvider,
      Provider<User> userProvider,
      Provider<StringPreference> userPrefsProvider) {
    this.appThemeProvider = appThemeProvider;
    this.apiProvider = apiProvider;
    this.userProvider = userProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public SignUpPresenter get() {
    // Nothing here caches the presenter, so two calls to get() give two separate presenters.
    return new SignUpPresenter(
        appThemeProvider.get(), apiProvider.get(), userProvider.get(), userPrefsProvider.get());
  }

  public static Factory<SignUpPresenter> create(
      Provider<AppTheme> appThemeProvider,
      Provider<PrayerApi> apiProvider,
      Provider<User> userProvider,
      Provider<StringPreference> userPrefsProvider) {
    return new SignUpPresenter_Factory(
        appThemeProvider, apiProvider, userProvider, userPrefsProvider);
  }
}
