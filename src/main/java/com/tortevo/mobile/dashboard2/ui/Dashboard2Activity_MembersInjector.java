/*
 * Fills every injectable field of the dashboard activity from providers, including fields set
 * through its base classes' injectors as well as the activity's own. One provider is held per
 * dependency, passed through the constructor or create in a fixed parameter order. injectMembers
 * assigns the base-class members through the base injectors' static helpers first, then the
 * activity's own fields. The static inject methods each set a single field, and the providers' get
 * calls decide whether the instances handed out are new or shared.
 */
package com.tortevo.mobile.dashboard2.ui;

import com.tortevo.mobile.app_rating.ui.AppRatingEventsController;
import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.presenter.AuthorizationPresenter;
import com.tortevo.mobile.core.presentation.view.impl.AuthorizationView;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.usecases.IDashboardStatsUseCase;
import com.tortevo.mobile.dashboard2.presenter.Dashboard2Presenter;
import com.tortevo.mobile.dashboard2.side_menu.view.impl.Dashboard2SideMenuView;
import com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarView;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers, not values. Nothing is resolved until injectMembers runs, and each run calls
 * get again on every provider.
 */
public final class Dashboard2Activity_MembersInjector implements MembersInjector<Dashboard2Activity> {
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<AuthorizationView> viewMVPProvider;

  private final Provider<AuthorizationPresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  private final Provider<BrandConfig> brandConfigProvider;

  private final Provider<IAuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<IDashboardStatsUseCase> dashboardStatsUseCaseProvider;

  private final Provider<IAuthorizationNavigation> authorizationNavigationProvider;

  private final Provider<Dashboard2SideMenuView> sideMenuViewProvider;

  private final Provider<Dashboard2ToolbarView> toolbarViewProvider;

  private final Provider<Dashboard2Presenter> dashboardPresenterProvider;

  private final Provider<AppRatingEventsController> appRatingEventsControllerProvider;

  private final Provider<IDataAdapter<DashboardData>> dashboardDataAdapterProvider;

