/*
 * Supplies the SharedPreferences store by taking the Application from its provider and passing it
 * to PreferencesModule.providesSharedPreferences. A null result is turned into an exception. Every
 * preference factory above depends on this one.
 */
package com.lantalio.prayer.global.dagger;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> contextProvider;

  public PreferencesModule_ProvidesSharedPreferencesFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is fetched only when get() runs, not when the factory is created.
    return Preconditions.checkNotNull(
        PreferencesModule.providesSharedPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(Provider<Application> contextProvider) {
    return new PreferencesModule_ProvidesSharedPreferencesFactory(contextProvider);
  }

  /** Proxies {@link PreferencesModule#providesSharedPreferences(Application)}. */
  public static SharedPreferences proxyProvidesSharedPreferences(Application context) {
    return PreferencesModule.providesSharedPreferences(context);
  }
}
