/*
 * A settings row view that attaches a data binding to its layout and forwards row clicks to its
 * actions listener. initViewComponents must run before displayData, because the binding is only
 * assigned there. displayData just hands the view model to the binding.
 */
package com.tortevo.mobile.settings.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.dashboard.content.view.OnItemClickActionListener;
import com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuFeatureViewModel;
import com.tortevo.mobile.databinding.SettingsListItemBinding;

public class SettingsListItemView extends BaseDataView2<SideMenuFeatureViewModel, OnItemClickActionListener> {

    protected SettingsListItemBinding binding;

    public SettingsListItemView(@LayoutRes int itemLayoutId) {
        super(itemLayoutId);
    }

    @Override
    public void initViewComponents(View view) {
        super.initViewComponents(view);
        binding = DataBindingUtil.bind(view);
        // The listener is looked up when the click happens, not now, so a listener set later by
        // the binder is the one that receives the click.
        view.setOnClickListener((v) -> getActionsListener().onItemClicked());
    }

    @Override
    public void displayData(SideMenuFeatureViewModel sideMenuFeatureViewModel) {
        binding.setViewModel(sideMenuFeatureViewModel);
    }
}
