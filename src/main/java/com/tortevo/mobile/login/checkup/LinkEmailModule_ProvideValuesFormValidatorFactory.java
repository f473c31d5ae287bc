/*
 * Supplies the link-email form validator by calling the module with a context fetched from its
 * provider on each get().
 */
package com.tortevo.mobile.login.checkup;

import android.content.Context;

import com.tortevo.mobile.core.presentation.ValuesFormValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LinkEmailModule_ProvideValuesFormValidatorFactory implements Factory<ValuesFormValidator> {
  private final LinkEmailModule module;

  private final Provider<Context> contextProvider;

  public LinkEmailModule_ProvideValuesFormValidatorFactory(
      LinkEmailModule module, 
      Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a fresh validator holding the email, new-password and confirmation rules, so
   * separate consumers do not share a validator instance.
   */
  @Override
  public ValuesFormValidator get() {  
    return Preconditions.checkNotNull(
        module.provideValuesFormValidator(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValuesFormValidator> create(
      LinkEmailModule module, 
      Provider<Context> contextProvider) {  
    return new LinkEmailModule_ProvideValuesFormValidatorFactory(module, contextProvider);
  }
}
