/*
 * Keeps the view passed to takeView and, on logoutUser, clears the stored user then tells the view
 * through onLogout. The theme and app-content preference are stored at construction but not read
 * by the shown methods.
 */
package com.lantalio.prayer.global.main;

import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.models.AppTheme;

import javax.inject.Inject;
import javax.inject.Named;

public class MainPresenter implements MainContract.Presenter {
    private MainContract.View view;
    private final StringPreference prefsUser;
    private final AppTheme appTheme;
    private final StringPreference prefsAppContent;

    @Inject
    public MainPresenter(AppTheme appTheme,
                         @Named("User") StringPreference prefsUser,
                         @Named("AppContent") StringPreference prefsAppContent) {
        this.prefsAppContent = prefsAppContent;
        this.appTheme = appTheme;
        this.prefsUser = prefsUser;
    }

    @Override
    public void takeView(MainContract.View view) {
        this.view = view;
    }

    @Override
    public void dropView() {

    }

    @Override
    public void logoutUser() {
        // The user is cleared before the callback, so the screen opened by onLogout sees a
        // logged-out state; takeView must have run first, since view is used unchecked.
        prefsUser.set(null);
        view.onLogout();
    }
}