  /**
   * Base-class dependencies come first: controllers manager, force-update controller, static
   * config, MVP view, presenter and Apptimize use case. The activity's own fields follow in their
   * declaration order.
   */
  public Dashboard2Activity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<AuthorizationView> viewMVPProvider,
      Provider<AuthorizationPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
      Provider<IDashboardStatsUseCase> dashboardStatsUseCaseProvider,
      Provider<IAuthorizationNavigation> authorizationNavigationProvider,
      Provider<Dashboard2SideMenuView> sideMenuViewProvider,
      Provider<Dashboard2ToolbarView> toolbarViewProvider,
      Provider<Dashboard2Presenter> dashboardPresenterProvider,
      Provider<AppRatingEventsController> appRatingEventsControllerProvider,
      Provider<IDataAdapter<DashboardData>> dashboardDataAdapterProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    // Otherwise a null provider is stored and fails later with a NullPointerException when
    // injectMembers calls get on it.
    assert controllersManagerProvider != null;
    this.controllersManagerProvider = controllersManagerProvider;
    assert forceUpdateControllerProvider != null;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    assert staticConfigProvider != null;
    this.staticConfigProvider = staticConfigProvider;
    assert viewMVPProvider != null;
    this.viewMVPProvider = viewMVPProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apptimizeUseCaseProvider != null;
    this.apptimizeUseCaseProvider = apptimizeUseCaseProvider;
    assert brandConfigProvider != null;
    this.brandConfigProvider = brandConfigProvider;
    assert authorizationUseCaseProvider != null;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    assert dashboardStatsUseCaseProvider != null;
    this.dashboardStatsUseCaseProvider = dashboardStatsUseCaseProvider;
    assert authorizationNavigationProvider != null;
    this.authorizationNavigationProvider = authorizationNavigationProvider;
    assert sideMenuViewProvider != null;
    this.sideMenuViewProvider = sideMenuViewProvider;
    assert toolbarViewProvider != null;
    this.toolbarViewProvider = toolbarViewProvider;
    assert dashboardPresenterProvider != null;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
    assert appRatingEventsControllerProvider != null;
    this.appRatingEventsControllerProvider = appRatingEventsControllerProvider;
    assert dashboardDataAdapterProvider != null;
    this.dashboardDataAdapterProvider = dashboardDataAdapterProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface. It adds no
   * checks beyond those in the constructor.
   */
  public static MembersInjector<Dashboard2Activity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<AuthorizationView> viewMVPProvider,
      Provider<AuthorizationPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
      Provider<IDashboardStatsUseCase> dashboardStatsUseCaseProvider,
      Provider<IAuthorizationNavigation> authorizationNavigationProvider,
      Provider<Dashboard2SideMenuView> sideMenuViewProvider,
      Provider<Dashboard2ToolbarView> toolbarViewProvider,
      Provider<Dashboard2Presenter> dashboardPresenterProvider,
      Provider<AppRatingEventsController> appRatingEventsControllerProvider,
      Provider<IDataAdapter<DashboardData>> dashboardDataAdapterProvider) {
    return new Dashboard2Activity_MembersInjector(
        controllersManagerProvider,
        forceUpdateControllerProvider,
        staticConfigProvider,
        viewMVPProvider,
        presenterProvider,
        apptimizeUseCaseProvider,
        brandConfigProvider,
        authorizationUseCaseProvider,
        dashboardStatsUseCaseProvider,
        authorizationNavigationProvider,
        sideMenuViewProvider,
        toolbarViewProvider,
        dashboardPresenterProvider,
        appRatingEventsControllerProvider,
        dashboardDataAdapterProvider);
  }

  @Override
  public void injectMembers(Dashboard2Activity instance) {
    // A null instance fails here with a descriptive message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set before the activity's own fields, through the static helpers of
    // the ActivityBase and MVPActivityBase injectors.
    ActivityBase_MembersInjector.injectControllersManager(
        instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(
        instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
    // staticConfigProvider is queried a second time here, for the field Dashboard2Activity
    // declares itself. The two fields hold the same object only if the provider returns a shared
    // instance.
    instance.staticConfig = staticConfigProvider.get();
    instance.brandConfig = brandConfigProvider.get();
    // Each provider's get runs once per injectMembers call, in field declaration order. If a
    // provider throws, the fields after it stay unset.
    instance.authorizationUseCase = authorizationUseCaseProvider.get();
    instance.dashboardStatsUseCase = dashboardStatsUseCaseProvider.get();
    instance.authorizationNavigation = authorizationNavigationProvider.get();
    instance.sideMenuView = sideMenuViewProvider.get();
    instance.toolbarView = toolbarViewProvider.get();
    instance.dashboardPresenter = dashboardPresenterProvider.get();
    instance.appRatingEventsController = appRatingEventsControllerProvider.get();
    instance.dashboardDataAdapter = dashboardDataAdapterProvider.get();
  }

  /**
   * Single-field helper that calls get on the given provider and assigns the matching
   * package-private field. There is no null check on instance, so a null instance throws
   * NullPointerException at the field access.
   */
  public static void injectStaticConfig(
      Dashboard2Activity instance, Provider<IStaticConfig> staticConfigProvider) {
    instance.staticConfig = staticConfigProvider.get();
  }

  public static void injectBrandConfig(
      Dashboard2Activity instance, Provider<BrandConfig> brandConfigProvider) {
    // Works like injectStaticConfig, and calling it again replaces the field with a new get
    // result.
    instance.brandConfig = brandConfigProvider.get();
  }

  public static void injectAuthorizationUseCase(
      Dashboard2Activity instance,
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider) {
    instance.authorizationUseCase = authorizationUseCaseProvider.get();
  }

  public static void injectDashboardStatsUseCase(
      Dashboard2Activity instance,
      Provider<IDashboardStatsUseCase> dashboardStatsUseCaseProvider) {
    instance.dashboardStatsUseCase = dashboardStatsUseCaseProvider.get();
  }

  public static void injectAuthorizationNavigation(
      Dashboard2Activity instance,
      Provider<IAuthorizationNavigation> authorizationNavigationProvider) {
    instance.authorizationNavigation = authorizationNavigationProvider.get();
  }

  public static void injectSideMenuView(
      Dashboard2Activity instance, Provider<Dashboard2SideMenuView> sideMenuViewProvider) {
    instance.sideMenuView = sideMenuViewProvider.get();
  }

  public static void injectToolbarView(
      Dashboard2Activity instance, Provider<Dashboard2ToolbarView> toolbarViewProvider) {
    instance.toolbarView = toolbarViewProvider.get();
  }

  /**
   * Sets only the activity's dashboardPresenter field. Whatever
   * MVPActivityBase_MembersInjector.injectPresenter assigned during injectMembers is left
   * unchanged.
   */
  public static void injectDashboardPresenter(
      Dashboard2Activity instance, Provider<Dashboard2Presenter> dashboardPresenterProvider) {
    instance.dashboardPresenter = dashboardPresenterProvider.get();
  }

  public static void injectAppRatingEventsController(
      Dashboard2Activity instance,
      Provider<AppRatingEventsController> appRatingEventsControllerProvider) {
    // The activity marks this field @NonNull, but this helper does not check what the provider
    // returns.
    instance.appRatingEventsController = appRatingEventsControllerProvider.get();
  }

  public static void injectDashboardDataAdapter(
      Dashboard2Activity instance,
      Provider<IDataAdapter<DashboardData>> dashboardDataAdapterProvider) {
    // Like the other helpers, this depends only on the provider passed in, not on the providers
    // held by an injector instance.
    instance.dashboardDataAdapter = dashboardDataAdapterProvider.get();
  }
}
