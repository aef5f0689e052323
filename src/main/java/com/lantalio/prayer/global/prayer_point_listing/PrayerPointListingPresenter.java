/*
 * Drives the prayer list screen. It reads prayers from the cached content string in
 * prefsAppContent, optionally narrows them to those the current user liked, and hands them to the
 * attached view. takeView must be called first, since it stores the view and starts the first
 * load, and every later method uses that view. A like toggle calls follow or unfollow on the API.
 * On a "200" reply it downloads the content again, stores it back in prefsAppContent, posts a
 * sticky PrayerLikeChangedEvent for the changed prayer and shows the list again.
 */
package com.lantalio.prayer.global.prayer_point_listing;

import android.util.Log;

import com.lantalio.prayer.global.PrayerApi;
import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.api.ResponseObserver;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.data.ResponseModel;
import com.lantalio.prayer.global.data.User;
import com.lantalio.prayer.global.data.events.PrayerLikeChangedEvent;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.models.Prayer;
import com.lantalio.prayer.global.utils.AppUtils;
import com.lantalio.prayer.global.utils.Conditions;
import com.lantalio.prayer.global.utils.LambdaUtils;
import com.lantalio.prayer.global.webservice.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

public class PrayerPointListingPresenter implements PrayerPointListingContract.Presenter {

    private final AppTheme appTheme;
    private final PrayerApi api;
    private final EventBus eventBus;
    private final StringPreference prefsAppContent;
    private final StringPreference prefsUser;
    private final StringPreference prefsSyncDate;
    private final User user;
    private PrayerPointListingContract.View view;
    private boolean isShowingMyPrayers;
    /**
     * Holds the list last given to the view, filtered or not, and is replaced rather than edited
     * on each load or refresh. After an empty load it keeps whatever parsePrayers returned.
     */
    private List<Prayer> prayers;
    private String prayerToUpdate;
    /**
     * Kept so dropView can cancel the pending request. Each new like or refresh overwrites the
     * reference to the previous one.
     */
    private ResponseObserver<ResponseModel<String>> likeObserver;
    private ResponseObserver<String> refreshObserver;

    private static final String TAG = "PrayerPointPresenter";

    @Inject
    public PrayerPointListingPresenter(AppTheme appTheme,
                                       PrayerApi api,
                                       User user,
                                       EventBus eventBus,
                                       @Named("User") StringPreference prefsUser,
                                       @Named("AppContent") StringPreference prefsAppContent,
                                       @Named("lastSyncDate") StringPreference prefsSyncDate) {
        this.appTheme = appTheme;
        this.api = api;
        this.prefsAppContent = prefsAppContent;
        this.prefsUser = prefsUser;
        this.prefsSyncDate = prefsSyncDate;
        this.user = user;
        this.eventBus = eventBus;
    }

    @Override
    public void takeView(PrayerPointListingContract.View view) {
        this.view = view;
        // The theme goes to the view before loadPrayers, which may call showPrayers or showError
        // straight away.
        this.view.applyAppTheme(appTheme);
        loadPrayers();
    }

    @Override
    public void dropView() {
        // Requests still running are cancelled, so their answers never reach the dropped view.
        Conditions.notNull(likeObserver, ResponseObserver::cancel);
        Conditions.notNull(refreshObserver, ResponseObserver::cancel);
    }

    @Override
    public void loadPrayers() {

        // Parsed from the stored content on each call, so a load shows what the last refresh
        // saved, without a network call.
        prayers = AppUtils.parsePrayers(prefsAppContent);
        // An empty parse result ends the load with an error message, and showPrayers is not
        // called.
        if(Conditions.isEmptyList(prayers))
            {
            view.showError(R.string.error_loading_prayers);
            return;
        }

        // Filtering uses the current user id. For example, with 10 parsed prayers of which 3 are
        // liked by the user, the view receives those 3, and positions 0 to 2 map to them.
        if (isShowingMyPrayers) {
            prayers = LambdaUtils.findAll(prayers, p -> p.isLiked(user.getUserId()));
        }

        view.showPrayers(prayers);
    }

    @Override
    public void likePrayer(int position) {

        Log.d(TAG, "LikePrayer");

        // position must be a valid index into the list last passed to showPrayers, or get throws
        // IndexOutOfBoundsException. A prayer the user already likes is unfollowed, and any other
        // prayer is followed.
        Prayer prayer = prayers.get(position);
        // Only the id is handed on, because refreshPrayers reparses the content and the Prayer
        // objects are replaced.
        prayerToUpdate = prayer.getId();

        (prayer.isLiked(AppUtils.getUserId(user))
                ? api.unfollowPrayer(prayerToUpdate, user.getUserId(), Common.ORGANIZATION_ID)
                : api.followPrayer(prayerToUpdate, user.getUserId(), Common.ORGANIZATION_ID))
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(likeObserver = new ResponseObserver<ResponseModel<String>>(view.markLikeLoader()) {
                    // Runs on the main thread because of observeOn. The subscribeOn nearest the
                    // source decides, so the request itself runs on Schedulers.io().
                    @Override
                    public void onSuccess(ResponseModel<String> model) {
                        // The reply code is compared as a string. Only exactly "200" counts as
                        // success; anything else, including null, goes to showFailure with the
                        // server message.
                        if ("200".equals(model.getCode())) {
                            // The prayer captured before the request supplies the id for the
                            // refresh.
                            refreshPrayers(prayer.getId());
                        } else {
                            view.markLikeLoader().showFailure(model.getMsg());
                        }
                    }
                });
    }

    @Override
    public void setMainPrayer(String mainPrayer) {
    }

    @Override
    public void showMyPrayers(boolean isShowingMyPrayers) {
        this.isShowingMyPrayers = isShowingMyPrayers;
    }

    /**
     * The parameter shadows the field of the same name, and the lookup below uses the id passed
     * in.
     */
    private void refreshPrayers(String prayerToUpdate) {

        // Asks for this user's content since the stored sync date. The whole reply string then
        // replaces the cached content.
        api.getContentForUser(Common.ORGANIZATION_ID, prefsSyncDate.get(), user.getUserId())
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshObserver = new ResponseObserver<String>() {


                    @Override
                    public void onSuccess(String content) {
                        prefsAppContent.set(content);
                        // Reparsed from the preference just written, so later loadPrayers calls
                        // see the same data.
                        prayers = AppUtils.parsePrayers(prefsAppContent);

                        // Unlike loadPrayers, an empty result shows no error; an empty list is
                        // shown instead.
                        if (Conditions.isEmptyList(prayers)) {
                            prayers = new ArrayList<Prayer>();
                        }



                        // Searched in the unfiltered list, so a prayer that was just unliked is
                        // still found and announced, even though the my-prayers filter below then
                        // drops it.
                        int index = LambdaUtils.find(prayers, p -> p.getId().equals(prayerToUpdate));

                        // A negative index means the prayer is no longer in the content, so no
                        // event is posted.
                        if (index >= 0) {
                            PrayerLikeChangedEvent event = new PrayerLikeChangedEvent(prayers.get(index));
                            // Sticky, so a subscriber that registers later still receives the last
                            // event.
                            eventBus.postSticky(event);
                        }


                        if (isShowingMyPrayers) {
                            prayers = LambdaUtils.findAll(prayers, p -> p.isLiked(user.getUserId()));
                        }
                        view.showPrayers(prayers);
                    }
                });
    }
}
