/*
 * Root Dagger component for the app, combining the listed modules into one singleton graph that
 * injects PrayerApplication. AndroidInjectionModule and AndroidSupportInjectionModule supply the
 * injector maps that AndroidBindingModule fills.
 */
package com.lantalio.prayer.global.dagger;

import com.lantalio.prayer.global.PrayerApplication;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AppModule.class,
        PreferencesModule.class,
        NetModule.class,
        ServicesModule.class,
        AndroidBindingModule.class,
        ReceiverModule.class,
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class
})
public interface ApplicationComponent extends AndroidInjector<PrayerApplication> {

    // Inherited builder: create(app) seeds the PrayerApplication instance, which AppModule then
    // exposes as Application.
    @Singleton
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<PrayerApplication> {
    }
}
