/*
 * Fills a LoginActivity's injected presenter and dialog factory fields from two providers.
 * injectMembers sets both fields, while the two static methods set one field each. Each call asks
 * its provider again, so the provider's scope decides whether the same instance comes back.
 */
package com.lantalio.prayer.global.login;

import com.lantalio.prayer.global.utils.MaterialDialogFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;
  private final Provider<MaterialDialogFactory> dialogFactoryProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> presenterProvider,
      Provider<MaterialDialogFactory> dialogFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider,
      Provider<MaterialDialogFactory> dialogFactoryProvider) {
    return new LoginActivity_MembersInjector(presenterProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity fails with a NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
  }

  /**
   * Sets only the presenter and leaves the dialog factory as it was.
   */
  public static void injectPresenter(LoginActivity instance,
      Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectDialogFactory(LoginActivity instance,
      Provider<MaterialDialogFactory> dialogFactoryProvider) {
    instance.dialogFactory = dialogFactoryProvider.get();
  }
}
