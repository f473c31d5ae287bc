/*
 * Dagger MembersInjector that fills the fields RateClubVisitActivity inherits from ActivityBase
 * and MVPActivityBase. It holds six providers received at construction. Each injectMembers call
 * reads them again through the static helpers of the base classes' injectors. The three
 * ActivityBase fields are set first, then the view, presenter and Apptimize use case on
 * MVPActivityBase.
 */
package com.tortevo.mobile.rate_club_visit;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitPresenter;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateClubVisitActivity_MembersInjector implements MembersInjector<RateClubVisitActivity> {
  /**
   * Each provider is asked for a value on every injectMembers call; whether that value is shared
   * or new depends on how it is bound.
   */
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<RateClubVisitView> viewMVPProvider;

  private final Provider<RateClubVisitPresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  /**
   * The null checks use assert, so they run only when assertions are enabled at runtime; otherwise
   * a null provider is stored as-is.
   */
  public RateClubVisitActivity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<RateClubVisitView> viewMVPProvider,
      Provider<RateClubVisitPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {  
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
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<RateClubVisitActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<RateClubVisitView> viewMVPProvider,
      Provider<RateClubVisitPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {  
      return new RateClubVisitActivity_MembersInjector(
          controllersManagerProvider,
          forceUpdateControllerProvider,
          staticConfigProvider,
          viewMVPProvider,
          presenterProvider,
          apptimizeUseCaseProvider);
  }

  @Override
  public void injectMembers(RateClubVisitActivity instance) {
    // Fails at once with a clear message instead of inside one of the helper calls below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class helpers write the fields; fields declared on ActivityBase are set before
    // those declared on MVPActivityBase.
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(
        instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(
        instance, staticConfigProvider);
    // The view and presenter are injected together, so both are present once this method returns.
    MVPActivityBase_MembersInjector.injectViewMVP(
        instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(
        instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(
        instance, apptimizeUseCaseProvider);
  }
}
