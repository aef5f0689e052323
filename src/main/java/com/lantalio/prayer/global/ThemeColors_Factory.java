/*
 * Builds a ThemeColors from an activity provider and an app theme provider, creating a fresh
 * instance on each get. Because the constructor calls setTheme, each get re-applies the theme to
 * the activity supplied.
 */
package com.lantalio.prayer.global;

import android.support.v7.app.AppCompatActivity;

import com.lantalio.prayer.global.models.AppTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemeColors_Factory implements Factory<ThemeColors> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AppTheme> appThemeProvider;

  public ThemeColors_Factory(
      Provider<AppCompatActivity> activityProvider,
      Provider<AppTheme> appThemeProvider) {
    this.activityProvider = activityProvider;
    this.appThemeProvider = appThemeProvider;
  }

  // No caching: every call runs the ThemeColors constructor and its setTheme calls again.
  @Override
  public ThemeColors get() {
    return new ThemeColors(activityProvider.get(), appThemeProvider.get());
  }

  // Static counterpart of the constructor, returning the Factory interface type.
  public static Factory<ThemeColors> create(
      Provider<AppCompatActivity> activityProvider,
      Provider<AppTheme> appThemeProvider) {
    return new ThemeColors_Factory(activityProvider, appThemeProvider);
  }
}
