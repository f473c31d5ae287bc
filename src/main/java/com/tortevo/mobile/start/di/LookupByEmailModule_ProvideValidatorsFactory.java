/*
 * Dagger factory that returns the email and terms-of-use validators built by the module's
 * provideValidators.
 */
package com.tortevo.mobile.start.di;

import com.tortevo.mobile.start.presenter.LookupByEmailValidators;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookupByEmailModule_ProvideValidatorsFactory implements Factory<LookupByEmailValidators> {
  private final LookupByEmailModule module;

  public LookupByEmailModule_ProvideValidatorsFactory(LookupByEmailModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Calls the module on each request, so every caller gets a freshly built
   * LookupByEmailValidators. A null would throw NullPointerException.
   */
  @Override
  public LookupByEmailValidators get() {
    return Preconditions.checkNotNull(
        module.provideValidators(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LookupByEmailValidators> create(LookupByEmailModule module) {
    return new LookupByEmailModule_ProvideValidatorsFactory(module);
  }
}
