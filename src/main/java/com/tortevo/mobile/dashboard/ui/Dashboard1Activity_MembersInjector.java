/*
 * Fills every injected field of Dashboard1Activity from sixteen providers given at construction.
 * injectMembers first hands the inherited fields to the ActivityBase and MVPActivityBase
 * injectors, then assigns the activity's own fields directly, calling get() on each provider. The
 * static inject methods each set one field from one provider, so a single field can be filled
 * without the whole injector. The staticConfig provider feeds two fields, the inherited one and
 * the activity's own, with a separate get() for each.
 */
package com.tortevo.mobile.dashboard.ui;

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
import com.tortevo.mobile.dashboard.content.view.DashboardContentView;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.presenter.DashboardPresenter;
import com.tortevo.mobile.dashboard.side_menu.view.SideMenuView;
import com.tortevo.mobile.dashboard.toolbar.view.DashboardToolbarView;
import com.tortevo.mobile.dashboard.usecases.IDashboardStatsUseCase;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so objects are fetched only when injectMembers or a
 * static inject method runs.
 */
public final class Dashboard1Activity_MembersInjector implements MembersInjector<Dashboard1Activity> {
  /**
   * Each provider field is final and set once in the constructor; the first six feed inherited
   * fields and the rest feed fields declared in Dashboard1Activity, while staticConfig feeds both.
   */
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  /**
   * Typed as the base AuthorizationView, yet initDashboard casts the injected view to
   * DashboardView, so this provider has to yield a DashboardView or the activity fails during
   * creation.
   */
  private final Provider<AuthorizationView> viewMVPProvider;

  /**
   * Supplies the base-class presenter, which is separate from the one dashboardPresenterProvider
   * supplies for the dashboard's views.
   */
  private final Provider<AuthorizationPresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  private final Provider<BrandConfig> brandConfigProvider;

  private final Provider<IAuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<IDashboardStatsUseCase> dashboardStatsUseCaseProvider;

  private final Provider<IAuthorizationNavigation> authorizationNavigationProvider;

  private final Provider<DashboardContentView> dashboardContentViewProvider;

  private final Provider<SideMenuView> sideMenuViewProvider;

  private final Provider<DashboardToolbarView> toolbarViewProvider;

  private final Provider<DashboardPresenter> dashboardPresenterProvider;

  private final Provider<AppRatingEventsController> appRatingEventsControllerProvider;

  private final Provider<IDataAdapter<DashboardData>> dashboardDataAdapterProvider;

