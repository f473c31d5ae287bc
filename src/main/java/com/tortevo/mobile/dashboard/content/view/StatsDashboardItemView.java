/*
 * Dashboard tile that shows stats: a StatsRenderer turns raw stats into a StatsViewModel and calls
 * back into this view, which sets it on the binding.
 */
package com.tortevo.mobile.dashboard.content.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.databinding.ViewDashboardItemBinding;

public class StatsDashboardItemView extends DashboardItemView<ViewDashboardItemBinding> implements IStatsView {

    StatsRenderer statsRenderer;

    public StatsDashboardItemView(int id) {
        super(id);
    }

    public void displayStats(@NonNull StatsRenderer statsRenderer, @Nullable Object stats, boolean areStatsAdditionalTextVisible) {
        // Stored before rendering so getStatsRenderer can report the last renderer used; it
        // returns null until this runs.
        this.statsRenderer = statsRenderer;
        statsRenderer.displayStats(this, stats, areStatsAdditionalTextVisible);
    }

    @Override
    public void displayStats(@NonNull StatsViewModel statsViewModel) {
        binding.setStatsViewModel(statsViewModel);
    }

    @Nullable
    public StatsRenderer getStatsRenderer() {
        return statsRenderer;
    }
}
