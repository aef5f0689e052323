/*
 * Fills MyPrayersActivity's two @Inject fields from their providers. injectMembers sets both
 * fields, while each static method sets one. Every call takes a new get() from the provider, so
 * whether instances are shared depends on how that provider is scoped.
 */
package com.lantalio.prayer.global.my_prayers;

import com.lantalio.prayer.global.utils.MaterialDialogFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPrayersActivity_MembersInjector implements MembersInjector<MyPrayersActivity> {
  private final Provider<MyPrayersPresenter> presenterProvider;

  private final Provider<MaterialDialogFactory> dialogFactoryProvider;

  public MyPrayersActivity_MembersInjector(
      Provider<MyPrayersPresenter> presenterProvider,
      Provider<MaterialDialogFactory> dialogFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<MyPrayersActivity> create(
      Provider<MyPrayersPresenter> presenterProvider,
      Provider<MaterialDialogFactory> dialogFactoryProvider) {
    return new MyPrayersActivity_MembersInjector(presenterProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(MyPrayersActivity instance) {
    // A null instance fails right away with a clear message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are package-private, which lets this class in the same package assign them
    // directly.
    instance.presenter = presenterProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
  }

  public static void injectPresenter(
      MyPrayersActivity instance, Provider<MyPrayersPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectDialogFactory(
      MyPrayersActivity instance, Provider<MaterialDialogFactory> dialogFactoryProvider) {
    instance.dialogFactory = dialogFactoryProvider.get();
  }
}
