/*
 * Fills the three dispatching-injector fields of PrayerApplication, for activities, support
 * fragments and broadcast receivers, from injected providers. The constructor or create stores the
 * providers; injectMembers then calls each provider once per injection and assigns the fields in
 * the order activity, fragment, receiver. The static inject methods set one field each from a
 * provider passed in. The fields are written directly, so they must stay visible to this package.
 */
package com.lantalio.prayer.global;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrayerApplication_MembersInjector implements MembersInjector<PrayerApplication> {
  // Providers are stored rather than their values, so whether repeated injections share one
  // instance is up to the provider.
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingBroadcastReceiverInjectorProvider;

  public PrayerApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingBroadcastReceiverInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.dispatchingFragmentInjectorProvider = dispatchingFragmentInjectorProvider;
    this.dispatchingBroadcastReceiverInjectorProvider = dispatchingBroadcastReceiverInjectorProvider;
  }

  // Static counterpart of the constructor, returning the MembersInjector interface type.
  public static MembersInjector<PrayerApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingBroadcastReceiverInjectorProvider) {
    return new PrayerApplication_MembersInjector(dispatchingAndroidInjectorProvider, dispatchingFragmentInjectorProvider, dispatchingBroadcastReceiverInjectorProvider);
  }

  @Override
  public void injectMembers(PrayerApplication instance) {
    // Null is rejected with an explicit message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get happens here, at injection time, not when this object is built.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
    instance.dispatchingFragmentInjector = dispatchingFragmentInjectorProvider.get();
    instance.dispatchingBroadcastReceiverInjector = dispatchingBroadcastReceiverInjectorProvider.get();
  }

  // Sets only the activity injector field; injectMembers sets all three.
  public static void injectDispatchingAndroidInjector(PrayerApplication instance,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
  }

  public static void injectDispatchingFragmentInjector(PrayerApplication instance,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider) {
    instance.dispatchingFragmentInjector = dispatchingFragmentInjectorProvider.get();
  }

  public static void injectDispatchingBroadcastReceiverInjector(PrayerApplication instance,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingBroadcastReceiverInjectorProvider) {
    instance.dispatchingBroadcastReceiverInjector = dispatchingBroadcastReceiverInjectorProvider.get();
  }
}
