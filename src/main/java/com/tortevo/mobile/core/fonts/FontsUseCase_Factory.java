/*
 * A dagger Factory that makes a new FontsUseCase from the current Resources on each get(), with
 * create() wrapping the constructor. The assert on the provider checks only when assertions are
 * enabled.
 */
package com.tortevo.mobile.core.fonts;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FontsUseCase_Factory implements Factory<FontsUseCase> {
  private final Provider<Resources> resourcesProvider;

  public FontsUseCase_Factory(Provider<Resources> resourcesProvider) {
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FontsUseCase get() {
    return new FontsUseCase(resourcesProvider.get());
  }

  public static Factory<FontsUseCase> create(Provider<Resources> resourcesProvider) {
    return new FontsUseCase_Factory(resourcesProvider);
  }
}
