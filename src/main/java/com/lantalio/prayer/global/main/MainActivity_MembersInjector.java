/*
 * Fills MainActivity's three @Inject fields from Dagger providers. injectMembers fails fast on a
 * null activity, then reads each provider once per call, so a second call fetches the presenter,
 * user preference and dialog factory again. The static inject helpers set one field each from a
 * single provider and skip the null check. create is the static form of the constructor.
 */
package com.lantalio.prayer.global.main;

import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.utils.MaterialDialogFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<StringPreference> prefsUserProvider;

  private final Provider<MaterialDialogFactory> dialogFactoryProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> presenterProvider,
      Provider<StringPreference> prefsUserProvider,
      Provider<MaterialDialogFactory> dialogFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.prefsUserProvider = prefsUserProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> presenterProvider,
      Provider<StringPreference> prefsUserProvider,
      Provider<MaterialDialogFactory> dialogFactoryProvider) {
    return new MainActivity_MembersInjector(
        presenterProvider, prefsUserProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() call decides whether a new or shared instance is returned; this class only
    // assigns the result.
    instance.presenter = presenterProvider.get();
    instance.prefsUser = prefsUserProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
  }

  public static void injectPresenter(
      MainActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPrefsUser(
      MainActivity instance, Provider<StringPreference> prefsUserProvider) {
    instance.prefsUser = prefsUserProvider.get();
  }

  public static void injectDialogFactory(
      MainActivity instance, Provider<MaterialDialogFactory> dialogFactoryProvider) {
    instance.dialogFactory = dialogFactoryProvider.get();
  }
}
