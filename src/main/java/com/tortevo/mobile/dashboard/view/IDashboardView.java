/*
 * Contract for the dashboard screen view: it joins component, data-display, refresh and
 * drawer-toggle capabilities with dashboard actions for the empty-features dialog, a
 * not-implemented notice and a sign-out confirmation.
 */
package com.tortevo.mobile.dashboard.view;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.core.presentation.view.IDisplayingDataView;
import com.tortevo.mobile.core.presentation.view.Refreshing;
import com.tortevo.mobile.dashboard.events.DrawerToggleEventsListener;

public interface IDashboardView extends IComponentView, IDisplayingDataView, Refreshing, DrawerToggleEventsListener {

    void showEmptyFeaturesDialog(@NonNull String supportEmail);

    void hideEmptyFeaturesDialog();

    void showNotImplementedMessage();

    void showSignOutConfirmationMessage();
}
