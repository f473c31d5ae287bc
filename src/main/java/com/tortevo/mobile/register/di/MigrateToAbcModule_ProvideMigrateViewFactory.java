/*
 * Supplies RegistrationPageView by fetching a MigrateToAbcView from its provider and returning it
 * through MigrateToAbcModule.provideMigrateView as the interface type.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.view.MigrateToAbcView;
import com.tortevo.mobile.register.view.RegistrationPageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrateToAbcModule_ProvideMigrateViewFactory implements Factory<RegistrationPageView> {
  private final MigrateToAbcModule module;
  private final Provider<MigrateToAbcView> migrateToAbcViewProvider;

  public MigrateToAbcModule_ProvideMigrateViewFactory(MigrateToAbcModule module, Provider<MigrateToAbcView> migrateToAbcViewProvider) {
    // Null arguments are caught here only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert migrateToAbcViewProvider != null;
    this.migrateToAbcViewProvider = migrateToAbcViewProvider;
  }

  @Override 
  public RegistrationPageView get() {  
    // Each call goes back to the provider; a null from the module method raises
    // NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        module.provideMigrateView(migrateToAbcViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<RegistrationPageView> create(MigrateToAbcModule module, Provider<MigrateToAbcView> migrateToAbcViewProvider) {  
    return new MigrateToAbcModule_ProvideMigrateViewFactory(module, migrateToAbcViewProvider);
  }
}
