/*
 * Builds a new SplashPresenter on each get() by pulling every dependency from its Provider at that
 * moment, so any scoping comes from the providers rather than from this class. The five
 * StringPreference providers are told apart only by position. Their order must match the
 * constructor: User, AppSettings, AppContent, AppAbout, lastSyncDate. Swapping two of them still
 * compiles but stores data under the wrong preference. The static create method only wraps the
 * constructor.
 */
package com.lantalio.prayer.global.splash;

import com.lantalio.prayer.global.PrayerApi;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.data.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<PrayerApi> apiProvider;
  private final Provider<User> userProvider;
  private final Provider<StringPreference> prefsUserProvider;
  private final Provider<StringPreference> prefsAppSettingsProvider;
  private final Provider<StringPreference> prefsAppContentProvider;
  private final Provider<StringPreference> prefsAppAboutProvider;
  private final Provider<StringPreference> prefsSyncDateProvider;

  public SplashPresenter_Factory(
      Provider<PrayerApi> apiProvider,
      Provider<User> userProvider,
      Provider<StringPreference> prefsUserProvider,
      Provider<StringPreference> prefsAppSettingsProvider,
      Provider<StringPreference> prefsAppContentProvider,
      Provider<StringPreference> prefsAppAboutProvider,
      Provider<StringPreference> prefsSyncDateProvider) {
    this.apiProvider = apiProvider;
    this.userProvider = userProvider;
    this.prefsUserProvider = prefsUserProvider;
    this.prefsAppSettingsProvider = prefsAppSettingsProvider;
    this.prefsAppContentProvider = prefsAppContentProvider;
    this.prefsAppAboutProvider = prefsAppAboutProvider;
    this.prefsSyncDateProvider = prefsSyncDateProvider;
  }

  @Override
  public SplashPresenter get() {
    // Arguments mirror SplashPresenter's constructor exactly; because five of them share one type,
    // the compiler cannot catch a reorder.
    return new SplashPresenter(
        apiProvider.get(),
        userProvider.get(),
        prefsUserProvider.get(),
        prefsAppSettingsProvider.get(),
        prefsAppContentProvider.get(),
        prefsAppAboutProvider.get(),
        prefsSyncDateProvider.get());
  }

  public static Factory<SplashPresenter> create(
      Provider<PrayerApi> apiProvider,
      Provider<User> userProvider,
      Provider<StringPreference> prefsUserProvider,
      Provider<StringPreference> prefsAppSettingsProvider,
      Provider<StringPreference> prefsAppContentProvider,
      Provider<StringPreference> prefsAppAboutProvider,
      Provider<StringPreference> prefsSyncDateProvider) {
    return new SplashPresenter_Factory(
        apiProvider,
        userProvider,
        prefsUserProvider,
        prefsAppSettingsProvider,
        prefsAppContentProvider,
        prefsAppAboutProvider,
        prefsSyncDateProvider);
  }
}
