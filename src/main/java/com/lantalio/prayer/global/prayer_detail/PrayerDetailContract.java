/*
 * Declares both sides of the prayer detail screen's model-view-presenter split. The view shows a
 * prayer, a theme or an error and also serves the like-a-prayer flow. The presenter loads a prayer
 * and likes it.
 */
package com.lantalio.prayer.global.prayer_detail;

import android.support.annotation.StringRes;

import com.lantalio.prayer.global.api.LoaderContract;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.models.Prayer;
import com.lantalio.prayer.global.prayer_overview.LikeAPrayerContract;
import com.maddev.mvp.BasePresenter;
import com.maddev.mvp.BaseView;

public interface PrayerDetailContract {
  interface View extends BaseView<Presenter>, LikeAPrayerContract.View {
    void showPrayer(Prayer prayer);

    @Override
    void updatePrayer(Prayer prayer);

    void applyTheme(AppTheme appTheme);

    @Override
    LoaderContract markLikeLoader();

    /**
     * messageId is a string resource id, not literal text.
     */
    void showError(@StringRes int messageId);
  }

  interface Presenter extends BasePresenter<PrayerDetailContract.View> {
    void loadPrayer(Prayer prayer);

    void likePrayer();
  }
}
