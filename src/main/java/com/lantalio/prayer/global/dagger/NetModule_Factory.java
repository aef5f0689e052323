/*
 * Dagger factory that builds a fresh NetModule on every get call, while create always returns one
 * shared factory instance.
 */
package com.lantalio.prayer.global.dagger;

import dagger.internal.Factory;

public final class NetModule_Factory implements Factory<NetModule> {
  private static final NetModule_Factory INSTANCE = new NetModule_Factory();

  @Override
  public NetModule get() {
    return new NetModule();
  }

  public static Factory<NetModule> create() {
    return INSTANCE;
  }
}
