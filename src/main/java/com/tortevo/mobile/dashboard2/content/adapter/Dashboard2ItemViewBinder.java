/*
 * Turns one FeatureWithStats into a Feature2ViewModel plus a click listener for a dashboard tile.
 * bindData resolves the icon, title and abbreviation through the feature config helpers. It then
 * tints three GradientDrawables according to the dark-theme flag in IStaticConfig and passes the
 * finished model to the view. StatsDashboard2ItemViewBinder reuses this whole binding by calling
 * bindData first, then reads rendererFactory to add the stats area.
 */
package com.tortevo.mobile.dashboard2.content.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.configs.FeatureConfigsV1;
import com.tortevo.mobile.core.model.features.configs.FeatureConfigsV2;
import com.tortevo.mobile.core.model.features.configs.FeaturesUtils;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.content.view.OnItemClickActionListener;
import com.tortevo.mobile.dashboard.content.view.StatsRendererFactory;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;
import com.tortevo.mobile.dashboard2.content.view.Dashboard2ItemView;
import com.tortevo.mobile.dashboard2.view.Feature2ViewModel;
import com.tortevo.mobile.inject.qualifiers.ViewContext;

public class Dashboard2ItemViewBinder implements ViewBinder<Dashboard2ItemView, FeatureWithStats> {

    /**
     * These fields are package-private, so the stats subclass reads rendererFactory and context
     * directly.
     */
    final Context context;
    final IDashboardTileActionsListener dashboardActionListener;
    final IStaticConfig staticConfig;
    final StatsRendererFactory rendererFactory;

    public Dashboard2ItemViewBinder(@ViewContext Context context,
                                    IDashboardTileActionsListener dashboardActionListener,
                                    IStaticConfig staticConfig,
                                    StatsRendererFactory rendererFactory) {
        this.context = context;
        this.dashboardActionListener = dashboardActionListener;
        this.staticConfig = staticConfig;
        this.rendererFactory = rendererFactory;
    }

    @Override
    public void bindData(Dashboard2ItemView view, FeatureWithStats data, int position) {
        Feature feature = data.feature();

        // The V2 config wins. A result of 0 means V2 has no drawable for this type, so the V1 id
        // is used instead. This id also becomes the placeholder icon below.
        int defaultIcon = FeatureConfigsV2.getDashboardDrawable(feature.type()) != 0 ?  FeatureConfigsV2.getDashboardDrawable(feature.type()) : FeatureConfigsV1.getDashboardDrawable(feature.type());
        String title = FeaturesUtils.getFeatureTitle(context, feature);
        String featureIconUrl = FeaturesUtils.getFeatureIconUrl(context, feature, defaultIcon);
        String abbreviation = FeaturesUtils.getFeatureAbbreviation(feature);

        // Converts 3dp to pixels for the current screen. At density 2.0 this gives 6.0f and then 6
        // px. At density 1.5 it gives 4.5f, which the cast truncates to 4 px.
        float strokeWidthDp = 3.0f;
        int strokeWidth = (int)TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                strokeWidthDp,
                context.getResources().getDisplayMetrics());

        // The cast requires each of these resources to be a shape drawable. The stroke takes the
        // same colour as the tile text set below, so the dynamic icon's ring matches the title
        // text.
        GradientDrawable defaultIconDrawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.bg_dashboard2_dynamic_icon);
        defaultIconDrawable.setStroke(
                strokeWidth,
                ContextCompat.getColor(context, staticConfig.isDashboard2DarkThemeEnabled()
                        ? R.color.dashboard2_tile_text_light
                        : R.color.dashboard2_tile_text_dark));

        // The item background and the title background are both filled with the tile colour. Dark
        // theme uses dashboard_tile_dark and light theme uses dashboard_tile_light.
        GradientDrawable roundedCornersItemBackground = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.item_rounded_corners);
        roundedCornersItemBackground.setColor(ContextCompat.getColor(context, staticConfig.isDashboard2DarkThemeEnabled()
                ? R.color.dashboard_tile_dark
                : R.color.dashboard_tile_light));

        GradientDrawable roundedCornersTitleBackground = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.item_rounded_top_corners);
        roundedCornersTitleBackground.setColor(ContextCompat.getColor(context, staticConfig.isDashboard2DarkThemeEnabled()
                ? R.color.dashboard_tile_dark
                : R.color.dashboard_tile_light));

        // The icon is the abbreviation when it is non-empty and the URL otherwise. This is the
        // same test the adapter uses to choose the text or image template. A feature counts as
        // locked when its state type is 1.
        Feature2ViewModel featureViewModel = Feature2ViewModel.builder()
                .background(staticConfig.isDashboard2DarkThemeEnabled() ? R.color.dashboard_tile_dark : R.color.dashboard_tile_light)
                .icon(!TextUtils.isEmpty(abbreviation) ? abbreviation : featureIconUrl)
                .placeholderIcon(defaultIcon)
                .isLocked(feature.state().type() == 1)
                .title(title)
                .dynamicIconBackground(defaultIconDrawable)
                .itemBackground(roundedCornersItemBackground)
                .titleBackground(roundedCornersTitleBackground)
                .textColor(ContextCompat.getColor(context, staticConfig.isDashboard2DarkThemeEnabled()
                        ? R.color.dashboard2_tile_text_light
                        : R.color.dashboard2_tile_text_dark))
                .build();

        // The lambda captures this bind's feature, so a click reports the feature that was shown
        // at bind time.
        OnItemClickActionListener actionListener = () -> dashboardActionListener.onFeatureClicked(feature);

        view.setActionsListener(actionListener);
        view.displayData(featureViewModel);
    }
}
