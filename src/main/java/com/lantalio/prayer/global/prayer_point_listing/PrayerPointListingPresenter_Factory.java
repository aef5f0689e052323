/*
 * Builds PrayerPointListingPresenter instances for Dagger from seven providers, one for each
 * constructor argument. The factory only stores providers. Each get() asks every provider again
 * and makes a new presenter, so any sharing of instances lies with the providers. The three
 * StringPreference providers must be passed in the order user, app content, sync date, matching
 * the constructor parameters and their @Named qualifiers.
 */
package com.lantalio.prayer.global.prayer_point_listing;

import com.lantalio.prayer.global.PrayerApi;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.data.User;
import com.lantalio.prayer.global.models.AppTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PrayerPointListingPresenter_Factory
        implements Factory<PrayerPointListingPresenter> {
    private final Provider<AppTheme> appThemeProvider;

    private final Provider<PrayerApi> apiProvider;

    private final Provider<User> userProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<StringPreference> prefsUserProvider;

    private final Provider<StringPreference> prefsAppContentProvider;

    private final Provider<StringPreference> prefsSyncDateProvider;

    /**
     * Arguments are stored unchecked, so a null provider only fails when get() is called.
     */
    public PrayerPointListingPresenter_Factory(
            Provider<AppTheme> appThemeProvider,
            Provider<PrayerApi> apiProvider,
            Provider<User> userProvider,
            Provider<EventBus> eventBusProvider,
            Provider<StringPreference> prefsUserProvider,
            Provider<StringPreference> prefsAppContentProvider,
            Provider<StringPreference> prefsSyncDateProvider) {
        this.appThemeProvider = appThemeProvider;
        this.apiProvider = apiProvider;
        this.userProvider = userProvider;
        this.eventBusProvider = eventBusProvider;
        this.prefsUserProvider = prefsUserProvider;
        this.prefsAppContentProvider = prefsAppContentProvider;
        this.prefsSyncDateProvider = prefsSyncDateProvider;
    }

    @Override
    public PrayerPointListingPresenter get() {
        // Argument order must match the presenter constructor. The three StringPreference values
        // share a type, so swapping them would still compile but would read the wrong preferences.
        return new PrayerPointListingPresenter(
                appThemeProvider.get(),
                apiProvider.get(),
                userProvider.get(),
                eventBusProvider.get(),
                prefsUserProvider.get(),
                prefsAppContentProvider.get(),
                prefsSyncDateProvider.get());
    }

    /**
     * Static entry point that wraps the constructor and returns the result typed as the Factory
     * interface.
     */
    public static Factory<PrayerPointListingPresenter> create(
            Provider<AppTheme> appThemeProvider,
            Provider<PrayerApi> apiProvider,
            Provider<User> userProvider,
            Provider<EventBus> eventBusProvider,
            Provider<StringPreference> prefsUserProvider,
            Provider<StringPreference> prefsAppContentProvider,
            Provider<StringPreference> prefsSyncDateProvider) {
        return new PrayerPointListingPresenter_Factory(
                appThemeProvider,
                apiProvider,
                userProvider,
                eventBusProvider,
                prefsUserProvider,
                prefsAppContentProvider,
                prefsSyncDateProvider);
    }
}
