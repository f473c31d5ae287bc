/*
 * Feeds FeatureWithStats items into dashboard tiles in a RecyclerView, built on MVPAdapter2. For
 * each position, getItemViewType picks one of three templates. createView then builds a
 * Dashboard2ItemView with that template's layouts, and getViewBinder sends stats tiles to the
 * stats binder and all other tiles to the icon binder. Each new holder also gets a height from the
 * injected IItemHeightProvider.
 */
package com.tortevo.mobile.dashboard2.content.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.features.configs.FeaturesUtils;
import com.tortevo.mobile.core.presentation.RecyclerViewHolder;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;
import com.tortevo.mobile.dashboard2.content.view.Dashboard2ItemView;

public class Dashboard2ContentAdapter extends MVPAdapter2<FeatureWithStats, Dashboard2ItemView> {

    /**
     * These view type ids only need to be distinct. createView and getViewBinder switch on them,
     * and any value they do not match falls into their default branch.
     */
    private static final int IMAGE_VIEW_TYPE = 0;
    private static final int STATS_VIEW_TYPE = 2;
    private static final int TEXT_VIEW_TYPE = 1;

    /**
     * The two binders are injected so the adapter only routes items and never fills views itself.
     */
    final IItemHeightProvider itemHeightProvider;
    final ViewBinder<Dashboard2ItemView, FeatureWithStats> iconDashboardItemViewBinder;
    final ViewBinder<Dashboard2ItemView, FeatureWithStats> statsDashboardItemViewBinder;

    public Dashboard2ContentAdapter(IItemHeightProvider itemHeightProvider,
                                    ViewBinder<Dashboard2ItemView, FeatureWithStats> iconDashboardItemViewBinder,
                                    ViewBinder<Dashboard2ItemView, FeatureWithStats> statsDashboardItemViewBinder) {

        this.itemHeightProvider = itemHeightProvider;
        this.iconDashboardItemViewBinder = iconDashboardItemViewBinder;
        this.statsDashboardItemViewBinder = statsDashboardItemViewBinder;
    }

    @Override
    public int getItemViewType(int position) {
        // A tile with stats always takes the stats template, even when its feature also has an
        // abbreviation.
        FeatureWithStats featureWithStats = getItem(position);

        // Stats take precedence, then a text abbreviation, otherwise an image icon
        return shouldDisplayStats(featureWithStats.stats())
                ? STATS_VIEW_TYPE
                : !TextUtils.isEmpty(FeaturesUtils.getFeatureAbbreviation(featureWithStats.feature()))
                    ? TEXT_VIEW_TYPE
                    : IMAGE_VIEW_TYPE;
    }

    /**
     * Null stats are never shown. Integer stats are shown only when positive, so 0 or -3 fall
     * through to the text or image template. Any non-Integer object, such as a String, counts as
     * displayable.
     */
    private boolean shouldDisplayStats(@Nullable Object stats) {
        return stats != null && (!(stats instanceof Integer) || (int) stats > 0);
    }

    @Override
    public RecyclerViewHolder<Dashboard2ItemView> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder comes from the superclass. Only its height is overridden here.
        RecyclerViewHolder<Dashboard2ItemView> holder = super.onCreateViewHolder(parent, viewType);

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // The height is computed once from the parent when the holder is created, not on each
        // bind, so a recycled holder keeps that height. Setting the params back makes the view
        // pick up the change.
        layoutParams.height = itemHeightProvider.countItemHeight(parent);
        holder.itemView.setLayoutParams(layoutParams);

        return holder;
    }

    @Override
    protected Dashboard2ItemView createView(int viewType) {
        // Create Dashboard2ItemView with proper layout for each template
        switch (viewType) {
            // The image and text templates differ only in the icon layout. The default branch,
            // reached by STATS_VIEW_TYPE, passes no icon layout.
            case IMAGE_VIEW_TYPE:
                return new Dashboard2ItemView(R.layout.view_dashboard_item2, R.layout.view_dashboard2_default_icon);
            case TEXT_VIEW_TYPE:
                return new Dashboard2ItemView(R.layout.view_dashboard_item2, R.layout.view_dashboard2_dynamic_icon);
            default:
                return new Dashboard2ItemView(R.layout.view_dashboard_item2);
        }
    }

    @Override
    protected ViewBinder<Dashboard2ItemView, FeatureWithStats> getViewBinder(int viewType) {
        // Get proper ViewBinder for each layout template
        switch (viewType) {
            // Only the stats template gets the stats binder. The image and text templates share
            // the icon binder, which sets either the abbreviation or the URL as the icon.
            case STATS_VIEW_TYPE:
                return statsDashboardItemViewBinder;
            default:
                return iconDashboardItemViewBinder;
        }
    }
}
