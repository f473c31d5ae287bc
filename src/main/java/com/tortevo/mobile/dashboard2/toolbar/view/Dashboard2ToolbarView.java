/*
 * Binds the dashboard action bar layout and pushes each view model into the data binding. Taps on
 * the avatar are forwarded to the actions listener as side-menu toggles, and taps on the check-in
 * button as check-in clicks. initViewComponents must run before displayData, because binding stays
 * null until then.
 */
package com.tortevo.mobile.dashboard2.toolbar.view;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.databinding.ViewDashboardActionbarBinding;
import com.tortevo.mobile.inject.scopes.ActivityScope;

@ActivityScope
public class Dashboard2ToolbarView
        extends BaseDataView2<Dashboard2ToolbarViewModel, IDashboard2ToolbarActions>
        implements IDashboard2ToolbarView {

    protected ViewDashboardActionbarBinding binding;

    @Override
    public void initViewComponents(View rootView){
        super.initViewComponents(rootView);

        binding = DataBindingUtil.bind(rootView);

        // The listener is looked up when the click happens, so a listener set after initialization
        // still receives the click.
        binding.flAvatar.setOnClickListener(v -> getActionsListener().onSideMenuToggleClick());

        binding.btnOpenCheckin.setOnClickListener(v -> getActionsListener().onCheckInButtonClicked());
    }

    @Override
    public void displayData(Dashboard2ToolbarViewModel data) {
        binding.setViewModel(data);
    }
}
