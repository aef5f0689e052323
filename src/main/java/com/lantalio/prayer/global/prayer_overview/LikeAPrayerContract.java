package com.lantalio.prayer.global.prayer_overview;

import com.lantalio.prayer.global.api.LoaderContract;
import com.lantalio.prayer.global.models.Prayer;

/**
 * What a screen that lets the user pray for a prayer gives LikeAPrayerService.
 */
public interface LikeAPrayerContract {

    interface View {
        /**
         * Receives the prayer as the server has it after a follow or unfollow.
         */
        void updatePrayer(Prayer prayer);

        LoaderContract markLikeLoader();
    }
}
