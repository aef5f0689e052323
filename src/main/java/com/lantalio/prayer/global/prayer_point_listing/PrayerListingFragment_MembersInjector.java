/*
 * Fills the four injected fields of PrayerListingFragment (presenter, user preference, user and
 * event bus) from the providers it was built with. injectMembers resolves each provider once per
 * call and assigns the result directly, so the fragment's fields must not be private. The static
 * inject methods each set a single field from a provider passed in and, unlike injectMembers, do
 * not check the fragment for null.
 */
package com.lantalio.prayer.global.prayer_point_listing;

import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.data.User;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PrayerListingFragment_MembersInjector implements MembersInjector<PrayerListingFragment> {
  private final Provider<PrayerPointListingPresenter> presenterProvider;

  private final Provider<StringPreference> prefsUserProvider;

  private final Provider<User> userProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Only the providers are stored; the presenter and the other values are fetched when
   * injectMembers runs, so with an unscoped binding each injection gets its own presenter.
   */
  public PrayerListingFragment_MembersInjector(
      Provider<PrayerPointListingPresenter> presenterProvider,
      Provider<StringPreference> prefsUserProvider,
      Provider<User> userProvider,
      Provider<EventBus> eventBusProvider) {
    this.presenterProvider = presenterProvider;
    this.prefsUserProvider = prefsUserProvider;
    this.userProvider = userProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PrayerListingFragment> create(
      Provider<PrayerPointListingPresenter> presenterProvider,
      Provider<StringPreference> prefsUserProvider,
      Provider<User> userProvider,
      Provider<EventBus> eventBusProvider) {
    return new PrayerListingFragment_MembersInjector(
        presenterProvider, prefsUserProvider, userProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(PrayerListingFragment instance) {
    // Rejects a null fragment up front with a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.prefsUser = prefsUserProvider.get();
    instance.user = userProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectPresenter(
      PrayerListingFragment instance, Provider<PrayerPointListingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPrefsUser(
      PrayerListingFragment instance, Provider<StringPreference> prefsUserProvider) {
    instance.prefsUser = prefsUserProvider.get();
  }

  /**
   * Sets only the user, leaving the other fields as they are.
   */
  public static void injectUser(PrayerListingFragment instance, Provider<User> userProvider) {
    instance.user = userProvider.get();
  }

  public static void injectEventBus(PrayerListingFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
