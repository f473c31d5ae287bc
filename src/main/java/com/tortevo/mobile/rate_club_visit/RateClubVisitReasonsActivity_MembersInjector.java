/*
 * Fills the injectable members of a RateClubVisitReasonsActivity from six Dagger providers. The
 * providers arrive once, through the constructor or the static create method, and stay in final
 * fields. injectMembers then hands each provider, with the activity, to a static inject helper of
 * ActivityBase_MembersInjector or MVPActivityBase_MembersInjector. The three ActivityBase members
 * are set before the three MVPActivityBase members. The injector keeps no per-activity state
 * between calls.
 */
package com.tortevo.mobile.rate_club_visit;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitReasonsPresenter;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitReasonsView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each field pairs one member of the activity's base classes with the provider that supplies it;
 * the provider types set what this screen receives, such as RateClubVisitReasonsView and
 * RateClubVisitReasonsPresenter for the view and presenter.
 */
public final class RateClubVisitReasonsActivity_MembersInjector implements MembersInjector<RateClubVisitReasonsActivity> {
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<RateClubVisitReasonsView> viewMVPProvider;

  private final Provider<RateClubVisitReasonsPresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  /**
   * Stores the providers in argument order; the asserts only check for null when Java assertions
   * are enabled at run time.
   */
  public RateClubVisitReasonsActivity_MembersInjector(Provider<ControllersManager> controllersManagerProvider, Provider<ForceUpdateController> forceUpdateControllerProvider, Provider<IStaticConfig> staticConfigProvider, Provider<RateClubVisitReasonsView> viewMVPProvider, Provider<RateClubVisitReasonsPresenter> presenterProvider, Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {  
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
   * Builds a fresh injector from the same six providers, in the same order as the constructor
   * takes them.
   */
  public static MembersInjector<RateClubVisitReasonsActivity> create(Provider<ControllersManager> controllersManagerProvider, Provider<ForceUpdateController> forceUpdateControllerProvider, Provider<IStaticConfig> staticConfigProvider, Provider<RateClubVisitReasonsView> viewMVPProvider, Provider<RateClubVisitReasonsPresenter> presenterProvider, Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {  
      return new RateClubVisitReasonsActivity_MembersInjector(controllersManagerProvider, forceUpdateControllerProvider, staticConfigProvider, viewMVPProvider, presenterProvider, apptimizeUseCaseProvider);
  }

  @Override
  public void injectMembers(RateClubVisitReasonsActivity instance) {  
    // A null activity is rejected with a NullPointerException before any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    // The view, presenter and Apptimize use case belong to the MVP base, and here they come from
    // the reasons-screen providers.
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
  }
}
