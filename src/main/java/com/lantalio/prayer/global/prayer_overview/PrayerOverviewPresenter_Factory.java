/*
 * Builds a new PrayerOverviewPresenter on each get() call. It takes the theme and the
 * stored-content preference from their providers and calls the constructor with them. It then
 * passes the new presenter through the members injector, so the presenter's likeAPrayerService
 * field is set before it is returned. create is a static shortcut to the constructor.
 */
package com.lantalio.prayer.global.prayer_overview;

import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.models.AppTheme;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrayerOverviewPresenter_Factory implements Factory<PrayerOverviewPresenter> {
  private final MembersInjector<PrayerOverviewPresenter> prayerOverviewPresenterMembersInjector;

  private final Provider<AppTheme> appThemeProvider;

  private final Provider<StringPreference> prefsAppContentProvider;

  public PrayerOverviewPresenter_Factory(
      MembersInjector<PrayerOverviewPresenter> prayerOverviewPresenterMembersInjector,
      Provider<AppTheme> appThemeProvider,
      Provider<StringPreference> prefsAppContentProvider) {
    this.prayerOverviewPresenterMembersInjector = prayerOverviewPresenterMembersInjector;
    this.appThemeProvider = appThemeProvider;
    this.prefsAppContentProvider = prefsAppContentProvider;
  }

  @Override
  public PrayerOverviewPresenter get() {
    // The constructor runs first and field injection second, so the injected service is never
    // available to the constructor.
    return MembersInjectors.injectMembers(
        prayerOverviewPresenterMembersInjector,
        new PrayerOverviewPresenter(appThemeProvider.get(), prefsAppContentProvider.get()));
  }

  public static Factory<PrayerOverviewPresenter> create(
      MembersInjector<PrayerOverviewPresenter> prayerOverviewPresenterMembersInjector,
      Provider<AppTheme> appThemeProvider,
      Provider<StringPreference> prefsAppContentProvider) {
    return new PrayerOverviewPresenter_Factory(
        prayerOverviewPresenterMembersInjector, appThemeProvider, prefsAppContentProvider);
  }
}
