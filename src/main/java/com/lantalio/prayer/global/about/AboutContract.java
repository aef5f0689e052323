/*
 * Pairs the About screen's view and presenter: the view takes a theme and one content entry to
 * display, and the presenter adds nothing beyond the base contract.
 */
package com.lantalio.prayer.global.about;

import com.lantalio.prayer.global.models.AboutContent;
import com.lantalio.prayer.global.models.AppTheme;
import com.maddev.mvp.BasePresenter;
import com.maddev.mvp.BaseView;

public interface AboutContract {

    interface View extends BaseView<Presenter>
    {

   void showAboutContent(AboutContent content);

    void applyTheme(AppTheme appTheme);
    }

    interface Presenter extends BasePresenter<View>{

    }
}
