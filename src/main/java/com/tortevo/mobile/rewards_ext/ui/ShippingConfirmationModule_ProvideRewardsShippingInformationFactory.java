/*
 * Adapts ShippingConfirmationModule.provideRewardsShippingInformation to Dagger's Factory
 * interface. get() returns the shipping information given to the module's constructor, the same
 * object on every call, and throws a NullPointerException if the module was built with null.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.model.RewardShippingInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingConfirmationModule_ProvideRewardsShippingInformationFactory implements Factory<RewardShippingInformation> {
    private final ShippingConfirmationModule module;

    public ShippingConfirmationModule_ProvideRewardsShippingInformationFactory(ShippingConfirmationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RewardShippingInformation get() {
        return Preconditions.checkNotNull(
                module.provideRewardsShippingInformation(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RewardShippingInformation> create(ShippingConfirmationModule module) {
        return new ShippingConfirmationModule_ProvideRewardsShippingInformationFactory(module);
    }
}
