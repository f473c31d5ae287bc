/*
 * Fills one side menu list row from a Feature. It wires a click callback that reports that feature
 * to the actions listener, then converts the feature into a row view model with a title, icon URL,
 * placeholder drawable and optional abbreviation. The title, icon URL and abbreviation come from
 * FeaturesUtils, using the context held here.
 */
package com.tortevo.mobile.dashboard2.side_menu.adapter;

import android.content.Context;
import android.view.View;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.configs.FeatureConfigsV1;
import com.tortevo.mobile.core.model.features.configs.FeatureConfigsV2;
import com.tortevo.mobile.core.model.features.configs.FeaturesUtils;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.dashboard2.side_menu.view.impl.Dashboard2SideMenuListItemView;
import com.tortevo.mobile.dashboard2.side_menu.view.listeners.IDashboard2SideMenuListActionsListener;
import com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuFeatureViewModel;

public class Dashboard2SideMenuListItemViewBinder implements ViewBinder<Dashboard2SideMenuListItemView, Feature> {

    final Context context;
    final IDashboard2SideMenuListActionsListener listViewActionsListener;

    public Dashboard2SideMenuListItemViewBinder(Context context, IDashboard2SideMenuListActionsListener actionsListener) {
        this.context = context;
        this.listViewActionsListener = actionsListener;
    }

    @Override
    public void bindData(Dashboard2SideMenuListItemView view, Feature data, int index) {
        // The lambda captures the feature passed to this call, so a click on the row reports that
        // feature to the shared listener.
        view.setActionsListener(() -> listViewActionsListener.onFeatureClicked(data));

        view.displayData(convert(data));
    }

    private SideMenuFeatureViewModel convert(Feature data){
        String title = FeaturesUtils.getFeatureTitle(context, data);
        // prefer the dashboard drawable, fall back to the side menu one
        int defaultIcon = FeatureConfigsV2.getDashboardDrawable(data.type()) != 0 ? FeatureConfigsV2.getDashboardDrawable(data.type())
                : FeatureConfigsV1.getSideMenuDrawable(data.type());
        // The chosen drawable id is passed to the icon URL lookup and is also kept as the row's
        // placeholder icon.
        String icon = FeaturesUtils.getFeatureIconUrl(context, data, defaultIcon);
        String abbreviation = FeaturesUtils.getFeatureAbbreviation(data);

        // Exactly one of the icon and the abbreviation is visible: a null abbreviation shows the
        // icon, and any non-null one, even an empty one, shows the abbreviation.
        return SideMenuFeatureViewModel.builder()
                .title(title)
                .icon(icon)
                .abbreviation(abbreviation)
                .placeholderIcon(defaultIcon)
                .iconVisibility(abbreviation == null ? View.VISIBLE : View.GONE)
                .abbreviationVisibility(abbreviation != null ? View.VISIBLE : View.GONE)
                .build();
    }
}
