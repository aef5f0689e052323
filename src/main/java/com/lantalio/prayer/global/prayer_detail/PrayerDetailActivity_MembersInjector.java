/*
 * Sets PrayerDetailActivity's five @Inject fields from their providers. injectMembers assigns all
 * five, while each static method assigns one. Every assignment takes a new get(), so how instances
 * are shared depends on each provider's scope. The StringPreference provider here is whatever the
 * graph binds to @Named("User"); this class sees only its type, so the qualifier is settled when
 * the providers are wired.
 */
package com.lantalio.prayer.global.prayer_detail;

import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.data.User;
import com.lantalio.prayer.global.utils.MaterialDialogFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PrayerDetailActivity_MembersInjector implements MembersInjector<PrayerDetailActivity> {
  /**
   * Each provider is kept rather than resolved once, so every injection asks it again.
   */
  private final Provider<PrayerDetailPresenter> presenterProvider;

  private final Provider<StringPreference> prefsUserProvider;

  private final Provider<User> userProvider;

  private final Provider<MaterialDialogFactory> dialogFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public PrayerDetailActivity_MembersInjector(
      Provider<PrayerDetailPresenter> presenterProvider,
      Provider<StringPreference> prefsUserProvider,
      Provider<User> userProvider,
      Provider<MaterialDialogFactory> dialogFactoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.presenterProvider = presenterProvider;
    this.prefsUserProvider = prefsUserProvider;
    this.userProvider = userProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PrayerDetailActivity> create(
      Provider<PrayerDetailPresenter> presenterProvider,
      Provider<StringPreference> prefsUserProvider,
      Provider<User> userProvider,
      Provider<MaterialDialogFactory> dialogFactoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new PrayerDetailActivity_MembersInjector(
        presenterProvider, prefsUserProvider, userProvider, dialogFactoryProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(PrayerDetailActivity instance) {
    // A null instance fails before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, which lets this same-package class assign them directly, in
    // the order they are declared.
    instance.presenter = presenterProvider.get();
    // The caller must have passed the provider bound to @Named("User"), because any
    // StringPreference would fit this slot.
    instance.prefsUser = prefsUserProvider.get();
    instance.user = userProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectPresenter(
      PrayerDetailActivity instance, Provider<PrayerDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPrefsUser(
      PrayerDetailActivity instance, Provider<StringPreference> prefsUserProvider) {
    // The login preference is set here without touching the other fields.
    instance.prefsUser = prefsUserProvider.get();
  }

  public static void injectUser(PrayerDetailActivity instance, Provider<User> userProvider) {
    // Only the user field is replaced.
    instance.user = userProvider.get();
  }

  public static void injectDialogFactory(
      PrayerDetailActivity instance, Provider<MaterialDialogFactory> dialogFactoryProvider) {
    instance.dialogFactory = dialogFactoryProvider.get();
  }

  public static void injectEventBus(PrayerDetailActivity instance, Provider<EventBus> eventBusProvider) {
    // Only the event bus field is replaced.
    instance.eventBus = eventBusProvider.get();
  }
}
