/*
 * Fills a dashboard tile from a feature. It works out background, icon, placeholder, lock state
 * and title, wraps them in a FeatureViewModel for the view, and wires the tile's click to the tile
 * actions listener with that feature. The stats binder extends this class, reuses this binding and
 * then adds stats. The renderer factory is kept here for that subclass's stats rendering.
 */
package com.tortevo.mobile.dashboard.content.adapter;

import android.content.Context;
import android.support.annotation.DrawableRes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.configs.FeatureConfigsV1;
import com.tortevo.mobile.core.model.features.configs.FeaturesUtils;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.dashboard.content.view.DashboardItemView;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.content.view.OnItemClickActionListener;
import com.tortevo.mobile.dashboard.content.view.StatsRendererFactory;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;
import com.tortevo.mobile.dashboard.view.FeatureViewModel;
import com.tortevo.mobile.inject.qualifiers.ViewContext;

public class DashboardItemViewBinder implements ViewBinder<DashboardItemView, FeatureWithStats> {

    final Context context;
    final IDashboardTileActionsListener dashboardActionListener;
    final IStaticConfig staticConfig;
    final StatsRendererFactory rendererFactory;

    public DashboardItemViewBinder(@ViewContext Context context,
                                   IDashboardTileActionsListener dashboardActionListener,
                                   IStaticConfig staticConfig,
                                   StatsRendererFactory rendererFactory) {
        this.context = context;
        this.dashboardActionListener = dashboardActionListener;
        this.staticConfig = staticConfig;
        this.rendererFactory = rendererFactory;
    }

    @Override
    public void bindData(DashboardItemView view, FeatureWithStats featureWithStats, int position) {
        Feature data = featureWithStats.feature();

        // With the chess dashboard on, position % 4 % 3 is 0 for positions 0 and 3 of every four
        // (0, 3, 4, 7, 8, 11, ...), and those tiles get the default drawable. The rest get the
        // background drawable.
        @DrawableRes int background = staticConfig.isChessDashboardEnabled() && position % 4 % 3 == 0
                ? R.drawable.dashboard_item_default : R.drawable.dashboard_item_background;
        // The placeholder comes from the feature type and is also passed to the icon URL lookup.
        @DrawableRes int placeholderIcon = FeatureConfigsV1.getDashboardDrawable(data.type());

        String title = FeaturesUtils.getFeatureTitle(context, data);
        String featureIconUrl = FeaturesUtils.getFeatureIconUrl(context, data, placeholderIcon);
        String abbreviation = FeaturesUtils.getFeatureAbbreviation(data);

        FeatureViewModel featureViewModel = FeatureViewModel.builder()
                .background(background)
                .icon(!TextUtils.isEmpty(abbreviation) ? abbreviation : featureIconUrl)
                .placeholderIcon(placeholderIcon)
                .isLocked(data.state().type() == 1)
                .title(title)
                .build();

        // The listener captures this feature, so a reused view is given a new listener on each
        // bind and does not keep its previous target.
        OnItemClickActionListener actionListener = () -> dashboardActionListener.onFeatureClicked(data);
        view.setActionsListener(actionListener);

        view.displayData(featureViewModel);
    }
}
