/*
 * Hands out the OkHttpClient from NetModule.provideHttpClient, calling that method again on each
 * get().
 */
package com.lantalio.prayer.global.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  public NetModule_ProvideHttpClientFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // A null from the module method fails at this point with this message, so it never reaches an
    // injected class.
    return Preconditions.checkNotNull(
        module.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetModule module) {
    return new NetModule_ProvideHttpClientFactory(module);
  }
}
