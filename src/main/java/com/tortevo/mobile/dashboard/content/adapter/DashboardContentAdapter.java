/*
 * Recycler adapter for dashboard tiles that picks one of two tile kinds per item. getItemViewType
 * sends features with an abbreviation to the abbreviation kind and all others to the image kind.
 * createView and getViewBinder then use that type to build the matching view and binder. Each new
 * holder is also resized so its height is a percentage of the parent's measured height.
 */
package com.tortevo.mobile.dashboard.content.adapter;

import android.util.TypedValue;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.model.features.configs.FeaturesUtils;
import com.tortevo.mobile.core.presentation.RecyclerViewHolder;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.dashboard.content.view.DashboardItemView;
import com.tortevo.mobile.dashboard.content.view.StatsDashboardItemView;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;

public class DashboardContentAdapter extends MVPAdapter2<FeatureWithStats, DashboardItemView> {

    /**
     * View type ids. Their values only need to differ, and both switches treat any other value
     * like TYPE_IMAGE.
     */
    private static final int TYPE_ABBREVIATION = 0;
    private static final int TYPE_IMAGE = 1;

    IStaticConfig staticConfig;
    ViewBinder<DashboardItemView, FeatureWithStats> dashboardItemViewBinder;
    ViewBinder<DashboardItemView, FeatureWithStats> statsDashboardItemViewBinder;

    public DashboardContentAdapter(IStaticConfig staticConfig,
                                   ViewBinder<DashboardItemView, FeatureWithStats> dashboardItemViewBinder,
                                   ViewBinder<DashboardItemView, FeatureWithStats> statsDashboardItemViewBinder) {
        this.staticConfig = staticConfig;
        this.dashboardItemViewBinder = dashboardItemViewBinder;
        this.statsDashboardItemViewBinder = statsDashboardItemViewBinder;
    }

    @Override
    public int getItemViewType(int position) {
        FeatureWithStats feature = getItem(position);
        // Only a null abbreviation selects the image kind; an empty string still counts as an
        // abbreviation here.
        return FeaturesUtils.getFeatureAbbreviation(feature.feature()) == null
                ? TYPE_IMAGE
                : TYPE_ABBREVIATION;
    }

    @Override
    public RecyclerViewHolder<DashboardItemView> onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder<DashboardItemView> holder = super.onCreateViewHolder(parent, viewType);

        // set height as a percentage of the parent height
        TypedValue itemPercentageHeight = new TypedValue();
        // The dimension is read as a raw float value, with references resolved, rather than
        // converted to pixels, so it is used as a percent.
        parent.getContext().getResources().getValue(R.dimen.item_percentage_height, itemPercentageHeight, true);
        // With a value of 25 and a parent measured at 800 px, the tile is 200 px tall; the int
        // cast drops any fraction.
        int height = (int) (itemPercentageHeight.getFloat() * parent.getMeasuredHeight() / 100F);

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.height = height;
        holder.itemView.setLayoutParams(layoutParams);

        return holder;
    }

    @Override
    protected DashboardItemView createView(int viewType) {
        DashboardItemView view;
        switch (viewType) {
            case TYPE_ABBREVIATION:
                // Abbreviation tiles use the custom layout only when the static config enables
                // custom dynamic web tiles.
                view = staticConfig.isCustomDynamicWebTileEnabled()
                        ? new DashboardItemView<>(R.layout.view_dashboard_dynamic_custom_item)
                        : new DashboardItemView<>(R.layout.view_dashboard_dynamic_item);
                break;
            default:
                // Image tiles and unknown types get a StatsDashboardItemView, which the stats
                // binder depends on because it casts the view to that class.
                view = new StatsDashboardItemView(R.layout.view_dashboard_item);
        }

        return view;
    }

    @Override
    protected ViewBinder<DashboardItemView, FeatureWithStats> getViewBinder(int viewType) {
        ViewBinder<DashboardItemView, FeatureWithStats> dashboardItemViewBinder;
        switch (viewType) {
            case TYPE_ABBREVIATION:
                dashboardItemViewBinder = this.dashboardItemViewBinder;
                break;
            default:
            // The default label falls into TYPE_IMAGE, so unknown types get the stats binder,
            // which matches the view that createView builds for them.
            case TYPE_IMAGE:
                dashboardItemViewBinder = this.statsDashboardItemViewBinder;
        }

        return dashboardItemViewBinder;
    }
}
