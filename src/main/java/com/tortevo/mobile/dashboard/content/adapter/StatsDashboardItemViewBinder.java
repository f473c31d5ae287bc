/*
 * Extends the plain tile binding with a stats area. After the base binder fills the tile, the
 * feature's server type is mapped to a Features value, and a stats renderer is chosen from that
 * value and the tile's stats object. Any Lasting renderer still held by the reused view is stopped
 * before the new one is handed over. The two static lists decide which features animate an integer
 * value and which of those format it as a percentage.
 */
package com.tortevo.mobile.dashboard.content.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.dashboard.content.view.DashboardItemView;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.content.view.StatsDashboardItemView;
import com.tortevo.mobile.dashboard.content.view.StatsFormatter;
import com.tortevo.mobile.dashboard.content.view.StatsRenderer;
import com.tortevo.mobile.dashboard.content.view.StatsRendererFactory;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;
import com.tortevo.mobile.inject.qualifiers.ViewContext;

import java.util.Arrays;
import java.util.List;

public class StatsDashboardItemViewBinder extends DashboardItemViewBinder {

    /**
     * Features whose stats get the animation renderer, but only when shouldShowStats passes.
     */
    private static final List<Features> INTEGER_STATS_FEATURES = Arrays.asList(
            Features.CHALLENGES,
            Features.GOAL_CENTER,
            Features.REWARDS,
            Features.REWARDS_EXT,
            Features.WORKOUTS);

    /**
     * The subset of animated features shown with the percentage formatter; the others use the
     * default formatter.
     */
    private static final List<Features> PERCENTAGE_FORMAT_FEATURES = Arrays.asList(
            Features.CHALLENGES,
            Features.GOAL_CENTER);

    public StatsDashboardItemViewBinder(@ViewContext Context context,
                                        IDashboardTileActionsListener dashboardActionListener,
                                        IStaticConfig staticConfig,
                                        StatsRendererFactory rendererFactory) {
        super(context, dashboardActionListener, staticConfig, rendererFactory);
    }

    @Override
    public void bindData(DashboardItemView view, FeatureWithStats featureWithStats, int position) {
        super.bindData(view, featureWithStats, position);
        Feature data = featureWithStats.feature();
        Features feature = Features.byServerCode(data.type());
        // The cast needs the view created for this type, which DashboardContentAdapter pairs with
        // this binder. Stats are always passed as visible here.
        displayStats(((StatsDashboardItemView) view), feature, true, featureWithStats.stats());
    }

    private void displayStats (StatsDashboardItemView view,
                               Features feature,
                               boolean areStatsVisible,
                               @Nullable Object stats) {
        StatsRenderer statsRenderer = view.getStatsRenderer();
        // A view being rebound may still hold the renderer of its previous item; a Lasting one is
        // stopped so it no longer drives the view once the new renderer takes over.
        if (statsRenderer instanceof StatsRendererFactory.Lasting) {
            ((StatsRendererFactory.Lasting)statsRenderer).stop();
        }
        view.displayStats(getStatsRenderer(feature, stats), stats, areStatsVisible);
    }

    private StatsRenderer getStatsRenderer(Features feature, @Nullable Object stats) {
        boolean shouldShowStats = shouldShowStats(feature, stats);
        // Checks run in order: animated feature with stats to show, then guest pass, then hide,
        // then default. For example, REWARDS with 0 is hidden, CHALLENGES with 0 animates as a
        // percentage, and GUEST_PASS gets its renderer even with null stats. A feature in neither
        // list with a non-null String uses the default renderer.
        return INTEGER_STATS_FEATURES.contains(feature) && shouldShowStats
                ? rendererFactory.provideAnimationRenderer(
                        feature.getServerCode(),
                        getValueFormatter(feature),
                        null,
                        0)
                : Features.GUEST_PASS.equals(feature)
                ? rendererFactory.provideGuestPassRenderer()
                : !shouldShowStats ? rendererFactory.provideHideStatsRenderer()
                : rendererFactory.provideDefaultRenderer();
    }

    private StatsFormatter getValueFormatter(Features features) {
        return PERCENTAGE_FORMAT_FEATURES.contains(features)
                ? new StatsFormatter.PercentageFormatter()
                : new StatsFormatter.DefaultFormatter();
    }

    private boolean shouldShowStats(Features features, @Nullable Object stats) {
        // Null stats are never shown. CHALLENGES shows any value, including 0. Other features show
        // non-Integer stats as they are, but show Integer stats only when above 0.
        return stats != null
                && (Features.CHALLENGES.equals(features) || !(stats instanceof Integer) || (Integer)stats > 0);
    }
}
