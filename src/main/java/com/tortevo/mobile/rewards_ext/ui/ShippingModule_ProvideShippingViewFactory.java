/*
 * Assembles the shipping form view. get() resolves the RewardsShippingViewModel and the Reward
 * from their providers and passes both to ShippingModule.provideShippingView, which constructs a
 * ShippingView. The view model provider is called first, so the view model and its prefilled user
 * data exist before the Reward is fetched.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.ui.view.IShippingView;
import com.tortevo.mobile.rewards_ext.viewmodel.RewardsShippingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingModule_ProvideShippingViewFactory implements Factory<IShippingView> {
  private final ShippingModule module;
  private final Provider<RewardsShippingViewModel> shippingViewModelProvider;
  private final Provider<Reward> shippingRewardProvider;

  public ShippingModule_ProvideShippingViewFactory(ShippingModule module, Provider<RewardsShippingViewModel> shippingViewModelProvider, Provider<Reward> shippingRewardProvider) {  
    assert module != null;
    this.module = module;
    assert shippingViewModelProvider != null;
    this.shippingViewModelProvider = shippingViewModelProvider;
    assert shippingRewardProvider != null;
    this.shippingRewardProvider = shippingRewardProvider;
  }

  @Override
  public IShippingView get() {  
    // A new view comes back on each call; it shares a view model with another view only if the
    // view model provider returns the same instance.
    return Preconditions.checkNotNull(
        module.provideShippingView(shippingViewModelProvider.get(), shippingRewardProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IShippingView> create(ShippingModule module, Provider<RewardsShippingViewModel> shippingViewModelProvider, Provider<Reward> shippingRewardProvider) {  
    return new ShippingModule_ProvideShippingViewFactory(module, shippingViewModelProvider, shippingRewardProvider);
  }
}
