/*
 * Callbacks for side-menu actions: sign out, edit profile, open notifications, and a clicked
 * Feature.
 */
package com.tortevo.mobile.dashboard2.side_menu.view.listeners;

import com.tortevo.mobile.core.model.features.Feature;

public interface IDashboard2SideMenuListActionsListener {

    void onSignOutClicked();

    void onEditProfile();

    void onNotificationsClicked();

    void onFeatureClicked(Feature feature);

}
