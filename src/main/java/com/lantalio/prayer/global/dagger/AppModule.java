/*
 * Binds Application to PrayerApplication, so any request for Application receives the instance the
 * component was seeded with.
 */
package com.lantalio.prayer.global.dagger;

import android.app.Application;

import com.lantalio.prayer.global.PrayerApplication;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
@Singleton
public abstract class AppModule {

    @Binds
    abstract Application application(PrayerApplication app);
}
