/*
 * Supplies the settings screen with the app theme and stored prayer time, substituting defaults
 * for values that are not set. takeView does all its work at once, calling applyTheme,
 * showPrayerTime and showAppVersion in that order. savePrayerTime writes a picked hour and minute
 * back to the two integer preferences.
 */
package com.lantalio.prayer.global.settings;

import com.lantalio.prayer.global.Constants;
import com.lantalio.prayer.global.dagger.preferences.IntPreference;
import com.lantalio.prayer.global.models.AppTheme;

import javax.inject.Inject;
import javax.inject.Named;

public class SettingsPresenter implements SettingsContract.Presenter {

    private final AppTheme appTheme;
    private final IntPreference prefsPrayerHour;
    private final IntPreference prefsPrayerMins;
    /**
     * Stored by takeView but not read by the presenter's other methods.
     */
    private SettingsContract.View view;

    @Inject
    public SettingsPresenter(AppTheme appTheme,
                             @Named("prayer-hour") IntPreference prefsPrayerHour,
                             @Named("prayer-min") IntPreference prefsPrayerMins) {
        this.appTheme = appTheme;
        this.prefsPrayerHour = prefsPrayerHour;
        this.prefsPrayerMins = prefsPrayerMins;
    }

    public void takeView(SettingsContract.View view) {
        this.view = view;
        view.applyTheme(appTheme);
        int hours = prefsPrayerHour.get();
        // While no hour was picked yet, the default hour is shown, e.g. stored minutes 30 display
        // as 6:30.
        if (!prefsPrayerHour.isSet())
            hours = Constants.DEFAULT_ALARM_HOUR;
        int mins = prefsPrayerMins.get();
        // Minutes are tested by value rather than with isSet, so a stored 0 is also shown as the
        // default minutes.
        if (mins == 0)
            mins = Constants.DEFAULT_ALARM_MINS;
        view.showPrayerTime(hours, mins);
        view.showAppVersion();
    }

    /**
     * Does nothing and keeps the view reference.
     */
    public void dropView() {
    }

    /**
     * Writes both values as given, with no range check.
     */
    public void savePrayerTime(int alarmTimeHours, int alarmTimeMins) {
        this.prefsPrayerHour.set(alarmTimeHours);
        this.prefsPrayerMins.set(alarmTimeMins);
    }
}
