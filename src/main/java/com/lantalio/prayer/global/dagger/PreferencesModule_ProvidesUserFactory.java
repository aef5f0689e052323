/*
 * Supplies the User by passing the wrapper from its provider to PreferencesModule.providesUser and
 * rejecting a null result. The provider must yield the User-named wrapper, since the field type
 * alone does not select it.
 */
package com.lantalio.prayer.global.dagger;

import com.lantalio.prayer.global.dagger.preferences.StringPreference;
import com.lantalio.prayer.global.data.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidesUserFactory implements Factory<User> {
  private final Provider<StringPreference> userPrefsProvider;

  public PreferencesModule_ProvidesUserFactory(Provider<StringPreference> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public User get() {
    // When nothing is saved, User.EMPTY is returned, which passes this check.
    return Preconditions.checkNotNull(
        PreferencesModule.providesUser(userPrefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<User> create(Provider<StringPreference> userPrefsProvider) {
    return new PreferencesModule_ProvidesUserFactory(userPrefsProvider);
  }

  /** Proxies {@link PreferencesModule#providesUser(StringPreference)}. */
  public static User proxyProvidesUser(StringPreference userPrefs) {
    return PreferencesModule.providesUser(userPrefs);
  }
}
