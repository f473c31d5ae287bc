/*
 * Dagger bindings that map the dashboard 2 interfaces onto their concrete classes. Two interfaces
 * resolve to Dashboard2Presenter: tile actions and side menu list actions. Two others resolve to
 * Dashboard2SideMenuListAdapter: the feature list data adapter and the RecyclerView adapter. Each
 * toolbar and side menu view is bound as an IDataView2 of its own view model, next to a data
 * adapter for its part of the data. Two Boolean preferences are also built here, each reached only
 * through its @Named qualifier, and both are created with BooleanMapperAdapter(true).
 */
package com.tortevo.mobile.dashboard2;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.preference.BooleanMapperAdapter;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.toolbar.model.DashboardToolbarData;
import com.tortevo.mobile.dashboard2.adapter.Dashboard2DataAdapter;
import com.tortevo.mobile.dashboard2.presenter.Dashboard2Presenter;
import com.tortevo.mobile.dashboard2.side_menu.adapter.Dashboard2SideMenuDataAdapter;
import com.tortevo.mobile.dashboard2.side_menu.adapter.Dashboard2SideMenuListAdapter;
import com.tortevo.mobile.dashboard2.side_menu.adapter.Dashboard2SideMenuListItemViewBinder;
import com.tortevo.mobile.dashboard2.side_menu.model.DashboardSideMenuData;
import com.tortevo.mobile.dashboard2.side_menu.view.impl.Dashboard2SideMenuListItemView;
import com.tortevo.mobile.dashboard2.side_menu.view.impl.Dashboard2SideMenuView;
import com.tortevo.mobile.dashboard2.side_menu.view.listeners.IDashboard2SideMenuListActionsListener;
import com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuViewModel;
import com.tortevo.mobile.dashboard2.toolbar.adapter.Dashboard2ToolbarDataAdapter;
import com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarView;
import com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarViewModel;
import com.tortevo.mobile.dashboard2.usecases.Dashboard2UseCase;
import com.tortevo.mobile.dashboard2.usecases.IDashboard2UseCase;

import java.util.List;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the dashboard 2 screen parts: the one presenter listens to the tiles and the side
 * menu, and the data adapter fans the dashboard data out to toolbar and side menu.
 */
@Module
public class Dashboard2ComponentsModule {

    /**
     * Tile clicks on the dashboard content reach Dashboard2Presenter through this listener
     * interface.
     */
    @Provides
    IDashboardTileActionsListener provideDashboardActionListener(Dashboard2Presenter presenter) {
        return presenter;
    }

    /**
     * The side menu list reports its actions to the same presenter class that handles the tiles.
     */
    @Provides
    IDashboard2SideMenuListActionsListener provideSideMenuActionsListener(Dashboard2Presenter presenter) {
        return presenter;
    }

    /**
     * Whatever asks for the DashboardData use case gets Dashboard2UseCase.
     */
    @Provides
    IDashboard2UseCase<DashboardData> provideDashboard2UseCase(Dashboard2UseCase useCase) {
        return useCase;
    }

    @Provides
    @Named("dashboard1Shown")
    IPreference<Boolean> provideDashboard1ShownPreference(Context context) {
        // The flag both dashboards keep through PreferenceUtils.isFirstDashboardOpen.
        return new Preference<>(PreferenceUtils.getProfilePreferences(context),
                PreferenceUtils.APP_KEY_FIRST_DASHBOARD_OPEN, new BooleanMapperAdapter(true));
    }

    /**
     * This preference is kept in the app preferences rather than the profile preferences used
     * above.
     */
    @Provides
    @Named("dashboard2InterstitialCanBeShown")
    IPreference<Boolean> provideDashboard2InterstitialCanBeShownPreference(Context context) {
        // The same entry as Dashboard2InterstitialModule.provideInterstitialShownPreference.
        return new Preference<>(PreferenceUtils.getAppPreferences(context),
                PreferenceUtils.APP_KEY_CAN_SHOW_DASHBOARD2_INTERSTITIAL, new BooleanMapperAdapter(true));
    }

    /**
     * Dashboard2DataAdapter is the entry point that receives the whole DashboardData.
     */
    @Provides
    IDataAdapter<DashboardData> dashboardDataAdapter(Dashboard2DataAdapter dashboardDataAdapter) {
        return dashboardDataAdapter;
    }

    /**
     * The toolbar view is injected as a view of Dashboard2ToolbarViewModel, so adapters see only
     * the IDataView2 interface.
     */
    @Provides
    IDataView2<Dashboard2ToolbarViewModel> toolbarViewModelIDataView2(Dashboard2ToolbarView view) {
        return view;
    }

    @Provides
    IDataAdapter<DashboardToolbarData> provideToolbarDataAdapter(Dashboard2ToolbarDataAdapter adapter) {
        return adapter;
    }

    /**
     * The side menu view is bound the same way, as a view of SideMenuViewModel.
     */
    @Provides
    IDataView2<SideMenuViewModel> sideMenuViewModelIDataView2(Dashboard2SideMenuView view) {
        return view;
    }

    @Provides
    IDataAdapter<DashboardSideMenuData> sideMenuDataAdapter(Dashboard2SideMenuDataAdapter adapter) {
        return adapter;
    }

    /**
     * This binder fills a side menu list item view from one Feature.
     */
    @Provides
    ViewBinder<Dashboard2SideMenuListItemView, Feature> sideMenuListItemViewBinder(Dashboard2SideMenuListItemViewBinder viewBinder) {
        return viewBinder;
    }

    /**
     * The side menu list adapter is activity scoped, so the list and the side menu data adapter
     * share it.
     */
    @Provides
    IDataAdapter<List<Feature>> sideMenuFeaturesDataAdapter(Dashboard2SideMenuListAdapter adapter) {
        return adapter;
    }

    /**
     * The RecyclerView.Adapter binding uses the raw type, so any raw RecyclerView.Adapter request
     * in this component gets the side menu list adapter. A second binding of that type would be a
     * duplicate binding in Dagger.
     */
    @Provides
    RecyclerView.Adapter sideMenuListAdapter(Dashboard2SideMenuListAdapter adapter) {
        return adapter;
    }

    /**
     * The method has no scope, so each injection gets a new LinearLayoutManager. This matters
     * because a layout manager can be attached to only one RecyclerView.
     */
    @Provides
    RecyclerView.LayoutManager sideMenuLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }
}
