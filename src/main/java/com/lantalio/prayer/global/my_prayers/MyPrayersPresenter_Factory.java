/*
 * Returns a new MyPrayersPresenter on each get(). The factory holds no state, so create() hands
 * out one shared instance.
 */
package com.lantalio.prayer.global.my_prayers;

import dagger.internal.Factory;

public final class MyPrayersPresenter_Factory implements Factory<MyPrayersPresenter> {
  private static final MyPrayersPresenter_Factory INSTANCE = new MyPrayersPresenter_Factory();

  @Override
  public MyPrayersPresenter get() {
    return new MyPrayersPresenter();
  }

  public static Factory<MyPrayersPresenter> create() {
    return INSTANCE;
  }
}
