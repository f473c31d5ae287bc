/*
 * Activity-scoped Dagger subcomponent built from Dashboard2ContentModule, used only to inject a
 * Dashboard2ContentListFragment.
 */
package com.tortevo.mobile.dashboard2.content;

import com.tortevo.mobile.inject.scopes.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = Dashboard2ContentModule.class)
public interface Dashboard2ContentComponent {
    void inject(Dashboard2ContentListFragment fragment);
}
