/*
 * Row view for one side-menu feature. initViewComponents binds the inflated layout and forwards a
 * click on the whole row to the actions listener. displayData then hands a
 * SideMenuFeatureViewModel to the binding, so it must run after initViewComponents.
 */
package com.tortevo.mobile.dashboard2.side_menu.view.impl;

import android.databinding.DataBindingUtil;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.dashboard.content.view.OnItemClickActionListener;
import com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuFeatureViewModel;
import com.tortevo.mobile.databinding.SideMenuListItemBinding;

public class Dashboard2SideMenuListItemView extends BaseDataView2<SideMenuFeatureViewModel, OnItemClickActionListener> {

    protected SideMenuListItemBinding binding;

    public Dashboard2SideMenuListItemView(@LayoutRes int viewLayoutId) {
        super(viewLayoutId);
    }

    @Override
    public void initViewComponents(View view) {
        super.initViewComponents(view);

        // The binding stays null until this runs, and displayData dereferences it.
        binding = DataBindingUtil.bind(view);

        // The listener is looked up at click time, and the event carries no item or position, so
        // the listener must already know which row it serves.
        view.setOnClickListener(v -> getActionsListener().onItemClicked());
    }

    @Override
    public void displayData(SideMenuFeatureViewModel data) {
        binding.setViewModel(data);
    }
}
