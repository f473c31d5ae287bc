/*
 * Supplies a BaseNetworkPresenter by taking a ForceUpdatePresenter from its provider and passing
 * it through the module's provide method. Each get() therefore yields whatever the presenter
 * provider returns, typed as the base class.
 */
package com.tortevo.mobile.force_update.di;

import com.tortevo.mobile.core.presentation.presenter.BaseNetworkPresenter;
import com.tortevo.mobile.force_update.presenters.ForceUpdatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForceUpdateModule_ProvideForceUpdatePresenterFactory implements Factory<BaseNetworkPresenter> {
  private final ForceUpdateModule module;
  private final Provider<ForceUpdatePresenter> presenterProvider;

  public ForceUpdateModule_ProvideForceUpdatePresenterFactory(ForceUpdateModule module, Provider<ForceUpdatePresenter> presenterProvider) {  
    // These asserts run only when the JVM enables assertions. Otherwise a null argument is stored
    // and fails later, in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BaseNetworkPresenter get() {  
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideForceUpdatePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseNetworkPresenter> create(ForceUpdateModule module, Provider<ForceUpdatePresenter> presenterProvider) {  
    return new ForceUpdateModule_ProvideForceUpdatePresenterFactory(module, presenterProvider);
  }
}
