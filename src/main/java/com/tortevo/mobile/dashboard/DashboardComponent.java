/*
 * Activity-scoped component that opens child parts components. Its two methods share a name and
 * differ only in the module type they accept, each returning its own parts component.
 */
package com.tortevo.mobile.dashboard;

import com.tortevo.mobile.dashboard2.Dashboard2ComponentsModule;
import com.tortevo.mobile.dashboard2.Dashboard2PartsComponent;
import com.tortevo.mobile.inject.scopes.ActivityScope;

@ActivityScope
public interface DashboardComponent {
	DashboardPartsComponent addDashboardPartsComponent(DashboardComponentsModule module);

	Dashboard2PartsComponent addDashboardPartsComponent(Dashboard2ComponentsModule module);
}
