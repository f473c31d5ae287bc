/*
 * Hosts the dashboard screen: on creation it hands the dashboard presenter its view and data
 * adapter, then builds the toolbar, content area and side menu and makes the presenter the action
 * listener of each. Resume and pause tell the presenter when the screen can be used. Resume also
 * refreshes stats and sends an unauthenticated user to the welcome screen. Destroy releases the
 * toolbar and side menu and unbinds the presenter. On the first dashboard open, if a notification
 * feature is enabled, it asks once for fine location and forwards the result to the same helper.
 */
package com.tortevo.mobile.dashboard.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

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
import com.tortevo.mobile.dashboard.DashboardComponentsModule;
import com.tortevo.mobile.dashboard.content.view.DashboardContentView;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.presenter.DashboardPresenter;
import com.tortevo.mobile.dashboard.side_menu.view.SideMenuView;
import com.tortevo.mobile.dashboard.toolbar.view.DashboardToolbarView;
import com.tortevo.mobile.dashboard.usecases.IDashboardStatsUseCase;
import com.tortevo.mobile.dashboard.view.DashboardView;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.login.navigation.AuthorizationNavigation;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import javax.inject.Inject;

public class Dashboard1Activity extends BaseAuthorizationActivity {

    @NonNull
    @Inject
    AppRatingEventsController appRatingEventsController;

    @Inject
    DashboardContentView dashboardContentView;

    @Inject
    SideMenuView sideMenuView;

    @Inject
    DashboardToolbarView toolbarView;

    @Inject
    IDataAdapter<DashboardData> dashboardDataAdapter;

    @Inject
    DashboardPresenter dashboardPresenter;

    @Inject
    IStaticConfig staticConfig;

    @Inject
    BrandConfig brandConfig;

    @Inject
    IAuthorizationUseCase authorizationUseCase;

    @Inject
    IDashboardStatsUseCase dashboardStatsUseCase;

    @Inject
    IAuthorizationNavigation authorizationNavigation;

    /**
     * Created only by checkLocationPermission, so it stays null in any instance of this activity
     * that did not ask for location; onRequestPermissionsResult relies on that null to skip
     * forwarding.
     */
    private GeoPushPermissionsExtension locationPermissionsExtension;

    /**
     * Builds an explicit intent with no extras, so the screen opens without arguments.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, Dashboard1Activity.class);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "Dashboard";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initDashboard comes first so the presenter already holds its view and data adapter when
        // the toolbar, content and side menu start using it as their listener.
        initDashboard(savedInstanceState);
        initToolbarParts(savedInstanceState);
        initContentParts(savedInstanceState);
        initSideMenuParts(savedInstanceState);

        // Runs after the views are built; it can prompt for location, but only on the first
        // dashboard open.
        checkLocationPermission();

        ActionBarUtils.hide(getSupportActionBar());
    }

    @Override
    protected void declareControllers(ControllersManager controllersManager) {
        super.declareControllers(controllersManager);
        // Added after the controllers declared by super, so the rating controller joins the set
        // the base class builds.
        controllersManager.addController(appRatingEventsController);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!authorizationUseCase.isAuthenticated()) {
            // There is no return here, so the sync below still runs after navigation to the
            // welcome screen is requested.
            authorizationNavigation.goToWelcomeScreen(true);
        }
        syncDataAndCheckConnectionIfVisibleToUser();
    }

    protected void syncDataAndCheckConnectionIfVisibleToUser() {
        // Marks the presenter available before the stats refresh; onPause reverses this.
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
        toolbarView.releaseViewComponents();
        sideMenuView.releaseViewComponents();
        // The presenter drops its view only after the toolbar and side menu have released their
        // components.
        dashboardPresenter.unbindView();
    }

    protected void initToolbarParts(Bundle savedInstanceState) {
        toolbarView.initViewComponents(getWindow().getDecorView());
        toolbarView.setActionsListener(dashboardPresenter);
    }

    protected void initContentParts(Bundle savedInstanceState) {
        // The cast assumes the layout's content container is a FrameLayout; any other view type
        // throws ClassCastException here.
        FrameLayout content = (FrameLayout) findViewById(R.id.content);
        dashboardContentView.initViewComponents(this, content, false);
        // The content view's root is attached to the container by hand once initViewComponents has
        // built it.
        content.addView(dashboardContentView.getRootView());
        dashboardContentView.setActionsListener(dashboardPresenter);
    }

    protected void initSideMenuParts(Bundle savedInstanceState) {
        sideMenuView.initViewComponents(getWindow().getDecorView());
        sideMenuView.setActionsListener(dashboardPresenter);
    }

    /**
     * Casts the base viewMVP to DashboardView, so the injected view must be one; the same object
     * becomes both the source of dashboard actions and the presenter's view.
     */
    protected void initDashboard(Bundle savedInstanceState) {
        ((DashboardView) viewMVP).setDashboardActionListener(dashboardPresenter);
        dashboardPresenter.setView((DashboardView) viewMVP);
        dashboardPresenter.setDataAdapter(dashboardDataAdapter);
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // The navigation wraps this activity and the module carries the dashboard layout id; the
        // chained components then inject this activity's fields.
        DashboardAuthorizationModule authorizationModule = new DashboardAuthorizationModule(
                new AuthorizationNavigation(this), R.layout.activity_dashboard);
        DashboardComponentsModule dashboardComponentsModule = new DashboardComponentsModule();
        activityComponent
                .addDashboardComponent(authorizationModule)
                .addDashboardPartsComponent(dashboardComponentsModule)
                .inject(this);
    }

    private void checkLocationPermission() {
        // Example: on a first open with the notification center off but ExactTarget on, the
        // request runs and the flag is cleared; with both off nothing happens and the flag stays
        // set, so the check repeats on later opens.
        if (PreferenceUtils.isFirstDashboardOpen(this) &&
                (brandConfig.isNotificationCenterEnabled() || staticConfig.isExactTargetEnabled())) {
            locationPermissionsExtension = new GeoPushPermissionsExtension(this);
            locationPermissionsExtension.getPermissionsManager()
                    .checkPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
            // Cleared right after the request, whatever the user answers, so later opens skip it.
            PreferenceUtils.setFirstDashboardOpen(this, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Null means this instance never asked, so the result is not forwarded.
        if (locationPermissionsExtension != null) {
            locationPermissionsExtension.getPermissionsManager()
                    .onPermissionsResultEvent(PermissionsResultEvent.create(requestCode, permissions, grantResults));
        }
    }
}
