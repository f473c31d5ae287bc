/*
 * Supplies a BaseComponentView by taking a ForceUpdateView from its provider and returning it
 * through the module's provide method, typed as the base class.
 */
package com.tortevo.mobile.force_update.di;

import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.force_update.view.impl.ForceUpdateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForceUpdateModule_ProvideForceUpdateViewFactory implements Factory<BaseComponentView> {
  private final ForceUpdateModule module;
  private final Provider<ForceUpdateView> viewProvider;

  public ForceUpdateModule_ProvideForceUpdateViewFactory(ForceUpdateModule module, Provider<ForceUpdateView> viewProvider) {  
    // These asserts run only with assertions enabled. Without them, a null is kept and surfaces as
    // an exception in get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseComponentView get() {  
    // The presenter is not involved here. If the module returns null, checkNotNull throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideForceUpdateView(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseComponentView> create(ForceUpdateModule module, Provider<ForceUpdateView> viewProvider) {  
    return new ForceUpdateModule_ProvideForceUpdateViewFactory(module, viewProvider);
  }
}
