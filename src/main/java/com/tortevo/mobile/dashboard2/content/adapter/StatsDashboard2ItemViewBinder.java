/*
 * Adds a stats area on top of the plain tile binding. bindData first runs the base binding (title,
 * icon, backgrounds, click), then maps the feature's server code to a Features value and installs
 * a fresh stats renderer. Five count-style features get an animated renderer with their own value
 * formatter and extra text. Guest pass gets its own renderer, and every other feature gets the
 * default one.
 */
package com.tortevo.mobile.dashboard2.content.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.content.view.StatsFormatter;
import com.tortevo.mobile.dashboard.content.view.StatsRenderer;
import com.tortevo.mobile.dashboard.content.view.StatsRendererFactory;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;
import com.tortevo.mobile.dashboard2.content.view.Dashboard2ItemView;
import com.tortevo.mobile.inject.qualifiers.ViewContext;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatsDashboard2ItemViewBinder extends Dashboard2ItemViewBinder {

    /**
     * These features get the animated renderer. Each of them also has an entry in statsAdditional,
     * which getAdditionalText needs.
     */
    private final static List<Features> INTEGER_STATS_FEATURES = Arrays.asList(Features.CHALLENGES,
            Features.GOAL_CENTER,
            Features.REWARDS,
            Features.REWARDS_EXT,
            Features.WORKOUTS);

    /**
     * This map is keyed by server code string and filled once in the static block. A lookup for a
     * missing code returns null, and unboxing that throws. So only features from
     * INTEGER_STATS_FEATURES may reach getAdditionalText.
     */
    private final static Map<String, Integer> statsAdditional = new HashMap<>();

    static {
        statsAdditional.put(Features.GOAL_CENTER.getServerCode(), R.string.dashboard_goals_stats_additional_text);
        statsAdditional.put(Features.REWARDS.getServerCode(), R.string.dashboard_rewards_additional_text);
        statsAdditional.put(Features.REWARDS_EXT.getServerCode(), R.string.dashboard_rewards_additional_text);
        statsAdditional.put(Features.WORKOUTS.getServerCode(), R.string.dashboard_workouts_additional_text);
        statsAdditional.put(Features.CHALLENGES.getServerCode(), R.string.dashboard_challenges_additional_text);
    }

    public StatsDashboard2ItemViewBinder(@ViewContext Context context,
                                         IDashboardTileActionsListener dashboardActionListener,
                                         IStaticConfig staticConfig,
                                         StatsRendererFactory rendererFactory) {
        super(context, dashboardActionListener, staticConfig, rendererFactory);
    }

    @Override
    public void bindData(Dashboard2ItemView view, FeatureWithStats data, int position) {
        // The base binding must run first, because this class only adds the stats area on top of
        // it.
        super.bindData(view, data, position);

        Feature feature = data.feature();
        // Stats are always passed as visible here, because the adapter sends items to this binder
        // only when shouldDisplayStats is true.
        displayStats(view, Features.byServerCode(feature.type()), true, data.stats());
    }

    private void displayStats(Dashboard2ItemView view, Features feature, boolean areStatsVisible, @Nullable Object stats) {
        StatsRenderer statsRenderer = view.getStatsRenderer();
        // A Lasting renderer left over from this view's previous bind is stopped before it is
        // replaced, so it does not keep running on a recycled tile.
        if (statsRenderer instanceof StatsRendererFactory.Lasting) {
            ((StatsRendererFactory.Lasting)statsRenderer).stop();
        }

        // A new renderer is built on every bind. The view's own context is used for the formatter
        // and the extra text.
        view.displayStats(getStatsRenderer(view.getViewContext(), feature), stats, areStatsVisible);
    }

    private StatsRenderer getStatsRenderer(Context context, Features feature) {
        // Integer features are checked first, then guest pass, and any other feature gets the
        // default renderer.
        return INTEGER_STATS_FEATURES.contains(feature)
                ? rendererFactory.provideAnimationRenderer(feature.getServerCode(),
                getValueFormatter(context, feature),
                getAdditionalText(context, feature),
                0)
                : Features.GUEST_PASS.equals(feature)
                    ? rendererFactory.provideGuestPassRenderer()
                    : rendererFactory.provideDefaultRenderer();
    }

    private StatsFormatter getValueFormatter(Context context, Features features) {
        // GOAL_CENTER shows a percentage and CHALLENGES shows ordinals, which need the context for
        // their strings. REWARDS, REWARDS_EXT and WORKOUTS use the default formatter.
        return Features.GOAL_CENTER.equals(features)
                ? new StatsFormatter.PercentageFormatter()
                : Features.CHALLENGES.equals(features)
                    ? new StatsFormatter.OrdinalsFormatter(context)
                    : new StatsFormatter.DefaultFormatter();
    }

    private String getAdditionalText(Context context, Features features) {
        return context.getString(statsAdditional.get(features.getServerCode()));
    }
}
