/*
 * Supplies the EventBus by calling PreferencesModule.providesEventBus and rejecting a null result.
 * The factory has no inputs, so one shared instance serves every caller.
 */
package com.lantalio.prayer.global.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class PreferencesModule_ProvidesEventBusFactory implements Factory<EventBus> {
  /**
   * Safe to share because the factory holds no fields.
   */
  private static final PreferencesModule_ProvidesEventBusFactory INSTANCE = new PreferencesModule_ProvidesEventBusFactory();

  @Override
  public EventBus get() {
    // Each call builds a new bus, so a single app-wide bus depends on the component scoping this
    // binding.
    return Preconditions.checkNotNull(
        PreferencesModule.providesEventBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create() {
    return INSTANCE;
  }

  /** Proxies {@link PreferencesModule#providesEventBus()}. */
  public static EventBus proxyProvidesEventBus() {
    return PreferencesModule.providesEventBus();
  }
}
