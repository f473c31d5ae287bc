/*
 * Activity-scoped Dagger subcomponent built from ReferFriendAdvancedTabbedModule. inject fills the
 * activity's members, and the two accessor methods let code holding the component, such as callers
 * of the activity's getComponent, obtain the data adapter and app bar bindings directly.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed;

import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.IAppBar;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.inject.scopes.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = ReferFriendAdvancedTabbedModule.class)
public interface ReferFriendAdvancedTabbedComponent {

    void inject(ReferFriendAdvancedActivity activity);

    IDataAdapter<ReferralDynamicMessages> dataAdapter();

    IAppBar appBarHelper();
}
