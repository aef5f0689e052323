/*
 * Fills the four injected fields of PrayerOverviewFragment from the providers given to its
 * constructor or to create. injectMembers draws one value from each provider per call, in a fixed
 * order (user preference, user, presenter, event bus), and writes each straight into the fragment,
 * so those fields must stay visible to this package rather than private. The static inject methods
 * each set one field from a provider passed in, and unlike injectMembers they do not check the
 * fragment for null.
 */
package com.lantalio.prayer.global.prayer_overview;

import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.data.User;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PrayerOverviewFragment_MembersInjector implements MembersInjector<PrayerOverviewFragment> {
  private final Provider<StringPreference> prefsUserProvider;

  private final Provider<User> userProvider;

  private final Provider<PrayerOverviewPresenter> presenterProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Keeps the providers, not their values; nothing is resolved until injectMembers runs.
   */
  public PrayerOverviewFragment_MembersInjector(
      Provider<StringPreference> prefsUserProvider,
      Provider<User> userProvider,
      Provider<PrayerOverviewPresenter> presenterProvider,
      Provider<EventBus> eventBusProvider) {
    this.prefsUserProvider = prefsUserProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PrayerOverviewFragment> create(
      Provider<StringPreference> prefsUserProvider,
      Provider<User> userProvider,
      Provider<PrayerOverviewPresenter> presenterProvider,
      Provider<EventBus> eventBusProvider) {
    return new PrayerOverviewFragment_MembersInjector(
        prefsUserProvider, userProvider, presenterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(PrayerOverviewFragment instance) {
    // A null fragment fails here with a message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get() hands out a new object or a shared one is decided by the provider's
    // binding, not here.
    instance.prefsUser = prefsUserProvider.get();
    instance.user = userProvider.get();
    instance.presenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectPrefsUser(
      PrayerOverviewFragment instance, Provider<StringPreference> prefsUserProvider) {
    instance.prefsUser = prefsUserProvider.get();
  }

  public static void injectUser(PrayerOverviewFragment instance, Provider<User> userProvider) {
    instance.user = userProvider.get();
  }

  public static void injectPresenter(
      PrayerOverviewFragment instance, Provider<PrayerOverviewPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectEventBus(PrayerOverviewFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
