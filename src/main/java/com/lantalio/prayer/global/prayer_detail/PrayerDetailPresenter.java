/*
 * Holds the state behind the prayer detail screen: the attached view and the prayer it shows.
 * takeView must come before loadPrayer, because loadPrayer reports through the stored view, and
 * before likePrayer, because the like service gets the same view in takeView. Liking is handed to
 * a LikeAPrayerService that is injected into a field after construction. dropView stops the
 * outstanding work.
 */
package com.lantalio.prayer.global.prayer_detail;

import com.lantalio.prayer.global.PrayerApi;
import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.api.ResponseObserver;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.data.ResponseModel;
import com.lantalio.prayer.global.data.User;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.models.Prayer;
import com.lantalio.prayer.global.prayer_overview.LikeAPrayerService;
import com.lantalio.prayer.global.utils.AppUtils;
import com.lantalio.prayer.global.utils.Conditions;
import com.lantalio.prayer.global.utils.LambdaUtils;
import com.lantalio.prayer.global.webservice.Common;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class PrayerDetailPresenter implements PrayerDetailContract.Presenter {

  /**
   * Set by field injection after the constructor returns, so it is still null inside the
   * constructor. It is package-visible so the members injector can assign it.
   */
  @Inject LikeAPrayerService likeAPrayerService;
  private final User user;
  /**
   * Set only by loadPrayer with a non-null prayer; null until then.
   */
  private Prayer prayer;
  private final PrayerApi api;
  private ResponseObserver<ResponseModel<String>> followObserver;
  private ResponseObserver<String> contentObserver;
  private String prayerToUpdate;
  private PrayerDetailContract.View view;
  private final StringPreference prefsAppContent, prefsUser, prefsSyncDate;
  private final AppTheme appTheme;

  @Inject
  public PrayerDetailPresenter(
      final AppTheme appTheme,
      final User user,
      final PrayerApi api,
      @Named("User") final StringPreference prefsUser,
      @Named("AppContent") final StringPreference prefsAppContent,
      @Named("lastSyncDate") final StringPreference prefsSyncDate) {
    this.appTheme = appTheme;
    this.user = user;
    this.api = api;
    this.prefsAppContent = prefsAppContent;
    this.prefsUser = prefsUser;
    this.prefsSyncDate = prefsSyncDate;
  }

  @Override
  public void takeView(PrayerDetailContract.View view) {
    this.view = view;
    // The service reports like results through the same view, using updatePrayer and
    // markLikeLoader.
    likeAPrayerService.setView(view);
    // The theme is applied again each time a view attaches.
    view.applyTheme(appTheme);
  }

  @Override
  public void dropView() {
    // Cancels both response observers and the like service.
    Conditions.notNull(followObserver, ResponseObserver::cancel);
    Conditions.notNull(contentObserver, ResponseObserver::cancel);
    likeAPrayerService.cancelService();
  }

  @Override
  public void loadPrayer(final Prayer prayer) {
    // A null prayer shows an error and leaves any previously stored prayer in place.
    if (prayer == null) {
      view.showError(R.string.error_loading_prayer);
      return;
    }
    this.prayer = prayer;
    view.showPrayer(this.prayer);
  }

  @Override
  public void likePrayer() {
    // Passes whatever prayer loadPrayer last stored, which is null if none was loaded.
    likeAPrayerService.likePrayer(prayer);
  }

  private void refreshPrayers() {
    contentObserver = new ResponseObserver<String>() {
      @Override
      public void onSuccess(final String content) {
        prefsAppContent.set(content);
        List<Prayer> prayers = AppUtils.parsePrayers(prefsAppContent);
        if (Conditions.isEmptyList(prayers)) return;
        int prayerIndex = LambdaUtils.find(prayers, prayer -> prayer.getId().equals(prayerToUpdate));
        PrayerDetailPresenter.this.prayer = prayers.get(prayerIndex);
        view.updatePrayer(PrayerDetailPresenter.this.prayer);
        prayerToUpdate = "";
      }
    };
    Observable.wrap(api.getContentForUser(Common.ORGANIZATION_ID, prefsSyncDate.get(), user.getUserId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(contentObserver);
  }
}
