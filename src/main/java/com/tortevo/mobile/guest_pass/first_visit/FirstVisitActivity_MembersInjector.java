/*
 * Fills the injected fields of FirstVisitActivity from six Providers supplied through the
 * constructor or create. injectMembers first calls the static helpers of
 * ActivityBase_MembersInjector for the controllers manager, force-update controller and static
 * config. It then calls MVPActivityBase_MembersInjector for the view, presenter and use case. Each
 * helper is passed its Provider.
 */
package com.tortevo.mobile.guest_pass.first_visit;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.guest_pass.first_visit.presenters.FirstVisitListPresenter;
import com.tortevo.mobile.guest_pass.first_visit.view.FirstVisitListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstVisitActivity_MembersInjector implements MembersInjector<FirstVisitActivity> {
  private final Provider<ControllersManager> controllersManagerProvider;
  private final Provider<ForceUpdateController> forceUpdateControllerProvider;
  private final Provider<IStaticConfig> staticConfigProvider;
  private final Provider<FirstVisitListView> viewMVPProvider;
  private final Provider<FirstVisitListPresenter> presenterProvider;
  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;
  
  /**
   * The assert statements check for null only when assertions are enabled at run time; otherwise a
   * null Provider is stored as given.
   */
  public FirstVisitActivity_MembersInjector(Provider<ControllersManager> controllersManagerProvider, Provider<ForceUpdateController> forceUpdateControllerProvider, Provider<IStaticConfig> staticConfigProvider, Provider<FirstVisitListView> viewMVPProvider, Provider<FirstVisitListPresenter> presenterProvider, Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {  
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
   * Static factory with the same parameter order as the constructor, adding no logic of its own.
   */
  public static MembersInjector<FirstVisitActivity> create(Provider<ControllersManager> controllersManagerProvider, Provider<ForceUpdateController> forceUpdateControllerProvider, Provider<IStaticConfig> staticConfigProvider, Provider<FirstVisitListView> viewMVPProvider, Provider<FirstVisitListPresenter> presenterProvider, Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {  
      return new FirstVisitActivity_MembersInjector(controllersManagerProvider, forceUpdateControllerProvider, staticConfigProvider, viewMVPProvider, presenterProvider, apptimizeUseCaseProvider);
  }

  /**
   * Throws NullPointerException for a null activity before any helper runs. Each helper is handed
   * its Provider rather than a resolved value. The ActivityBase helpers run before the
   * MVPActivityBase ones. A new injected field in either base class needs a matching Provider
   * parameter here and in create.
   */
  @Override
  public void injectMembers(FirstVisitActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
  }
}
