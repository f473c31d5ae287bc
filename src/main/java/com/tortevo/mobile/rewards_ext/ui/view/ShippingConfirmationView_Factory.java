/*
 * Builds ShippingConfirmationView instances for Dagger. Each get() call takes a
 * RewardShippingInformation from the provider, passes it to the view's constructor, and then runs
 * the members injector on the new view. The static create method is the way to obtain the factory.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import com.tortevo.mobile.rewards_ext.model.RewardShippingInformation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShippingConfirmationView_Factory implements Factory<ShippingConfirmationView> {
  private final MembersInjector<ShippingConfirmationView> shippingConfirmationViewMembersInjector;
  private final Provider<RewardShippingInformation> rewardShippingInformationProvider;

  public ShippingConfirmationView_Factory(MembersInjector<ShippingConfirmationView> shippingConfirmationViewMembersInjector, Provider<RewardShippingInformation> rewardShippingInformationProvider) {  
    // These null checks only run when the JVM has assertions enabled; otherwise a null simply
    // fails later, in get().
    assert shippingConfirmationViewMembersInjector != null;
    this.shippingConfirmationViewMembersInjector = shippingConfirmationViewMembersInjector;
    assert rewardShippingInformationProvider != null;
    this.rewardShippingInformationProvider = rewardShippingInformationProvider;
  }

  @Override
  public ShippingConfirmationView get() {  
    // Constructor injection happens first and member injection second, so injected members are
    // filled in only after the constructor has stored the shipping information.
    return MembersInjectors.injectMembers(shippingConfirmationViewMembersInjector, new ShippingConfirmationView(rewardShippingInformationProvider.get()));
  }

  public static Factory<ShippingConfirmationView> create(MembersInjector<ShippingConfirmationView> shippingConfirmationViewMembersInjector, Provider<RewardShippingInformation> rewardShippingInformationProvider) {  
    return new ShippingConfirmationView_Factory(shippingConfirmationViewMembersInjector, rewardShippingInformationProvider);
  }
}
