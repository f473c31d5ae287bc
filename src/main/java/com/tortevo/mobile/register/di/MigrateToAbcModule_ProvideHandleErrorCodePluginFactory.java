/*
 * Supplies AbcRegistrationHandleErrorCodePlugin by collecting three dependencies from separate
 * providers and passing them to MigrateToAbcModule.provideHandleErrorCodePlugin. That module
 * method constructs the plugin with new. Nothing is cached in this class, so each get() pulls from
 * all three providers and builds a new plugin.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.AbcRegistrationHandleErrorCodePlugin;
import com.tortevo.mobile.register.usecases.MigrateToAbcRegistrationUseCase;
import com.tortevo.mobile.register.usecases.SupportDataUseCase;
import com.tortevo.mobile.register.view.MigrateToAbcView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrateToAbcModule_ProvideHandleErrorCodePluginFactory implements Factory<AbcRegistrationHandleErrorCodePlugin> {
  private final MigrateToAbcModule module;
  private final Provider<MigrateToAbcView> viewProvider;
  private final Provider<MigrateToAbcRegistrationUseCase> registrationUseCaseProvider;
  private final Provider<SupportDataUseCase> supportDataUseCaseProvider;

  public MigrateToAbcModule_ProvideHandleErrorCodePluginFactory(MigrateToAbcModule module, Provider<MigrateToAbcView> viewProvider, Provider<MigrateToAbcRegistrationUseCase> registrationUseCaseProvider, Provider<SupportDataUseCase> supportDataUseCaseProvider) {
    // Each provider is asserted non-null only when assertions are enabled; otherwise a null slips
    // through and fails inside get().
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
    // Arguments are evaluated left to right, so the view is fetched before the two use cases; a
    // null result throws NullPointerException carrying the fixed message.
    return Preconditions.checkNotNull(
        module.provideHandleErrorCodePlugin(viewProvider.get(), registrationUseCaseProvider.get(), supportDataUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the four-argument constructor.
   */
  public static Factory<AbcRegistrationHandleErrorCodePlugin> create(MigrateToAbcModule module, Provider<MigrateToAbcView> viewProvider, Provider<MigrateToAbcRegistrationUseCase> registrationUseCaseProvider, Provider<SupportDataUseCase> supportDataUseCaseProvider) {  
    return new MigrateToAbcModule_ProvideHandleErrorCodePluginFactory(module, viewProvider, registrationUseCaseProvider, supportDataUseCaseProvider);
  }
}
