/*
 * Splits one dashboard snapshot across three child adapters. setData keeps the snapshot for
 * getData, then pushes side-menu features, toolbar data and content tiles to the adapters given at
 * construction. Side menu and content each pick their features by group name and sort them by
 * order, so a feature in any other group reaches neither list.
 */
package com.tortevo.mobile.dashboard.adapter;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;
import com.tortevo.mobile.dashboard.toolbar.model.DashboardToolbarData;
import com.tortevo.mobile.inject.scopes.ActivityScope;

import java.util.List;

@ActivityScope
public class DashboardDataAdapter implements IDataAdapter<DashboardData> {

    /**
     * Child adapters get lists that are newly collected on every setData, so each push replaces
     * what they held before.
     */
    final IDataAdapter<List<Feature>> sideMenuDataIDataAdapter;
    final IDataAdapter<DashboardToolbarData> toolbarDataIDataAdapter;
    final IDataAdapter<List<FeatureWithStats>> contentDataAdapter;

    /**
     * Last snapshot passed to setData; it stays null until the first call, and getData returns it
     * as is.
     */
    DashboardData data;

    public DashboardDataAdapter(IDataAdapter<List<Feature>> sideMenuDataIDataAdapter,
                                IDataAdapter<DashboardToolbarData> toolbarDataIDataAdapter,
                                IDataAdapter<List<FeatureWithStats>> contentDataAdapter) {
        this.sideMenuDataIDataAdapter = sideMenuDataIDataAdapter;
        this.toolbarDataIDataAdapter = toolbarDataIDataAdapter;
        this.contentDataAdapter = contentDataAdapter;
    }

    protected void displaySideMenuData(DashboardData data) {
        // Keeps only features whose group equals "SideMenu" exactly; the literal comes first, so a
        // null group is skipped rather than throwing.
        List<Feature> sideMenuFeatures = Stream.of(data.features())
                .filter(feature -> "SideMenu".equals(feature.group()))
                .sortBy(Feature::order)
                .collect(Collectors.toList());
        sideMenuDataIDataAdapter.setData(sideMenuFeatures);
    }

    protected void displayToolbarData(DashboardData data) {
        toolbarDataIDataAdapter.setData(
                DashboardToolbarData.create(data.unseenNotificationsCount(), data.userProfile()));
    }

    protected void displayContentData(DashboardData data) {
        // Both dashboard groups are merged into one list ordered by order alone, so a
        // DashboardSecond feature with order 1 comes before a DashboardFirst feature with order 2.
        // Each feature's stats are looked up by its type and travel with it to the tile binders,
        // which accept null stats.
        List<FeatureWithStats> features =Stream.of(data.features())
                .filter(feature ->
                        "DashboardFirst".equals(feature.group())
                                || "DashboardSecond".equals(feature.group()))
                .sortBy(Feature::order)
                .map(feature -> FeatureWithStats.create(feature, data.stats().get(feature.type())))
                .collect(Collectors.toList());

        contentDataAdapter.setData(features);
    }

    @Override
    public void setData(DashboardData data) {
        // Stored before the pushes, so getData already returns the new snapshot while the child
        // adapters are being updated.
        this.data = data;
        displaySideMenuData(data);
        displayToolbarData(data);
        displayContentData(data);
    }

    @Override
    public DashboardData getData() {
        return data;
    }
}
