/*
 * Defines the navigation call the settings screen makes to open the screen for a chosen feature.
 */
package com.tortevo.mobile.settings.navigation;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.model.features.Feature;

public interface ISettingsNavigation {
    boolean goToFeatureActivity(@NonNull Feature item);
}
