/*
 * Declares the activity-scoped component that injects Dashboard2Activity and exposes the tile
 * actions listener and the dashboard data adapter to code holding the component.
 */
package com.tortevo.mobile.dashboard2;

import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard2.adapter.Dashboard2DataAdapter;
import com.tortevo.mobile.dashboard2.ui.Dashboard2Activity;
import com.tortevo.mobile.inject.scopes.ActivityScope;

/**
 * Dependency injector for dashboard activity.
 */

@ActivityScope
public interface Dashboard2PartsComponent {

    IDashboardTileActionsListener dashboard2ContentActionsListener();

    void inject(Dashboard2Activity detailsActivity);

    Dashboard2DataAdapter dashboard2DataAdapter();
}
