/*
 * Dagger factory that produces PrayerApi by asking the client provider for an OkHttpClient and
 * passing it to NetModule.provideServices. Nothing is cached here, so each get call runs
 * provideServices again.
 */
package com.lantalio.prayer.global.dagger;

import com.lantalio.prayer.global.PrayerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideServicesFactory implements Factory<PrayerApi> {
  private final NetModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetModule_ProvideServicesFactory(
      NetModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PrayerApi get() {
    // A null result from provideServices throws a NullPointerException with this message, because
    // that method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideServices(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrayerApi> create(
      NetModule module, Provider<OkHttpClient> clientProvider) {
    return new NetModule_ProvideServicesFactory(module, clientProvider);
  }
}
