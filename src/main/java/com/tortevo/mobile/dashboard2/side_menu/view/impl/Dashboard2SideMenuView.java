/*
 * Side-menu panel view. The adapter and layout manager come in through the constructor, and
 * initViewComponents attaches them to the bound RecyclerView. It also forces the list visible and
 * the empty view hidden, and routes profile, notifications and sign-out clicks to the actions
 * listener. displayData sets the SideMenuViewModel on the binding, so it depends on
 * initViewComponents having run first.
 */
package com.tortevo.mobile.dashboard2.side_menu.view.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.dashboard2.side_menu.view.IDashboard2SideMenuView;
import com.tortevo.mobile.dashboard2.side_menu.view.listeners.IDashboard2SideMenuListActionsListener;
import com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuViewModel;
import com.tortevo.mobile.databinding.ViewDashboard2SideMenuBinding;
import com.tortevo.mobile.inject.scopes.ActivityScope;

@ActivityScope
public class Dashboard2SideMenuView extends BaseDataView2<SideMenuViewModel, IDashboard2SideMenuListActionsListener>
        implements IDashboard2SideMenuView {

    protected RecyclerView.Adapter adapter;
    protected RecyclerView.LayoutManager layoutManager;

    private ViewDashboard2SideMenuBinding binding;

    public Dashboard2SideMenuView(RecyclerView.Adapter adapter,
                                  RecyclerView.LayoutManager layoutManager) {
        // The layout id is fixed here, so callers cannot supply a different layout.
        super(R.layout.view_dashboard2_side_menu);
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void initViewComponents(View view) {
        super.initViewComponents(view);

        binding = ViewDashboard2SideMenuBinding.bind(view);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Visibility is set once during initialization; nothing in this class switches to the
        // empty view when the list has no items.
        binding.listEmptyView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);

        // Each handler fetches the listener when clicked, so a listener set after initialization
        // still receives these events.
        binding.profileContainer.profileRoot.setOnClickListener(view1 -> getActionsListener().onEditProfile());
        binding.notificationsContainer.notificationsRoot.setOnClickListener(view1 -> getActionsListener().onNotificationsClicked());
        binding.signOutContainer.setOnClickListener(view1 -> getActionsListener().onSignOutClicked());
    }

    @Override
    public void displayData(SideMenuViewModel data) {
        binding.setViewModel(data);
    }
}
