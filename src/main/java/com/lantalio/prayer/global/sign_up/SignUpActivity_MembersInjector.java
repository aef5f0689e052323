/*
 * Fills SignUpActivity's three @Inject fields, the presenter, the dialog factory and the theme
 * colours, from Dagger providers. injectMembers sets all three in one call, while the static
 * inject methods set one field each. Every call asks its provider for a value through get(), so
 * whether instances are shared depends on the provider behind it.
 */
package com.lantalio.prayer.global.sign_up;

import com.lantalio.prayer.global.ThemeColors;
import com.lantalio.prayer.global.utils.MaterialDialogFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<SignUpPresenter> presenterProvider;
  private final Provider<MaterialDialogFactory> dialogFactoryProvider;
  private final Provider<ThemeColors> themeColorsProvider;

  public SignUpActivity_MembersInjector(
      Provider<SignUpPresenter> presenterProvider,
      Provider<MaterialDialogFactory> dialogFactoryProvider,
      Provider<ThemeColors> themeColorsProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.themeColorsProvider = themeColorsProvider;
  }

  /**
   * Static factory that only forwards the three providers to the constructor.
   */
  public static MembersInjector<SignUpActivity> create(
      Provider<SignUpPresenter> presenterProvider,
      Provider<MaterialDialogFactory> dialogFactoryProvider,
      Provider<ThemeColors> themeColorsProvider) {
    return new SignUpActivity_MembersInjector(
        presenterProvider, dialogFactoryProvider, themeColorsProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
    instance.themeColors = themeColorsProvider.get();
  }

  public static void injectPresenter(
      SignUpActivity instance, Provider<SignUpPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectDialogFactory(
      SignUpActivity instance, Provider<MaterialDialogFactory> dialogFactoryProvider) {
    instance.dialogFactory = dialogFactoryProvider.get();
  }

  public static void injectThemeColors(
      SignUpActivity instance, Provider<ThemeColors> themeColorsProvider) {
    instance.themeColors = themeColorsProvider.get();
  }
}
