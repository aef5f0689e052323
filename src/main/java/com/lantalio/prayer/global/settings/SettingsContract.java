/*
 * Declares the contract between the settings screen and its presenter: the view shows a theme, a
 * prayer time and the app version, and the presenter can store a newly picked time.
 */
package com.lantalio.prayer.global.settings;

import com.lantalio.prayer.global.models.AppTheme;
import com.maddev.mvp.BasePresenter;
import com.maddev.mvp.BaseView;

public interface SettingsContract {

    public interface View extends BaseView<Presenter> {
        void showPrayerTime(int alarmTimeHours, int alarmTimeMins);

        void showAppVersion();

        void applyTheme(AppTheme appTheme);
    }

    public interface Presenter extends BasePresenter<View> {

        void savePrayerTime(int hourOfDay, int minute);
    }
}
