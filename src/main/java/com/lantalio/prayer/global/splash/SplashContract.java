/*
 * Pairs the splash view and presenter. The presenter pulls a LoaderContract from the view for
 * request feedback and calls onSplashCompleted once the data is stored.
 */
package com.lantalio.prayer.global.splash;

import com.lantalio.prayer.global.api.LoaderContract;
import com.maddev.mvp.BasePresenter;
import com.maddev.mvp.BaseView;

public interface SplashContract {

    interface View extends BaseView<Presenter> {

        LoaderContract getLoader();

        void onSplashCompleted();

    }

    interface Presenter extends BasePresenter<View> {

    }

}
