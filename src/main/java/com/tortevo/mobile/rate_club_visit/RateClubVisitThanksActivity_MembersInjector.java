/*
 * Sets the injectable members of a RateClubVisitThanksActivity from six Dagger providers. The
 * constructor or the static create method takes the providers and keeps them in final fields. On
 * each injectMembers call, every provider is passed with the activity to a static helper of
 * ActivityBase_MembersInjector or MVPActivityBase_MembersInjector. The three ActivityBase members
 * are injected before the three MVPActivityBase members.
 */
package com.tortevo.mobile.rate_club_visit;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitThanksPresenter;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitThanksView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fields hold the providers for the activity's base-class members; the view and presenter
 * providers carry the thanks-screen types RateClubVisitThanksView and
 * RateClubVisitThanksPresenter.
 */
public final class RateClubVisitThanksActivity_MembersInjector implements MembersInjector<RateClubVisitThanksActivity> {
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<RateClubVisitThanksView> viewMVPProvider;

  private final Provider<RateClubVisitThanksPresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  /**
   * Keeps each provider as given; the null asserts only run when Java assertions are enabled at
   * run time.
   */
  public RateClubVisitThanksActivity_MembersInjector(Provider<ControllersManager> controllersManagerProvider, Provider<ForceUpdateController> forceUpdateControllerProvider, Provider<IStaticConfig> staticConfigProvider, Provider<RateClubVisitThanksView> viewMVPProvider, Provider<RateClubVisitThanksPresenter> presenterProvider, Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {  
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
   * Returns a new injector from the six providers, taken in the constructor's order.
   */
  public static MembersInjector<RateClubVisitThanksActivity> create(Provider<ControllersManager> controllersManagerProvider, Provider<ForceUpdateController> forceUpdateControllerProvider, Provider<IStaticConfig> staticConfigProvider, Provider<RateClubVisitThanksView> viewMVPProvider, Provider<RateClubVisitThanksPresenter> presenterProvider, Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {  
      return new RateClubVisitThanksActivity_MembersInjector(controllersManagerProvider, forceUpdateControllerProvider, staticConfigProvider, viewMVPProvider, presenterProvider, apptimizeUseCaseProvider);
  }

  @Override
  public void injectMembers(RateClubVisitThanksActivity instance) {  
    // Fails fast with a NullPointerException on a null activity, before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    // The MVP members come from the thanks-screen providers, after the three ActivityBase members
    // are already in place.
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
  }
}
