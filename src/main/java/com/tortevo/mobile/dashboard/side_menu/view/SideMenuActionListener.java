/*
 * Callback that receives the Feature behind a tapped side-menu row.
 */
package com.tortevo.mobile.dashboard.side_menu.view;

import com.tortevo.mobile.core.model.features.Feature;

public interface SideMenuActionListener {
    void onFeatureClicked(Feature feature);
}
