/*
 * Asks Dagger's Android support to create an injector subcomponent for each of the two broadcast
 * receivers declared here, so each receiver can be given its dependencies when it runs.
 */
package com.lantalio.prayer.global.dagger;

import com.lantalio.prayer.global.receiver.AlarmManagerBroadcastReceiver;
import com.lantalio.prayer.global.receiver.StartUpBootReceiver;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract class ReceiverModule {

    @ContributesAndroidInjector
    abstract AlarmManagerBroadcastReceiver alarmBroadcastReceiver();

    @ContributesAndroidInjector
    abstract StartUpBootReceiver startUpBootReceiver();
}
