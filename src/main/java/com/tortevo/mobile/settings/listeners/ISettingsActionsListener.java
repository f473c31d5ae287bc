package com.tortevo.mobile.settings.listeners;

import com.tortevo.mobile.core.model.features.Feature;

/**
 * Taps on the entries of the settings list.
 */
public interface ISettingsActionsListener {
    /**
     * Called with the feature of the tapped settings entry.
     */
    void onFeatureClicked(Feature item);
}
