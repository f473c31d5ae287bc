/*
 * Generic dashboard tile backed by a data-binding layout: it inflates the layout given by id,
 * makes the whole root clickable and pushes a FeatureViewModel into the binding on each
 * displayData call.
 */
package com.tortevo.mobile.dashboard.content.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.dashboard.view.FeatureViewModel;

public class DashboardItemView<T extends ViewDataBinding> extends BaseDataView2<FeatureViewModel, OnItemClickActionListener> {
    T binding;

    public DashboardItemView(@LayoutRes int layoutId) {
        super(layoutId);
    }

    @Override
    public void initViewComponents(Context context, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, false);
        initViewComponents(binding.getRoot());
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        // The actions listener is looked up at click time, so a click reaches whichever listener
        // is current then.
        rootView.setOnClickListener(view -> getActionsListener().onItemClicked());
    }

    @Override
    public void displayData(FeatureViewModel data) {
        // 6 is the generated binding variable id for the feature view model
        binding.setVariable(6, data);
        // Applies the change right away instead of on the next frame.
        binding.executePendingBindings();
    }
}
