/*
 * Presents the main prayer on the overview screen and forwards pray requests to
 * LikeAPrayerService. takeView must come first: it hands the view to the service, applies the
 * theme and picks the first prayer parsed from the stored content, and likePrayer and
 * onPrayerChanged depend on that prayer. dropView cancels the service's work.
 */
package com.lantalio.prayer.global.prayer_overview;

import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.models.AppTheme;
import com.lantalio.prayer.global.models.Prayer;
import com.lantalio.prayer.global.utils.AppUtils;
import com.lantalio.prayer.global.utils.Conditions;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Shows the main prayer, the first of the stored content, and prays for it through
 * LikeAPrayerService.
 */
public class PrayerOverviewPresenter implements PrayerOverviewContract.Presenter {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject LikeAPrayerService likeAPrayerService;
    private final AppTheme appTheme;
    private final StringPreference prefsAppContent;
    private PrayerOverviewContract.View view;
    private Prayer prayer;

    @Inject
    public PrayerOverviewPresenter(AppTheme appTheme,
                                   @Named("AppContent") StringPreference prefsAppContent) {
        this.appTheme = appTheme;
        this.prefsAppContent = prefsAppContent;
    }

    @Override
    public void takeView(PrayerOverviewContract.View view) {
        this.view = view;
        likeAPrayerService.setView(view);
        view.applyTheme(appTheme);
        List<Prayer> prayers = AppUtils.parsePrayers(prefsAppContent);
        // With an empty list the prayer field is not set, so a later likePrayer call does nothing.
        if (Conditions.isEmptyList(prayers)) {
            view.showError(R.string.error_loading_prayers);
            return;
        }
        prayer = prayers.get(0);
        view.showPrayer(prayer);
    }

    @Override
    public void dropView() {
        likeAPrayerService.cancelService();
    }

    @Override
    public void likePrayer() {
        // No prayer is stored: the screen shows its error, and there is nothing to pray for.
        if (prayer != null) {
            likeAPrayerService.likePrayer(prayer);
        }
    }

    @Override
    public void onPrayerChanged(Prayer prayer) {
        // Keeps only changes to the prayer on screen, matched by id; a change to any other prayer,
        // or one arriving before a prayer was picked, is ignored.
        if (this.prayer != null && this.prayer.getId().equals(prayer.getId())) {
            this.prayer = prayer;
            view.showPrayer(prayer);
        }
    }
}
