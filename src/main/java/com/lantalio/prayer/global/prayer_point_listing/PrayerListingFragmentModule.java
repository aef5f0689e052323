package com.lantalio.prayer.global.prayer_point_listing;

import dagger.Module;

/**
 * Module of the prayer list's injector; the list needs no screen-specific bindings.
 */
@Module
public abstract class PrayerListingFragmentModule {
}
