package com.lantalio.prayer.global.prayer_overview;

import android.support.annotation.StringRes;

import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.models.Prayer;
import com.maddev.mvp.BasePresenter;
import com.maddev.mvp.BaseView;

/**
 * Contract between today's prayer page and its presenter.
 */
public interface PrayerOverviewContract {

    interface View extends BaseView<Presenter>, LikeAPrayerContract.View {
        void applyTheme(AppTheme appTheme);

        void showPrayer(Prayer prayer);

        void showError(@StringRes int messageId);
    }

    interface Presenter extends BasePresenter<View> {
        void likePrayer();

        /**
         * Shows the changed prayer when it is the one on the page.
         */
        void onPrayerChanged(Prayer prayer);
    }
}
