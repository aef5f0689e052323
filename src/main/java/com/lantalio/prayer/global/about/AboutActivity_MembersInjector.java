/*
 * Dagger members injector for AboutActivity: it fills the activity's package-visible presenter
 * field from the supplied provider. Call injectMembers once the activity instance exists and
 * before the presenter is used.
 */
package com.lantalio.prayer.global.about;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresenter> presenterProvider;

  public AboutActivity_MembersInjector(Provider<AboutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AboutPresenter> presenterProvider) {
    return new AboutActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the provider's scope decides whether the presenter
    // instance is shared.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(AboutActivity instance,
      Provider<AboutPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