  /**
   * Every provider must be non-null. The parameter order matches create, and because all sixteen
   * generic types differ, an argument in the wrong position fails to compile.
   */
  public Dashboard1Activity_MembersInjector(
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
      Provider<DashboardContentView> dashboardContentViewProvider,
      Provider<SideMenuView> sideMenuViewProvider,
      Provider<DashboardToolbarView> toolbarViewProvider,
      Provider<DashboardPresenter> dashboardPresenterProvider,
      Provider<AppRatingEventsController> appRatingEventsControllerProvider,
      Provider<IDataAdapter<DashboardData>> dashboardDataAdapterProvider) {  
      // These asserts run only when Java assertions are enabled; otherwise a null provider is
      // stored and fails with NullPointerException on its first get().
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
      assert dashboardContentViewProvider != null;
      this.dashboardContentViewProvider = dashboardContentViewProvider;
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
   * Forwards its arguments unchanged to the constructor and returns the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<Dashboard1Activity> create(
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
      Provider<DashboardContentView> dashboardContentViewProvider,
      Provider<SideMenuView> sideMenuViewProvider,
      Provider<DashboardToolbarView> toolbarViewProvider,
      Provider<DashboardPresenter> dashboardPresenterProvider,
      Provider<AppRatingEventsController> appRatingEventsControllerProvider,
      Provider<IDataAdapter<DashboardData>> dashboardDataAdapterProvider) {
    return new Dashboard1Activity_MembersInjector(controllersManagerProvider, forceUpdateControllerProvider, staticConfigProvider, viewMVPProvider, presenterProvider, apptimizeUseCaseProvider, brandConfigProvider, authorizationUseCaseProvider, dashboardStatsUseCaseProvider, authorizationNavigationProvider, dashboardContentViewProvider, sideMenuViewProvider, toolbarViewProvider, dashboardPresenterProvider, appRatingEventsControllerProvider, dashboardDataAdapterProvider);
  }

  @Override
  public void injectMembers(Dashboard1Activity instance) {
    // Rejects null before any provider is touched, so no get() runs and no object is created for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first through the base-class injectors and the activity's own
    // fields after them; within each group, fields are set in the order of the calls.
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
    // A second get() on the provider already passed to
    // ActivityBase_MembersInjector.injectStaticConfig; an unscoped provider may return a different
    // object than the one stored in the inherited field.
    instance.staticConfig = staticConfigProvider.get();
    instance.brandConfig = brandConfigProvider.get();
    instance.authorizationUseCase = authorizationUseCaseProvider.get();
    instance.dashboardStatsUseCase = dashboardStatsUseCaseProvider.get();
    instance.authorizationNavigation = authorizationNavigationProvider.get();
    instance.dashboardContentView = dashboardContentViewProvider.get();
    instance.sideMenuView = sideMenuViewProvider.get();
    instance.toolbarView = toolbarViewProvider.get();
    // initDashboard and the init methods later bind this presenter to the view, the adapter and
    // each view's listener, so it must be in place before onCreate runs its setup.
    instance.dashboardPresenter = dashboardPresenterProvider.get();
    instance.appRatingEventsController = appRatingEventsControllerProvider.get();
    instance.dashboardDataAdapter = dashboardDataAdapterProvider.get();
  }

  /**
   * instance.staticConfig resolves to the field Dashboard1Activity declares, so this sets only
   * that field and leaves the inherited one to ActivityBase_MembersInjector.
   */
  public static void injectStaticConfig(
      Dashboard1Activity instance, Provider<IStaticConfig> staticConfigProvider) {
    instance.staticConfig = staticConfigProvider.get();
  }

  /**
   * Like the other static inject methods, it calls get() once and assigns the result, with no null
   * check on the instance or on the value.
   */
  public static void injectBrandConfig(
      Dashboard1Activity instance, Provider<BrandConfig> brandConfigProvider) {
    instance.brandConfig = brandConfigProvider.get();
  }

  public static void injectAuthorizationUseCase(
      Dashboard1Activity instance,
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider) {
    instance.authorizationUseCase = authorizationUseCaseProvider.get();
  }

  public static void injectDashboardStatsUseCase(
      Dashboard1Activity instance,
      Provider<IDashboardStatsUseCase> dashboardStatsUseCaseProvider) {
    instance.dashboardStatsUseCase = dashboardStatsUseCaseProvider.get();
  }

  public static void injectAuthorizationNavigation(
      Dashboard1Activity instance,
      Provider<IAuthorizationNavigation> authorizationNavigationProvider) {
    instance.authorizationNavigation = authorizationNavigationProvider.get();
  }

  public static void injectDashboardContentView(
      Dashboard1Activity instance, Provider<DashboardContentView> dashboardContentViewProvider) {
    instance.dashboardContentView = dashboardContentViewProvider.get();
  }

  public static void injectSideMenuView(
      Dashboard1Activity instance, Provider<SideMenuView> sideMenuViewProvider) {
    instance.sideMenuView = sideMenuViewProvider.get();
  }

  public static void injectToolbarView(
      Dashboard1Activity instance, Provider<DashboardToolbarView> toolbarViewProvider) {
    instance.toolbarView = toolbarViewProvider.get();
  }

  /**
   * Replacing only the presenter after onCreate would leave the views listening to the earlier
   * presenter, because listeners are set only in the init methods.
   */
  public static void injectDashboardPresenter(
      Dashboard1Activity instance, Provider<DashboardPresenter> dashboardPresenterProvider) {
    instance.dashboardPresenter = dashboardPresenterProvider.get();
  }

  /**
   * The controller fetched here is the one declareControllers adds to the ControllersManager.
   */
  public static void injectAppRatingEventsController(
      Dashboard1Activity instance,
      Provider<AppRatingEventsController> appRatingEventsControllerProvider) {
    instance.appRatingEventsController = appRatingEventsControllerProvider.get();
  }

  /**
   * initDashboard passes this adapter to the presenter, so it has to be set before initDashboard
   * runs.
   */
  public static void injectDashboardDataAdapter(
      Dashboard1Activity instance,
      Provider<IDataAdapter<DashboardData>> dashboardDataAdapterProvider) {
    instance.dashboardDataAdapter = dashboardDataAdapterProvider.get();
  }
}
