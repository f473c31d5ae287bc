/*
 * Declares an injection entry point for ShippingConfirmationActivity, with no scope annotation.
 */
package com.tortevo.mobile.rewards_ext.component;

import com.tortevo.mobile.rewards_ext.ui.activity.ShippingConfirmationActivity;

public interface ShippingConfirmationComponent {

    void inject(ShippingConfirmationActivity activity);
}
