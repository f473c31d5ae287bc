/*
 * Provides the tabbed deals screen: its layout resource, a tab view model whose pages come from a
 * DealsPagerAdapter, the pager adapter binding, two analytics events, and bindings that expose
 * DealsTabView and its tabbed presenter through the general view and presenter types.
 */
package com.tortevo.mobile.deals;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.presenter.BaseTabbedPresenter;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.deals.ui.adapter.DealsPagerAdapter;
import com.tortevo.mobile.deals.view.DealsTabView;
import com.tortevo.mobile.inject.qualifiers.Layout;
import com.tortevo.mobile.tabbed.model.TabbedViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DealsTabbedModule {

    @Layout
    @Provides
    int provideLayout() {
        return R.layout.activity_tabs_pager;
    }

    @Provides
    TabbedViewModel viewModel(final Context context, final FragmentManager fragmentManager) {
        // Constructs its DealsPagerAdapter directly from the context and fragment manager,
        // independent of the one the pagerAdapter binding obtains from the graph; tabs are fixed
        // rather than scrollable.
        return TabbedViewModel.builder()
                .pages(new DealsPagerAdapter(context, fragmentManager))
                .scrollableTabs(false)
                .build();
    }

    @Provides
    PagerAdapter pagerAdapter(final DealsPagerAdapter adapter) {
        return adapter;
    }

    @Provides
    AnalyticsEvent[] analyticsEvents() {
        // A new array on each call, so a caller that changes its entries does not affect other
        // injections.
        return new AnalyticsEvent[]{
                new AnalyticsEvent("Deals", "Deals Tab"),
                new AnalyticsEvent("Deals", "My Saved Deals Tab")
        };
    }

    @Provides
    BaseView baseView(DealsTabView view) {
        return view;
    }

    @Provides
    BasePresenter basePresenter(BaseTabbedPresenter<DealsTabView> presenter) {
        return presenter;
    }

}
