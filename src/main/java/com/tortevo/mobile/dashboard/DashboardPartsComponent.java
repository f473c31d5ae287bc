/*
 * Dagger component tied to ActivityScope; inject fills the injectable members of a
 * Dashboard1Activity.
 */
package com.tortevo.mobile.dashboard;

import com.tortevo.mobile.dashboard.ui.Dashboard1Activity;
import com.tortevo.mobile.inject.scopes.ActivityScope;

@ActivityScope
public interface DashboardPartsComponent {

    void inject(Dashboard1Activity activity);

}
