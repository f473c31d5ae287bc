/*
 * List adapter for side menu features: each item view comes from the side_menu_list_item layout,
 * and every position is filled by the single ViewBinder given to the constructor.
 */
package com.tortevo.mobile.dashboard2.side_menu.adapter;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.dashboard2.side_menu.view.impl.Dashboard2SideMenuListItemView;
import com.tortevo.mobile.inject.scopes.ActivityScope;

@ActivityScope
public class Dashboard2SideMenuListAdapter extends MVPAdapter2<Feature, Dashboard2SideMenuListItemView>{

    ViewBinder<Dashboard2SideMenuListItemView, Feature> viewBinder;

    public Dashboard2SideMenuListAdapter(ViewBinder<Dashboard2SideMenuListItemView, Feature> viewBinder){
        this.viewBinder = viewBinder;
    }

    @Override
    protected Dashboard2SideMenuListItemView createView(int viewType) {
        // viewType is ignored, so the list has a single item layout; adding item kinds means
        // branching both here and in getViewBinder.
        return new Dashboard2SideMenuListItemView(R.layout.side_menu_list_item);
    }

    @Override
    protected ViewBinder<Dashboard2SideMenuListItemView, Feature> getViewBinder(int viewType) {
        return viewBinder;
    }

}
