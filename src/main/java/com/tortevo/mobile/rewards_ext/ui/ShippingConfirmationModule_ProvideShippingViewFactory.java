/*
 * Builds the confirmation view. On every get() it pulls a RewardShippingInformation from its
 * provider and passes it to ShippingConfirmationModule.provideShippingView. Nothing is cached
 * here, so each call asks the provider again and returns whatever the module produces.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.model.RewardShippingInformation;
import com.tortevo.mobile.rewards_ext.ui.view.IShippingConfirmationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingConfirmationModule_ProvideShippingViewFactory implements Factory<IShippingConfirmationView> {
  private final ShippingConfirmationModule module;
  private final Provider<RewardShippingInformation> rewardShippingInformationProvider;

  public ShippingConfirmationModule_ProvideShippingViewFactory(ShippingConfirmationModule module, Provider<RewardShippingInformation> rewardShippingInformationProvider) {  
    assert module != null;
    this.module = module;
    assert rewardShippingInformationProvider != null;
    this.rewardShippingInformationProvider = rewardShippingInformationProvider;
  }

  @Override
  public IShippingConfirmationView get() {  
    // The provider is resolved before the module method runs, so a failure in obtaining the
    // shipping information surfaces first; a null view from the module then fails with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideShippingView(rewardShippingInformationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IShippingConfirmationView> create(ShippingConfirmationModule module, Provider<RewardShippingInformation> rewardShippingInformationProvider) {  
    return new ShippingConfirmationModule_ProvideShippingViewFactory(module, rewardShippingInformationProvider);
  }
}
