package com.tortevo.mobile.rewards_ext.ui.navigation;

import com.tortevo.mobile.rewards_ext.model.RewardShippingInformation;

/**
 * Navigation contract for the shipping form.
 */
public interface IShippingNavigation {

    /**
     * Opens the order summary for the validated shipping details.
     */
    void goToShippingConfirmationScreen(RewardShippingInformation shippingInformation);
}
