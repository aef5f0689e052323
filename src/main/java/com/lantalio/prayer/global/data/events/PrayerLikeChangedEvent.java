/*
 * Immutable wrapper around one Prayer, set once in the constructor and read back through
 * getPrayer.
 */
package com.lantalio.prayer.global.data.events;

import com.lantalio.prayer.global.models.Prayer;

public class PrayerLikeChangedEvent {

    private final Prayer prayer;

    public PrayerLikeChangedEvent(Prayer prayer) {
        this.prayer = prayer;
    }

    public Prayer getPrayer() {
        return prayer;
    }

}
