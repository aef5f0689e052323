/*
 * Builds a new ForgotPasswordPresenter on every get call, reading the theme and the API from their
 * providers at that moment rather than at construction. create is a static shorthand for the
 * constructor.
 */
package com.lantalio.prayer.global.forgot_password;

import com.lantalio.prayer.global.PrayerApi;
import com.lantalio.prayer.global.models.AppTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
    private final Provider<AppTheme> appThemeProvider;

    private final Provider<PrayerApi> prayerApiProvider;

    public ForgotPasswordPresenter_Factory(Provider<AppTheme> appThemeProvider, Provider<PrayerApi> prayerApiProvider) {

        this.appThemeProvider = appThemeProvider;
        this.prayerApiProvider = prayerApiProvider;
    }

    @Override
    public ForgotPasswordPresenter get() {

        // Argument order matches the presenter's constructor: theme first, then API.
        return new ForgotPasswordPresenter(appThemeProvider.get(), prayerApiProvider.get());
    }

    public static Factory<ForgotPasswordPresenter> create(Provider<AppTheme> appThemeProvider, Provider<PrayerApi> prayerApiProvider) {

        return new ForgotPasswordPresenter_Factory(appThemeProvider, prayerApiProvider);
    }
}
