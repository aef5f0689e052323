/*
 * Pairs the main screen's view and presenter; logoutUser ends by calling the view's onLogout.
 */
package com.lantalio.prayer.global.main;

import com.maddev.mvp.BasePresenter;
import com.maddev.mvp.BaseView;

public interface MainContract {

    interface View extends BaseView<Presenter> {
        void onLogout();
    }

    interface Presenter extends BasePresenter<View> {
        void logoutUser();
    }
}
