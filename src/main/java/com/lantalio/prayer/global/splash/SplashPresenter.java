/*
 * Downloads startup data in a fixed chain: theme, then about content, then prayer content. Each
 * response is stored in its own string preference before the next request is made. takeView stores
 * the view and starts the chain at once. The last step stamps the sync date, saves the content and
 * tells the view to finish, while dropView cancels the held observers. The last sync date is sent
 * with the about and content requests, and the user id is sent only when the User preference is
 * non-empty.
 */
package com.lantalio.prayer.global.splash;

import android.util.Log;

import com.lantalio.prayer.global.PrayerApi;
import com.lantalio.prayer.global.api.ResponseObserver;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.data.User;
import com.lantalio.prayer.global.utils.AppUtils;
import com.lantalio.prayer.global.utils.Conditions;
import com.lantalio.prayer.global.webservice.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

public class SplashPresenter implements SplashContract.Presenter {

    private static final String TAG = "SplashPresenter";
    private final PrayerApi api;
    private final User user;
    private final StringPreference prefsUser;

    /**
     * Must be set before downloadData, because the observer reads view.getLoader() when it is
     * built.
     */
    private SplashContract.View view;
    private final StringPreference prefsAppSettings;
    private final StringPreference prefsAppContent;
    private final StringPreference prefsAppAbout;
    private final StringPreference prefsSyncDate;
    /**
     * Kept so that dropView can cancel the running chain.
     */
    private ResponseObserver<String> contentObserver;
    private ResponseObserver<String> observer;

    @Inject
    public SplashPresenter(PrayerApi api, User user,
                           @Named("User") StringPreference prefsUser, @Named("AppSettings") StringPreference prefsAppSettings,
                           @Named("AppContent") StringPreference prefsAppContent,
                           @Named("AppAbout") StringPreference prefsAppAbout, @Named("lastSyncDate") StringPreference prefsSyncDate) {
        this.api = api;
        this.user = user;
        this.prefsUser = prefsUser;
        this.prefsAppSettings = prefsAppSettings;
        this.prefsSyncDate = prefsSyncDate;
        this.prefsAppContent = prefsAppContent;
        this.prefsAppAbout = prefsAppAbout;
    }

    @Override
    public void takeView(SplashContract.View view) {
        // Must come before downloadData, which reads the view while constructing the observer.
        this.view = view;
        downloadData();
    }

    private void downloadData() {
        // flatMap makes each request wait for the one before it. An error at any step skips the
        // remaining steps and goes to contentObserver instead of onSuccess, so no later preference
        // is written.
        api.getTheme(Common.ORGANIZATION_ID)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .flatMap(theme -> {
                    Log.d(TAG, "AppTheme downloaded");
                    // The theme is saved before the about request starts, so a later failure still
                    // leaves the new theme stored.
                    prefsAppSettings.set(theme);
                    return api.getAboutContent(Common.ORGANIZATION_ID, prefsSyncDate.get())
                            .subscribeOn(Schedulers.io())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread());
                })
                .flatMap(about -> {
                    Log.d(TAG, "AppAbout downloaded");
                    prefsAppAbout.set(about);
                    // Picks the user-specific request when the User preference holds any non-empty
                    // string, and the general request otherwise; both send the last sync date.
                    return (AppUtils.isLoggedIn(prefsUser)
                            ? api.getContentForUser(Common.ORGANIZATION_ID, prefsSyncDate.get(), user.getUserId())
                            : api.getContent(Common.ORGANIZATION_ID, prefsSyncDate.get()))
                            .subscribeOn(Schedulers.io())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contentObserver = new ResponseObserver<String>(view.getLoader()) {
                    @Override
                    public void onSuccess(String content) {
                        Log.d(TAG, "Content downloaded");
                        // The sync date moves forward only after all three downloads succeed, so a
                        // failed run leaves the old date for the next attempt.
                        prefsSyncDate.set(Common.getTimeStampForApi());
                        prefsAppContent.set(content);
                        // Called last, after both preferences are written, so the next screen
                        // finds the stored content.
                        view.onSplashCompleted();
                    }
                });
    }

    @Override
    public void dropView() {
        // Conditions.notNull skips null fields, so calling dropView before any subscription does
        // nothing.
        Conditions.notNull(observer, ResponseObserver::cancel);
        Conditions.notNull(contentObserver, ResponseObserver::cancel);
    }

}
