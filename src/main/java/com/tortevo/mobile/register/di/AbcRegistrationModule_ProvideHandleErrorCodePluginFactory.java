/*
 * Builds an AbcRegistrationHandleErrorCodePlugin on each get(). It draws the first-page view, the
 * registration use case and the support-data use case from their three providers and hands them to
 * the module, which constructs the plugin. A null plugin is rejected.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.AbcRegistrationHandleErrorCodePlugin;
import com.tortevo.mobile.register.usecases.RegistrationUseCase;
import com.tortevo.mobile.register.usecases.SupportDataUseCase;
import com.tortevo.mobile.register.view.AbcFirstPageRegistrationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbcRegistrationModule_ProvideHandleErrorCodePluginFactory implements Factory<AbcRegistrationHandleErrorCodePlugin> {
  private final AbcRegistrationModule module;
  private final Provider<AbcFirstPageRegistrationView> viewProvider;
  private final Provider<RegistrationUseCase> registrationUseCaseProvider;
  private final Provider<SupportDataUseCase> supportDataUseCaseProvider;

  /**
   * Each assert guards one argument, but only when assertions are enabled. Otherwise a null
   * provider is kept and throws once get() dereferences it.
   */
  public AbcRegistrationModule_ProvideHandleErrorCodePluginFactory(AbcRegistrationModule module, Provider<AbcFirstPageRegistrationView> viewProvider, Provider<RegistrationUseCase> registrationUseCaseProvider, Provider<SupportDataUseCase> supportDataUseCaseProvider) {  
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert registrationUseCaseProvider != null;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    assert supportDataUseCaseProvider != null;
    this.supportDataUseCaseProvider = supportDataUseCaseProvider;
  }

  @Override
  public AbcRegistrationHandleErrorCodePlugin get() {  
    // Java evaluates arguments left to right, so the view is obtained before both use cases. Every
    // call yields a new plugin built from the providers' current results, and a null plugin makes
    // checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHandleErrorCodePlugin(viewProvider.get(), registrationUseCaseProvider.get(), supportDataUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AbcRegistrationHandleErrorCodePlugin> create(AbcRegistrationModule module, Provider<AbcFirstPageRegistrationView> viewProvider, Provider<RegistrationUseCase> registrationUseCaseProvider, Provider<SupportDataUseCase> supportDataUseCaseProvider) {  
    return new AbcRegistrationModule_ProvideHandleErrorCodePluginFactory(module, viewProvider, registrationUseCaseProvider, supportDataUseCaseProvider);
  }
}
