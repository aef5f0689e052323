package com.lantalio.prayer.global;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;

import com.lantalio.prayer.global.dagger.DaggerApplicationComponent;
import com.lantalio.prayer.global.utils.ValidationUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Builds the object graph once and serves the activity, fragment and receiver injectors that
 * AndroidInjection asks for.
 */
public class PrayerApplication extends Application implements HasActivityInjector,
        HasSupportFragmentInjector, HasBroadcastReceiverInjector {

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector;
    @Inject
    DispatchingAndroidInjector<BroadcastReceiver> dispatchingBroadcastReceiverInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // create(this) makes this application the seed instance of the graph, and inject(this)
        // fills the three @Inject dispatcher fields above.
        DaggerApplicationComponent.builder().create(this).inject(this);
        // The application context lives as long as the process, so ValidationUtils never holds on
        // to a finished activity.
        ValidationUtils.setContext(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingFragmentInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return dispatchingBroadcastReceiverInjector;
    }
}
