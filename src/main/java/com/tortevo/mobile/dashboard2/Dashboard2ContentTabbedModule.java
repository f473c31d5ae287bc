/*
 * Supplies the bindings for the dashboard content tabs screen: its layout resource, pager adapter,
 * tab styling, per-tab analytics events, and the concrete view and presenter under their base
 * types. Each method is reached through a matching factory class that rejects null results, and
 * none of them keeps state between calls.
 */
package com.tortevo.mobile.dashboard2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.presenter.BaseTabbedPresenter;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ContentPagerAdapter;
import com.tortevo.mobile.dashboard2.content.view.Dashboard2ContentTabbedView;
import com.tortevo.mobile.inject.qualifiers.Layout;
import com.tortevo.mobile.tabbed.model.TabbedViewModel;

/**
 * Dependency provider for dashboard_content fragment.
 */
public class Dashboard2ContentTabbedModule {

    @Layout
    int provideLayout() {
        return R.layout.view_dashboard_content_tabs;
    }

    /**
     * Returns the injected adapter unchanged so it can be consumed as a plain PagerAdapter.
     */
    PagerAdapter pagerAdapter(Dashboard2ContentPagerAdapter adapter) {
        return adapter;
    }

    /**
     * Resolves colour resources to colour ints at build time. With the dark theme flag on, the tab
     * bar uses dashboard_tab_bar_background and the unselected text uses
     * dashboard2_tile_text_light; otherwise it uses the _light background and the _dark text. A
     * new Dashboard2ContentPagerAdapter is built here from the given fragment manager.
     */
    TabbedViewModel viewModel(FragmentManager fragmentManager,
                              @NonNull IStaticConfig staticConfig,
                              @NonNull Context context) {
        return TabbedViewModel.builder()
                .pages(new Dashboard2ContentPagerAdapter(fragmentManager))
                .scrollableTabs(false)
                .backgroundColor(ContextCompat.getColor(context, staticConfig.isDashboard2DarkThemeEnabled()
                        ? R.color.dashboard_tab_bar_background
                        : R.color.dashboard_tab_bar_background_light))
                .textColorActivated(ContextCompat.getColor(context, R.color.dashboard_tab_selected))
                .textColorDisabled(ContextCompat.getColor(context, staticConfig.isDashboard2DarkThemeEnabled()
                        ? R.color.dashboard2_tile_text_light
                        : R.color.dashboard2_tile_text_dark))
                .build();
    }

    /**
     * Returns a new array on each call.
     */
    AnalyticsEvent[] analyticsEvents() {
        return new AnalyticsEvent[] {
                new AnalyticsEvent("Dashboard", "My Fitness Tab"),
                new AnalyticsEvent("Dashboard", "My Gym Tab")
        };
    }

    BaseView baseView(Dashboard2ContentTabbedView dashboardContentTabbedView) {
        return dashboardContentTabbedView;
    }

    BasePresenter basePresenter(BaseTabbedPresenter<Dashboard2ContentTabbedView> baseTabbedPresenter) {
        return baseTabbedPresenter;
    }
}
