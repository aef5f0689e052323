/*
 * Toggles whether the user prays for a prayer. likePrayer sends unfollow when the prayer's
 * followers already hold the user's id and follow otherwise, runs the request on the io scheduler
 * and handles the reply on the main thread. A "200" reply leads to refreshPrayer, which downloads
 * the user's content since the stored sync date, saves it under AppContent, parses it back and
 * looks the prayer up by id. setView must be called before likePrayer, because the view's loader
 * is fetched as the request is subscribed.
 */
package com.lantalio.prayer.global.prayer_overview;

import com.lantalio.prayer.global.PrayerApi;
import com.lantalio.prayer.global.api.ResponseObserver;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.data.ResponseModel;
import com.lantalio.prayer.global.data.User;
import com.lantalio.prayer.global.data.events.PrayerLikeChangedEvent;
import com.lantalio.prayer.global.models.Prayer;
import com.lantalio.prayer.global.utils.AppUtils;
import com.lantalio.prayer.global.utils.Conditions;
import com.lantalio.prayer.global.utils.LambdaUtils;
import com.lantalio.prayer.global.webservice.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

/**
 * Follows or unfollows a prayer for the user, then stores the refreshed content, gives the view
 * the updated prayer and posts it as a sticky PrayerLikeChangedEvent for the other screens.
 */
public class LikeAPrayerService {

    private final StringPreference prefsAppContent;
    private final StringPreference prefsSyncDate;
    private final EventBus eventBus;
    private final User user;
    private final PrayerApi api;
    /**
     * Set only by setView; likePrayer and its callbacks use it without a null check.
     */
    private LikeAPrayerContract.View view;
    /**
     * Each likePrayer call overwrites this reference, so cancelService can cancel only the most
     * recent follow request.
     */
    private ResponseObserver<ResponseModel<String>> followObserver;
    private ResponseObserver<String> contentObserver;

    @Inject
    public LikeAPrayerService(@Named("AppContent") StringPreference prefsAppContent,
                              @Named("lastSyncDate") StringPreference prefsSyncDate,
                              EventBus eventBus,
                              User user,
                              PrayerApi api) {
        this.prefsAppContent = prefsAppContent;
        this.prefsSyncDate = prefsSyncDate;
        this.eventBus = eventBus;
        this.user = user;
        this.api = api;
    }

    public void setView(LikeAPrayerContract.View view) {
        this.view = view;
    }

    public void likePrayer(Prayer prayer) {
        // The id is kept in a local so the success callback refreshes the same prayer even if the
        // caller's object changes later.
        final String prayerId = prayer.getId();
        (prayer.isLiked(AppUtils.getUserId(user))
                ? api.unfollowPrayer(prayerId, user.getUserId(), Common.ORGANIZATION_ID)
                : api.followPrayer(prayerId, user.getUserId(), Common.ORGANIZATION_ID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(followObserver = new ResponseObserver<ResponseModel<String>>(view.markLikeLoader()) {
                    @Override
                    public void onSuccess(ResponseModel<String> model) {
                        // "200".equals is false for a null code, so a reply without a code counts
                        // as failure.
                        if ("200".equals(model.getCode())) {
                            refreshPrayer(prayerId);
                        } else {
                            // The server's msg is shown through the same loader that showed the
                            // wait dialog.
                            view.markLikeLoader().showFailure(model.getMsg());
                        }
                    }
                });
    }

    private void refreshPrayer(String prayerId) {
        // Fetches content since the date in lastSyncDate for this user; this method reads that
        // date but never changes it.
        api.getContentForUser(Common.ORGANIZATION_ID, prefsSyncDate.get(), user.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contentObserver = new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(String content) {
                        // The raw text must be stored before parsing, because parsePrayers reads
                        // from the preference, not from the content string.
                        prefsAppContent.set(content);
                        List<Prayer> prayers = Conditions.checkList(AppUtils.parsePrayers(prefsAppContent));
                        // A negative index means no prayer with that id is in the downloaded
                        // content.
                        int index = LambdaUtils.find(prayers, p -> p.getId().equals(prayerId));
                        // When the prayer is absent, neither the view nor other screens hear of
                        // the change.
                        if (index >= 0) {
                            view.updatePrayer(prayers.get(index));
                            // Posting sticky keeps the event on the bus, so screens that register
                            // later still receive it on registration.
                            eventBus.postSticky(new PrayerLikeChangedEvent(prayers.get(index)));
                        }
                    }
                });
    }

    public void cancelService() {
        // Cancels the follow and content requests that have been started; each observer field
        // stays null until its request first runs.
        Conditions.notNull(followObserver, ResponseObserver::cancel);
        Conditions.notNull(contentObserver, ResponseObserver::cancel);
    }
}
