/*
 * Sets up the dashboard screen. It connects an injected presenter to the MVP view, a toolbar view,
 * a side-menu view and a tab-content fragment, and ties the presenter to the activity lifecycle.
 * The init steps in onCreate read @Inject fields, so injectMVPComponents must already have filled
 * them. On the first dashboard open, when push features are enabled, it also makes a single
 * location-permission request.
 */
package com.tortevo.mobile.dashboard2.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.tortevo.mobile.R;
import com.tortevo.mobile.app_rating.ui.AppRatingEventsController;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.task.event.PermissionsResultEvent;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseAuthorizationActivity;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.core.util.extensions.GeoPushPermissionsExtension;
import com.tortevo.mobile.dashboard.DashboardAuthorizationModule;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.usecases.IDashboardStatsUseCase;
import com.tortevo.mobile.dashboard.view.DashboardView;
import com.tortevo.mobile.dashboard2.Dashboard2ComponentsModule;
import com.tortevo.mobile.dashboard2.Dashboard2PartsComponent;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentTabsFragment;
import com.tortevo.mobile.dashboard2.presenter.Dashboard2Presenter;
import com.tortevo.mobile.dashboard2.side_menu.view.impl.Dashboard2SideMenuView;
import com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarView;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.login.navigation.AuthorizationNavigation;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import javax.inject.Inject;

public class Dashboard2Activity extends BaseAuthorizationActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, Dashboard2Activity.class);
    }

    @Inject
    IStaticConfig staticConfig;
    @Inject BrandConfig brandConfig;
    @Inject
    IAuthorizationUseCase authorizationUseCase;
    @Inject IDashboardStatsUseCase dashboardStatsUseCase;
    @Inject IAuthorizationNavigation authorizationNavigation;
    @Inject Dashboard2SideMenuView sideMenuView;
    @Inject Dashboard2ToolbarView toolbarView;
    @Inject
    Dashboard2Presenter dashboardPresenter;

    @Inject
    @NonNull
    AppRatingEventsController appRatingEventsController;
    @Inject IDataAdapter<DashboardData> dashboardDataAdapter;

    private GeoPushPermissionsExtension locationPermissionsExtension;

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "Dashboard";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each init step reads injected fields and views found in the layout, so it assumes
        // injection has run and the content view is set by the time super.onCreate returns.
        initDashboard(savedInstanceState);
        initToolbarParts(savedInstanceState);
        initContentParts(savedInstanceState);
        initSideMenuParts(savedInstanceState);

        checkLocationPermission();

        ActionBarUtils.hide(getSupportActionBar());
    }

    @Override
    protected void declareControllers(ControllersManager controllersManager) {
        super.declareControllers(controllersManager);
        // Calling super first keeps the controllers the base class declares, and the app-rating
        // controller is added to them.
        controllersManager.addController(appRatingEventsController);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Navigating to the welcome screen does not return early, so the presenter is still marked
        // interactive and stats are still refreshed on this resume.
        if (!authorizationUseCase.isAuthenticated()) {
            authorizationNavigation.goToWelcomeScreen(true);
        }

        syncDataAndCheckConnectionIfVisibleToUser();
    }

    protected void syncDataAndCheckConnectionIfVisibleToUser() {
        dashboardPresenter.onViewIsAvailableForInteraction();
        dashboardStatsUseCase.updateStats();
    }

    @Override
    public void onPause() {
        super.onPause();
        dashboardPresenter.onViewIsUnavailableForInteraction();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views set up in initToolbarParts and initSideMenuParts, then unbinds the
        // view given to the presenter in initDashboard.
        toolbarView.releaseViewComponents();
        sideMenuView.releaseViewComponents();
        dashboardPresenter.unbindView();
    }

    protected void initToolbarParts(Bundle savedInstanceState) {
        // The same presenter is the actions listener for the toolbar, the side menu and the
        // dashboard view.
        toolbarView.initViewComponents(findViewById(R.id.toolbarLayout));
        toolbarView.setActionsListener(dashboardPresenter);
    }

    protected void initContentParts(Bundle savedInstanceState) {
        // Adds the tab fragment only on a fresh start, because after recreation the fragment
        // manager restores it. Adding it again would put a second copy in R.id.content.
        if (savedInstanceState == null) {
            Fragment f = Dashboard2ContentTabsFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content, f)
                    .commit();
        }
    }

    protected void initSideMenuParts(Bundle savedInstanceState) {
        sideMenuView.initViewComponents(findViewById(R.id.dashboard_side_menu));
        sideMenuView.setActionsListener(dashboardPresenter);
    }

    protected void initDashboard(Bundle savedInstanceState) {
        ((DashboardView)viewMVP).setDashboardActionListener(dashboardPresenter);
        dashboardPresenter.setView((DashboardView)viewMVP);
        dashboardPresenter.setDataAdapter(dashboardDataAdapter);
    }

    Dashboard2PartsComponent dashboardComponent;

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // The authorization module gets navigation bound to this activity and the
        // activity_dashboard2 layout. The parts component is created under the dashboard
        // component, and inject(this) fills every @Inject field above.
        DashboardAuthorizationModule authorizationModule = new DashboardAuthorizationModule(new AuthorizationNavigation(this), R.layout.activity_dashboard2);
        Dashboard2ComponentsModule dashboard2ComponentsModule = new Dashboard2ComponentsModule();
        dashboardComponent = activityComponent
                .addDashboardComponent(authorizationModule)
                .addDashboardPartsComponent(dashboard2ComponentsModule);
        dashboardComponent.inject(this);
    }

    private void checkLocationPermission() {
        // The first-open flag is cleared only when the request is actually made. If neither the
        // notification center nor exact-target is enabled, the flag stays set and this check runs
        // again on the next create.
        if (PreferenceUtils.isFirstDashboardOpen(this)) {
            if (brandConfig.isNotificationCenterEnabled()
                    || staticConfig.isExactTargetEnabled()) {
                locationPermissionsExtension = new GeoPushPermissionsExtension(this);
                locationPermissionsExtension.getPermissionsManager().checkPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
                PreferenceUtils.setFirstDashboardOpen(this, false);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The extension is null unless this instance made the request in onCreate. In that case
        // the result goes only to the base class.
        if (locationPermissionsExtension != null) {
            locationPermissionsExtension.getPermissionsManager().onPermissionsResultEvent(PermissionsResultEvent.create(requestCode, permissions, grantResults));
        }
    }

    public Dashboard2PartsComponent getDashboardComponent() {
        return dashboardComponent;
    }
}
