/*
 * Builds PrayerDetailPresenter instances for dependency injection. Each get call draws a value
 * from each of six providers, passes them to the constructor in its parameter order, and then runs
 * the members injector so the like service field is set. The factory stores the providers rather
 * than their values, so whether repeated get calls share dependencies depends on each provider's
 * scope. create is a static shortcut to the constructor.
 */
package com.lantalio.prayer.global.prayer_detail;

import com.lantalio.prayer.global.PrayerApi;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.data.User;
import com.lantalio.prayer.global.models.AppTheme;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrayerDetailPresenter_Factory implements Factory<PrayerDetailPresenter> {
  private final MembersInjector<PrayerDetailPresenter> prayerDetailPresenterMembersInjector;

  private final Provider<AppTheme> appThemeProvider;

  private final Provider<User> userProvider;

  private final Provider<PrayerApi> apiProvider;

  /**
   * Three providers share the StringPreference type and are told apart only by position. The order
   * is User, AppContent, then lastSyncDate, matching the constructor's named qualifiers. Swapping
   * two of them still compiles but hands the presenter the wrong preferences.
   */
  private final Provider<StringPreference> prefsUserProvider;

  private final Provider<StringPreference> prefsAppContentProvider;

  private final Provider<StringPreference> prefsSyncDateProvider;

  public PrayerDetailPresenter_Factory(
      MembersInjector<PrayerDetailPresenter> prayerDetailPresenterMembersInjector,
      Provider<AppTheme> appThemeProvider,
      Provider<User> userProvider,
      Provider<PrayerApi> apiProvider,
      Provider<StringPreference> prefsUserProvider,
      Provider<StringPreference> prefsAppContentProvider,
      Provider<StringPreference> prefsSyncDateProvider) {
    this.prayerDetailPresenterMembersInjector = prayerDetailPresenterMembersInjector;
    this.appThemeProvider = appThemeProvider;
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
    this.prefsUserProvider = prefsUserProvider;
    this.prefsAppContentProvider = prefsAppContentProvider;
    this.prefsSyncDateProvider = prefsSyncDateProvider;
  }

  @Override
  public PrayerDetailPresenter get() {
    // injectMembers runs the injector on the new presenter and returns that same instance, so the
    // caller gets it with likeAPrayerService already set.
    return MembersInjectors.injectMembers(
        prayerDetailPresenterMembersInjector,
        new PrayerDetailPresenter(
            appThemeProvider.get(),
            userProvider.get(),
            apiProvider.get(),
            prefsUserProvider.get(),
            prefsAppContentProvider.get(),
            prefsSyncDateProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor; a provider passed in the wrong
   * position fails only at runtime.
   */
  public static Factory<PrayerDetailPresenter> create(
      MembersInjector<PrayerDetailPresenter> prayerDetailPresenterMembersInjector,
      Provider<AppTheme> appThemeProvider,
      Provider<User> userProvider,
      Provider<PrayerApi> apiProvider,
      Provider<StringPreference> prefsUserProvider,
      Provider<StringPreference> prefsAppContentProvider,
      Provider<StringPreference> prefsSyncDateProvider) {
    return new PrayerDetailPresenter_Factory(
        prayerDetailPresenterMembersInjector,
        appThemeProvider,
        userProvider,
        apiProvider,
        prefsUserProvider,
        prefsAppContentProvider,
        prefsSyncDateProvider);
  }
}
