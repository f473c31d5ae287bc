/*
 * Builds a ShippingView by calling its constructor with values from the view model and reward
 * providers, then runs the members injector on the new view before returning it. Each get() makes
 * a new view and asks both providers for their current values.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.viewmodel.RewardsShippingViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShippingView_Factory implements Factory<ShippingView> {

    private final MembersInjector<ShippingView> shippingViewMembersInjector;

    private final Provider<RewardsShippingViewModel> defaultViewModelProvider;
    private final Provider<Reward> shippingRewardProvider;

    public ShippingView_Factory(MembersInjector<ShippingView> shippingViewMembersInjector, Provider<RewardsShippingViewModel> defaultViewModelProvider,
                                Provider<Reward> shippingRewardProvider) {

        // These null checks run only when Java assertions are enabled; otherwise a null is stored
        // without complaint.
        assert shippingViewMembersInjector != null;
        this.shippingViewMembersInjector = shippingViewMembersInjector;
        assert defaultViewModelProvider != null;
        this.defaultViewModelProvider = defaultViewModelProvider;
        assert shippingRewardProvider != null;
        this.shippingRewardProvider = shippingRewardProvider;
    }

    @Override
    public ShippingView get() {
        // The constructor receives both provided values first, and only then does the members
        // injector run on the view; Dagger's injectMembers returns that same view instance.
        return MembersInjectors.injectMembers(
                shippingViewMembersInjector,
                new ShippingView(
                        defaultViewModelProvider.get(),
                        shippingRewardProvider.get()));
    }

    /**
     * Static entry point that simply wraps the constructor, taking the same three arguments.
     */
    public static Factory<ShippingView> create(
            MembersInjector<ShippingView> shippingViewMembersInjector,
            Provider<RewardsShippingViewModel> defaultViewModelProvider,
            Provider<Reward> shippingRewardProvider) {

        return new ShippingView_Factory(shippingViewMembersInjector,
                defaultViewModelProvider,
                shippingRewardProvider);
    }


}
