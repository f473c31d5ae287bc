/*
 * Declares an injection entry point for ShippingActivity, with no scope annotation.
 */
package com.tortevo.mobile.rewards_ext.component;

import com.tortevo.mobile.rewards_ext.ui.activity.ShippingActivity;

public interface ShippingComponent {

    void inject(ShippingActivity activity);
}
