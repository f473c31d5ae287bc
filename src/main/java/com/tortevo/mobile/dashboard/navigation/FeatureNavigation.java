/*
 * Contract for opening a feature's screen or its locked variant; goToFeatureActivity reports
 * through its result whether a screen could be opened.
 */
package com.tortevo.mobile.dashboard.navigation;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.model.features.Feature;

public interface FeatureNavigation {
    boolean goToFeatureActivity(@NonNull Feature feature);

    /***
     * Opens Feature Locked Activity
     *
     * @param feature
     */
    void goToLockedFeatureActivity(@NonNull Feature feature);
}
