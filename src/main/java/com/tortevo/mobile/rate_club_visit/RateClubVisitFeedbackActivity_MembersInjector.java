/*
 * Dagger MembersInjector for RateClubVisitFeedbackActivity. It keeps six providers and, in
 * injectMembers, hands each one to the matching static helper on ActivityBase_MembersInjector or
 * MVPActivityBase_MembersInjector, which sets the inherited field. Controllers manager,
 * force-update controller and static config are set first, followed by the feedback view, the
 * feedback presenter and the Apptimize use case.
 */
package com.tortevo.mobile.rate_club_visit;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitFeedbackPresenter;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitFeedbackView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateClubVisitFeedbackActivity_MembersInjector
    implements MembersInjector<RateClubVisitFeedbackActivity> {
  /**
   * Held for the injector's lifetime and read again on every injectMembers call.
   */
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  /**
   * The view and presenter providers carry the feedback-screen types, which fixes the types of the
   * base class's generic view and presenter fields for this activity.
   */
  private final Provider<RateClubVisitFeedbackView> viewMVPProvider;

  private final Provider<RateClubVisitFeedbackPresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  /**
   * The assert checks apply only when assertions are enabled; with them off, a null provider is
   * kept and fails later, when injectMembers uses it.
   */
  public RateClubVisitFeedbackActivity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<RateClubVisitFeedbackView> viewMVPProvider,
      Provider<RateClubVisitFeedbackPresenter> presenterProvider,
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
   * Equivalent to calling the constructor, but returns the result as the MembersInjector
   * interface.
   */
  public static MembersInjector<RateClubVisitFeedbackActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<RateClubVisitFeedbackView> viewMVPProvider,
      Provider<RateClubVisitFeedbackPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    return new RateClubVisitFeedbackActivity_MembersInjector(
        controllersManagerProvider,
        forceUpdateControllerProvider,
        staticConfigProvider,
        viewMVPProvider,
        presenterProvider,
        apptimizeUseCaseProvider);
  }

  @Override
  public void injectMembers(RateClubVisitFeedbackActivity instance) {
    // Rejects a null target immediately, before any helper tries to write into it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order of the base classes: ActivityBase first, then
    // MVPActivityBase.
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(
        instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    // Sets the view before the presenter; both come from this screen's providers.
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
  }
}
