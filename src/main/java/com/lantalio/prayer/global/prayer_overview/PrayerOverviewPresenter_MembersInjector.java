/*
 * Sets the one injected field of PrayerOverviewPresenter, likeAPrayerService, from the provider
 * given at creation. A factory can run it right after the constructor, as
 * PrayerOverviewPresenter_Factory does with the injector it is given.
 */
package com.lantalio.prayer.global.prayer_overview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrayerOverviewPresenter_MembersInjector implements MembersInjector<PrayerOverviewPresenter> {
  private final Provider<LikeAPrayerService> likeAPrayerServiceProvider;

  public PrayerOverviewPresenter_MembersInjector(Provider<LikeAPrayerService> likeAPrayerServiceProvider) {
    this.likeAPrayerServiceProvider = likeAPrayerServiceProvider;
  }

  public static MembersInjector<PrayerOverviewPresenter> create(Provider<LikeAPrayerService> likeAPrayerServiceProvider) {
    return new PrayerOverviewPresenter_MembersInjector(likeAPrayerServiceProvider);
  }

  @Override
  public void injectMembers(PrayerOverviewPresenter instance) {
    // A null presenter fails with a message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.likeAPrayerService = likeAPrayerServiceProvider.get();
  }

  /**
   * Sets the same field for a given presenter, skipping the null check.
   */
  public static void injectLikeAPrayerService(PrayerOverviewPresenter instance, Provider<LikeAPrayerService> likeAPrayerServiceProvider) {
    instance.likeAPrayerService = likeAPrayerServiceProvider.get();
  }
}
