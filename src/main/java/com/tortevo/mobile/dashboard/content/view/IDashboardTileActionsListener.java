/*
 * Callback for a dashboard tile tap, reporting which feature was chosen.
 */
package com.tortevo.mobile.dashboard.content.view;

import com.tortevo.mobile.core.model.features.Feature;

public interface IDashboardTileActionsListener {

    void onFeatureClicked(Feature feature);
}
