/*
 * Dagger module that builds the two-column dashboard grid from one set of measurements: top and
 * bottom padding, side padding, item spacing and item height as a percentage. It turns them into
 * an item-height calculator, a grid decoration and a span lookup, and wires these with the adapter
 * into the content view. The caller passes in the measurements and a tile-action listener, which
 * the module hands out unchanged. The adapter is activity-scoped, so within one scoped component
 * the view and the IDataAdapter binding share a single instance.
 */
package com.tortevo.mobile.dashboard2.content;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.view.impl.GridItemDecoration;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;
import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ContentAdapter;
import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ItemViewBinder;
import com.tortevo.mobile.dashboard2.content.adapter.IItemHeightProvider;
import com.tortevo.mobile.dashboard2.content.adapter.StatsDashboard2ItemViewBinder;
import com.tortevo.mobile.dashboard2.content.view.Dashboard2SpanSizeLookup;
import com.tortevo.mobile.dashboard2.view.Dashboard2ContentView;
import com.tortevo.mobile.inject.scopes.ActivityScope;

import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class Dashboard2ContentModule {

    /**
     * Column count given to both the GridLayoutManager and Dashboard2SpanSizeLookup, so the two
     * always agree on the grid width.
     */
    private static final int SPAN_COUNT = 2;

    /**
     * Immutable set of layout measurements whose implementation AutoValue generates. Paddings and
     * spacing use the same units as the view's measured height, because they are subtracted from
     * it; itemHeightPercentage is a percent of 100.
     */
    @AutoValue
    public static abstract class MeasureArguments {

        public static MeasureArguments create(int sidePadding, int topPadding, int bottomPadding, int itemSpace, float itemHeightPercentage) {
            return new AutoValue_Dashboard2ContentModule_MeasureArguments(sidePadding, topPadding, bottomPadding, itemSpace, itemHeightPercentage);
        }

        public abstract int sidePadding();
        public abstract int topPadding();
        public abstract int bottomPadding();
        public abstract int itemSpace();
        public abstract float itemHeightPercentage();
    }

    private final MeasureArguments measureArguments;
    private final IDashboardTileActionsListener dashboard2TileActionsListener;

    public Dashboard2ContentModule(MeasureArguments measureArguments,
                                   IDashboardTileActionsListener dashboard2TileActionsListener) {
        this.measureArguments = measureArguments;
        this.dashboard2TileActionsListener = dashboard2TileActionsListener;
    }

    @Provides
    IDashboardTileActionsListener dashboard2TileActionsListener() {
        return dashboard2TileActionsListener;
    }

    /**
     * Only valid once the view group has been measured: before layout the measured height is 0,
     * which makes the available height negative.
     */
    @Provides
    IItemHeightProvider provideItemHeightProvider() {
        // Item height is a percentage of the parent height left after paddings and spacing
        return (viewGroup) -> {
            // The cast applies to 100 / itemHeightPercentage before the multiply, so the quotient is
            // truncated first: 40 gives 2.5, which becomes 2 before it is multiplied by
            // itemSpace.
            int spacesHeight = (int) (100 / measureArguments.itemHeightPercentage()) * measureArguments.itemSpace();
            // Example: height 1000, top 20, bottom 20, itemSpace 10 and 40% give spacesHeight 2 ×
            // 10 = 20, so 1000 − 20 − 20 − 20 = 940 is available.
            int availableScreenHeight = viewGroup.getMeasuredHeight() - measureArguments.topPadding() - measureArguments.bottomPadding() - spacesHeight;
            // Continuing the example: 40 × 940 / 100 = 376.0 in float arithmetic, and the cast
            // truncates it to 376 px per item.
            return (int) (measureArguments.itemHeightPercentage() * availableScreenHeight / 100);
        };
    }

    /**
     * Activity-scoped, so the content view and the IDataAdapter binding receive this same adapter
     * and data pushed through one shows in the other.
     */
    @Provides
    @ActivityScope
    Dashboard2ContentAdapter provideAdapter(Dashboard2ItemViewBinder iconDashboardItemViewBinder,
                                            StatsDashboard2ItemViewBinder statsDashboardItemViewBinder,
                                            IItemHeightProvider itemHeightProvider) {
        return new Dashboard2ContentAdapter(itemHeightProvider, iconDashboardItemViewBinder, statsDashboardItemViewBinder);
    }

    /**
     * Exposes the grid's own adapter under its data interface, so consumers can submit
     * List<FeatureWithStats> without depending on the concrete adapter.
     */
    @Provides
    IDataAdapter<List<FeatureWithStats>> dataAdapter(Dashboard2ContentAdapter adapter) {
        return adapter;
    }

    /**
     * Uses the same paddings and spacing that the item-height calculation subtracts; changing one
     * without the other leaves tiles that do not fit the remaining height.
     */
    @Provides
    RecyclerView.ItemDecoration provideItemDecoration() {
        return new GridItemDecoration(
                measureArguments.sidePadding(),
                measureArguments.topPadding(),
                measureArguments.bottomPadding(),
                measureArguments.itemSpace()
        );
    }

    /**
     * Not scoped: each call creates a fresh GridLayoutManager and span lookup around the shared
     * adapter.
     */
    @Provides
    Dashboard2ContentView provideDashboardContentView(Context context, Dashboard2ContentAdapter adapter, RecyclerView.ItemDecoration itemDecoration) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new Dashboard2SpanSizeLookup(adapter, SPAN_COUNT));

        return new Dashboard2ContentView(adapter, layoutManager, itemDecoration);
    }

}
