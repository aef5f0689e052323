/*
 * Dagger module that uses @ContributesAndroidInjector to declare a generated subcomponent for each
 * listed activity and fragment, so that dagger.android can inject them. Each method's return type
 * picks the class to be injected, and its modules attribute lists the bindings that subcomponent
 * adds on top of the application graph. Every subcomponent here carries @ActivityScope, so scoped
 * bindings in those modules live as long as one injected instance. The module is package-private
 * and enters the graph through ApplicationComponent's module list.
 */
package com.lantalio.prayer.global.dagger;

import com.lantalio.prayer.global.about.AboutActivity;
import com.lantalio.prayer.global.forgot_password.ForgotPasswordActivity;
import com.lantalio.prayer.global.login.LoginActivity;
import com.lantalio.prayer.global.main.MainActivity;
import com.lantalio.prayer.global.my_prayers.MyPrayersActivity;
import com.lantalio.prayer.global.prayer_detail.PrayerDetailActivity;
import com.lantalio.prayer.global.prayer_overview.PrayerOverviewFragment;
import com.lantalio.prayer.global.prayer_point_listing.PrayerListingFragment;
import com.lantalio.prayer.global.prayer_point_listing.PrayerListingFragmentModule;
import com.lantalio.prayer.global.settings.SettingsActivity;
import com.lantalio.prayer.global.sign_up.SignUpActivity;
import com.lantalio.prayer.global.splash.SplashActivity;

import dagger.android.ContributesAndroidInjector;

import javax.inject.Singleton;

@dagger.Module
@Singleton
abstract class AndroidBindingModule {

    /**
     * A new screen needs its own method here; without one, asking dagger.android to inject that
     * class fails at runtime because no injector factory is bound for it.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = MainActivity.MainActivityModule.class)
    abstract MainActivity mainActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = LoginActivity.LoginActivityModule.class)
    abstract LoginActivity loginActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = SignUpActivity.SignUpActivityModule.class)
    abstract SignUpActivity signUpActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = ForgotPasswordActivity.ForgotPasswordActivityModule.class)
    abstract ForgotPasswordActivity forgotPasswordActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = MyPrayersActivity.MyPrayersActivityModule.class)
    abstract MyPrayersActivity myPrayersActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = AboutActivity.AboutActivityModule.class)
    abstract AboutActivity aboutActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = SettingsActivity.SettingsActivityModule.class)
    abstract SettingsActivity settingsActivity();
    
    /**
     * A fragment: it lands in the support-fragment injector map, not the activity one.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = PrayerListingFragmentModule.class)
    abstract PrayerListingFragment prayerListingFragment();

    @ActivityScope
    @ContributesAndroidInjector(modules = PrayerOverviewFragment.PrayerOverviewFragmentModule.class)
    abstract PrayerOverviewFragment prayerOverviewFragment();

    @ActivityScope
    @ContributesAndroidInjector(modules = PrayerDetailActivity.PrayerDetailActivityModule.class)
    abstract PrayerDetailActivity prayerDetailActivity();

    /**
     * The order of methods in this module has no effect on injection.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SplashActivity.SplashActivityModule.class)
    abstract SplashActivity splashActivity();
}
