/*
 * Supplies the objects for a shipping confirmation screen. The navigation and shipping information
 * passed to the constructor are returned as they are. The view is built from the shipping
 * information that Dagger resolves, which this module itself binds, and the use case is built from
 * a Context, a NetworkInfo provider and a TasksExecutor that come from elsewhere in the graph.
 * None of these bindings is scoped here, so the view and the use case are created anew on each
 * request.
 */
package com.tortevo.mobile.rewards_ext.ui;

import android.content.Context;
import android.net.NetworkInfo;

import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.rewards_ext.model.RewardShippingInformation;
import com.tortevo.mobile.rewards_ext.ui.navigation.IShippingConfirmationNavigation;
import com.tortevo.mobile.rewards_ext.ui.usecases.IShippingConfirmationUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.ShippingConfirmationUseCase;
import com.tortevo.mobile.rewards_ext.ui.view.IShippingConfirmationView;
import com.tortevo.mobile.rewards_ext.ui.view.ShippingConfirmationView;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;

@Module
public class ShippingConfirmationModule {

    protected IShippingConfirmationNavigation shippingConfirmationNavigation;
    protected RewardShippingInformation rewardShippingInformation;

    public ShippingConfirmationModule(IShippingConfirmationNavigation shippingConfirmationNavigation, RewardShippingInformation shippingInformation) {
        this.shippingConfirmationNavigation = shippingConfirmationNavigation;
        this.rewardShippingInformation = shippingInformation;
    }

    @Provides
    IShippingConfirmationView provideShippingView(RewardShippingInformation shippingInformation) {
        return new ShippingConfirmationView(shippingInformation);
    }

    @Provides
    IShippingConfirmationNavigation provideShippingNavigationNavigation() {
        return shippingConfirmationNavigation;
    }

    @Provides
    IShippingConfirmationUseCase provideShippingConfirmationUseCase(Context context, Provider<NetworkInfo> networkInfoProvider, TasksExecutor tasksExecutor) {
        return new ShippingConfirmationUseCase(context, networkInfoProvider, tasksExecutor);
    }

    @Provides
    RewardShippingInformation provideRewardsShippingInformation() {
        return rewardShippingInformation;
    }
}
