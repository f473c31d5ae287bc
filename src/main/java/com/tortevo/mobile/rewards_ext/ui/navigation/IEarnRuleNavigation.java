package com.tortevo.mobile.rewards_ext.ui.navigation;

import com.tortevo.mobile.core.util.Features;

/**
 * Navigation contract for the earn rules screen.
 */
public interface IEarnRuleNavigation {

    /**
     * Opens the screen of the feature that earns the points.
     */
    void goToFeature(Features feature);

    /**
     * Opens the system location settings, so location can be turned on for check-in rules.
     */
    void goToLocationSettings();
}
