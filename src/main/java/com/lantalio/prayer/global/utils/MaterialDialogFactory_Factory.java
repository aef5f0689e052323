/*
 * Creates a new MaterialDialogFactory on each get() from the AppCompatActivity the provider
 * yields; in a graph that installs SplashActivityModule, that is the SplashActivity itself. create
 * only wraps the constructor.
 */
package com.lantalio.prayer.global.utils;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialDialogFactory_Factory implements Factory<MaterialDialogFactory> {
  private final Provider<AppCompatActivity> contextProvider;

  public MaterialDialogFactory_Factory(Provider<AppCompatActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MaterialDialogFactory get() {
    return new MaterialDialogFactory(contextProvider.get());
  }

  public static Factory<MaterialDialogFactory> create(Provider<AppCompatActivity> contextProvider) {
    return new MaterialDialogFactory_Factory(contextProvider);
  }
}
