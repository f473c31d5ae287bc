/*
 * Fans one DashboardData snapshot out to child adapters: the side menu and toolbar adapters fixed
 * at construction, and two optional content-list adapters that can be attached or detached later.
 * setData stores the snapshot, then pushes filtered, order-sorted feature lists to each child. The
 * content setters replay the stored snapshot, so a list attached after data arrived still gets it.
 * Each content list is chosen by a feature group string, "DashboardFirst" for primary and
 * "DashboardSecond" for secondary, and each feature is paired with its stats entry looked up by
 * type.
 */
package com.tortevo.mobile.dashboard2.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.FeatureGroup;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;
import com.tortevo.mobile.dashboard.toolbar.model.DashboardToolbarData;
import com.tortevo.mobile.dashboard2.side_menu.model.DashboardSideMenuData;
import com.tortevo.mobile.inject.scopes.ActivityScope;

import java.util.List;

@ActivityScope
public class Dashboard2DataAdapter implements IDataAdapter<DashboardData> {

    final IDataAdapter<DashboardSideMenuData> sideMenuDataIDataAdapter;
    final IDataAdapter<DashboardToolbarData> toolbarDataIDataAdapter;
    /**
     * Last snapshot passed to setData; it stays null until the first call, and that null is what
     * makes the content setters skip the replay.
     */
    DashboardData data;
    /**
     * Null while no list is attached, in which case displayContentData does nothing for that slot.
     */
    @Nullable IDataAdapter<List<FeatureWithStats>> primaryContentDataAdapter;
    @Nullable IDataAdapter<List<FeatureWithStats>> secondaryContentDataAdapter;

    public Dashboard2DataAdapter(IDataAdapter<DashboardSideMenuData> sideMenuDataIDataAdapter,
                                 IDataAdapter<DashboardToolbarData> toolbarDataIDataAdapter) {
        this.sideMenuDataIDataAdapter = sideMenuDataIDataAdapter;
        this.toolbarDataIDataAdapter = toolbarDataIDataAdapter;
    }

    protected void displaySideMenuData(DashboardData data) {
        // Keeps only features whose group equals "SideMenu", ascending by order; for example,
        // orders 3, 1, 2 reach the menu as 1, 2, 3.
        List<Feature> sideMenuFeatures = Stream.of(data.features())
                .filter(value -> "SideMenu".equals(value.group()))
                .sortBy(value -> value.order())
                .collect(Collectors.toList());
        sideMenuDataIDataAdapter.setData(DashboardSideMenuData.create(data.unseenNotificationsCount(),
                data.userProfile(), sideMenuFeatures));
    }

    protected void displayToolbarData(DashboardData data) {
        toolbarDataIDataAdapter.setData(DashboardToolbarData.create(
                data.unseenNotificationsCount(), data.userProfile()
        ));
    }

    protected void displayContentData(@Nullable IDataAdapter<List<FeatureWithStats>> adapter,
                                      @NonNull @FeatureGroup String group, DashboardData data) {
        if (adapter != null) {
            // Same filter-and-sort as the side menu but with the caller's group, then each feature
            // is paired with whatever stats().get returns for its type.
            List<FeatureWithStats> features = Stream.of(data.features())
                    .filter(value -> group.equals(value.group()))
                    .sortBy(value -> value.order())
                    .map(value -> FeatureWithStats.create(value, data.stats().get(value.type())))
                    .collect(Collectors.toList());
            adapter.setData(features);
        }
    }

    @Override
    public void setData(DashboardData data) {
        // Stored before any push, so getData and any later attach call see this same snapshot.
        this.data = data;
        displaySideMenuData(data);
        displayToolbarData(data);
        // Primary and secondary lists draw disjoint groups from the same feature list.
        displayContentData(primaryContentDataAdapter, "DashboardFirst", data);
        displayContentData(secondaryContentDataAdapter, "DashboardSecond", data);
    }

    @Override
    public DashboardData getData() {
        return data;
    }

    public void setPrimaryContentDataAdapter(@Nullable IDataAdapter<List<FeatureWithStats>> primaryContentDataAdapter) {
        this.primaryContentDataAdapter = primaryContentDataAdapter;
        // With no data yet there is nothing to replay, and the next setData fills the newly
        // attached list; passing null detaches the list and pushes nothing.
        if(data != null) {
            displayContentData(primaryContentDataAdapter, "DashboardFirst", data);
        }
    }

    public void setSecondaryContentDataAdapter(@Nullable IDataAdapter<List<FeatureWithStats>> secondaryContentDataAdapter) {
        this.secondaryContentDataAdapter = secondaryContentDataAdapter;
        if(data != null) {
            displayContentData(secondaryContentDataAdapter, "DashboardSecond", data);
        }
    }
}
