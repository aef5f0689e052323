/*
 * Sets the field-injected LikeAPrayerService on a PrayerDetailPresenter after construction,
 * drawing a value from the provider on each call.
 */
package com.lantalio.prayer.global.prayer_detail;

import com.lantalio.prayer.global.prayer_overview.LikeAPrayerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrayerDetailPresenter_MembersInjector implements MembersInjector<PrayerDetailPresenter> {
  private final Provider<LikeAPrayerService> likeAPrayerServiceProvider;

  public PrayerDetailPresenter_MembersInjector(Provider<LikeAPrayerService> likeAPrayerServiceProvider) {
    this.likeAPrayerServiceProvider = likeAPrayerServiceProvider;
  }

  public static MembersInjector<PrayerDetailPresenter> create(Provider<LikeAPrayerService> likeAPrayerServiceProvider) {
    return new PrayerDetailPresenter_MembersInjector(likeAPrayerServiceProvider);
  }

  @Override
  public void injectMembers(PrayerDetailPresenter instance) {
    // Rejects a null presenter explicitly, with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.likeAPrayerService = likeAPrayerServiceProvider.get();
  }

  /**
   * Static variant without the null check; a null instance throws NullPointerException at the
   * assignment.
   */
  public static void injectLikeAPrayerService(PrayerDetailPresenter instance, Provider<LikeAPrayerService> likeAPrayerServiceProvider) {
    instance.likeAPrayerService = likeAPrayerServiceProvider.get();
  }
}
