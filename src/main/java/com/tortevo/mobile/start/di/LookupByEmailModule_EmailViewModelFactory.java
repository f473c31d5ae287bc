/*
 * Dagger factory that produces the email input field model by calling the module's emailViewModel
 * with a Context taken from the given provider.
 */
package com.tortevo.mobile.start.di;

import android.content.Context;

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LookupByEmailModule_EmailViewModelFactory implements Factory<InputFieldViewModel> {
  private final LookupByEmailModule module;
  private final Provider<Context> contextProvider;

  public LookupByEmailModule_EmailViewModelFactory(
      LookupByEmailModule module, Provider<Context> contextProvider) {
    // These null checks only run when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Asks the provider for a Context and the module for a model on every call, with no caching. A
   * null model throws NullPointerException with the message below.
   */
  @Override
  public InputFieldViewModel get() {
    return Preconditions.checkNotNull(
        module.emailViewModel(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InputFieldViewModel> create(
      LookupByEmailModule module, Provider<Context> contextProvider) {
    return new LookupByEmailModule_EmailViewModelFactory(module, contextProvider);
  }
}
