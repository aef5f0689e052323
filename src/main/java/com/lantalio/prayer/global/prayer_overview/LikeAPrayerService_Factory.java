/*
 * Builds a new LikeAPrayerService on each get(), taking one value from each of the five providers
 * in constructor order. Both preference providers share the StringPreference type, so only their
 * position tells AppContent apart from lastSyncDate; swapping them at the call site would compile
 * but mix up the two preferences.
 */
package com.lantalio.prayer.global.prayer_overview;

import com.lantalio.prayer.global.PrayerApi;
import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.data.User;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LikeAPrayerService_Factory implements Factory<LikeAPrayerService> {
  /**
   * Supplies the AppContent preference, where the refreshed content is stored.
   */
  private final Provider<StringPreference> prefsAppContentProvider;

  /**
   * Supplies the lastSyncDate preference, which is read when content is refetched.
   */
  private final Provider<StringPreference> prefsSyncDateProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<User> userProvider;

  private final Provider<PrayerApi> apiProvider;

  public LikeAPrayerService_Factory(
      Provider<StringPreference> prefsAppContentProvider,
      Provider<StringPreference> prefsSyncDateProvider,
      Provider<EventBus> eventBusProvider,
      Provider<User> userProvider,
      Provider<PrayerApi> apiProvider) {
    this.prefsAppContentProvider = prefsAppContentProvider;
    this.prefsSyncDateProvider = prefsSyncDateProvider;
    this.eventBusProvider = eventBusProvider;
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LikeAPrayerService get() {
    // Arguments follow the constructor order: app content, sync date, bus, user, api.
    return new LikeAPrayerService(
        prefsAppContentProvider.get(),
        prefsSyncDateProvider.get(),
        eventBusProvider.get(),
        userProvider.get(),
        apiProvider.get());
  }

  /**
   * Returns a new factory every time; the providers are stored unresolved until get() is called.
   */
  public static Factory<LikeAPrayerService> create(
      Provider<StringPreference> prefsAppContentProvider,
      Provider<StringPreference> prefsSyncDateProvider,
      Provider<EventBus> eventBusProvider,
      Provider<User> userProvider,
      Provider<PrayerApi> apiProvider) {
    return new LikeAPrayerService_Factory(
        prefsAppContentProvider, prefsSyncDateProvider, eventBusProvider, userProvider, apiProvider);
  }
}
