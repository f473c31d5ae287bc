/*
 * Supplies LocaleUrlManager instances for Dagger. Each get() call asks the provider for a
 * LocalisationManager and builds a new manager with it, and create is a static shorthand for the
 * constructor.
 */
package com.tortevo.mobile.dynamic_features.utils;

import com.tortevo.mobile.core.util.LocalisationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleUrlManager_Factory implements Factory<LocaleUrlManager> {
  private final Provider<LocalisationManager> localisationManagerProvider;

  public LocaleUrlManager_Factory(Provider<LocalisationManager> localisationManagerProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null provider shows up at
    // the first get() call.
    assert localisationManagerProvider != null;
    this.localisationManagerProvider = localisationManagerProvider;
  }

  @Override
  public LocaleUrlManager get() {
    return new LocaleUrlManager(localisationManagerProvider.get());
  }

  public static Factory<LocaleUrlManager> create(
      Provider<LocalisationManager> localisationManagerProvider) {
    return new LocaleUrlManager_Factory(localisationManagerProvider);
  }
}
