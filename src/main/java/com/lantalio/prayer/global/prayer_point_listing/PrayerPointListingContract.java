/*
 * Defines the calls between the prayer list screen and its presenter. The presenter drives the
 * view through the theme, list and error methods, and the view exposes the loader used for pray
 * requests.
 */
package com.lantalio.prayer.global.prayer_point_listing;

import android.support.annotation.StringRes;

import com.lantalio.prayer.global.api.LoaderContract;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.models.Prayer;
import com.maddev.mvp.BasePresenter;
import com.maddev.mvp.BaseView;

import java.util.List;

/**
 * Contract between the prayer list and its presenter.
 */
public interface PrayerPointListingContract {

    interface View extends BaseView<Presenter> {
        void applyAppTheme(AppTheme appTheme);

        void showPrayers(List<Prayer> prayers);

        void showError(@StringRes int messageId);

        /**
         * The loader the presenter uses around a pray request.
         */
        LoaderContract markLikeLoader();
    }

    interface Presenter extends BasePresenter<View> {
        void loadPrayers();

        /**
         * position indexes the list last given to showPrayers.
         */
        void likePrayer(int position);

        void setMainPrayer(String mainPrayer);

        /**
         * The list fragment calls this before takeView to choose between all prayers and the
         * user's own.
         */
        void showMyPrayers(boolean isShowingMyPrayers);
    }
}
