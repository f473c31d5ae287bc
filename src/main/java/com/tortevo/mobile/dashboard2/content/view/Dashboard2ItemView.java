/*
 * Grid item view that inflates its own data binding layout, sends a tap on its root to the
 * listener's onItemClicked and binds a Feature2ViewModel. With a nonzero stub layout id it also
 * fills an icon ViewStub with that layout and binds the same model there. Stats are drawn through
 * a StatsRenderer that is handed this view as an IStatsView.
 */
package com.tortevo.mobile.dashboard2.content.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.dashboard.content.view.IStatsView;
import com.tortevo.mobile.dashboard.content.view.OnItemClickActionListener;
import com.tortevo.mobile.dashboard.content.view.StatsRenderer;
import com.tortevo.mobile.dashboard.content.view.StatsViewModel;
import com.tortevo.mobile.dashboard2.view.Feature2ViewModel;
import com.tortevo.mobile.databinding.ViewDashboardItem2Binding;

public class Dashboard2ItemView
        extends BaseDataView2<Feature2ViewModel, OnItemClickActionListener>
        implements IStatsView
{
    /**
     * Zero means no icon stub; the one-argument constructor passes zero.
     */
    @LayoutRes
    int stubLayoutId;
    ViewDashboardItem2Binding binding;

    StatsRenderer statsRenderer;

    public Dashboard2ItemView(int layoutId) {
        this(layoutId, 0);
    }

    public Dashboard2ItemView(int layoutId, int stubLayoutId) {
        super(layoutId);
        this.stubLayoutId = stubLayoutId;
    }

    @Override
    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        // The layout is inflated detached from parent, and the View overload below then adds the
        // click listener.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, false);
        initViewComponents(binding.getRoot());
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        rootView.setOnClickListener(v -> getActionsListener().onItemClicked());
    }

    @Override
    public void displayData(Feature2ViewModel data) {
        binding.setViewModel(data);

        if (stubLayoutId != 0) {
            // the icon stub layout binds the view model to data binding variable id 6
            binding.icon.setOnInflateListener((viewStub, view) -> {
                ViewDataBinding viewColorImageIconBinding = DataBindingUtil.getBinding(view);
                viewColorImageIconBinding.setVariable(6, data);
                viewColorImageIconBinding.executePendingBindings();
            });

            // The listener is registered on each call before inflating because inflate() fires it
            // and it must capture the current data; a ViewStub inflates only once, so later calls
            // rebind the existing binding directly.
            if (!binding.icon.isInflated()) {
                binding.icon.getViewStub().setLayoutResource(stubLayoutId);
                binding.icon.getViewStub().inflate();
            } else {
                binding.icon.getBinding().setVariable(6, data);
                binding.icon.getBinding().executePendingBindings();
            }
        }
    }

    public void displayStats(@NonNull StatsRenderer statsRenderer, @Nullable Object stats, final boolean areStatsVisible) {
        // Kept so getStatsRenderer can return it later; it is null until this method is first
        // called.
        this.statsRenderer = statsRenderer;
        statsRenderer.displayStats(this, stats, areStatsVisible);
    }

    @Override
    public void displayStats(@NonNull StatsViewModel statsViewModel) {
        binding.setStatsViewModel(statsViewModel);
    }

    @Nullable
    public StatsRenderer getStatsRenderer() {
        return this.statsRenderer;
    }
}
