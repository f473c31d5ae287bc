/*
 * Subcomponent built from DealsTabbedModule whose only entry point injects a DealsListsActivity.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.deals.ui.DealsListsActivity;

import dagger.Subcomponent;

@Subcomponent(modules = DealsTabbedModule.class)
public interface DealsTabbedComponent {
    void inject(DealsListsActivity activity);
}
