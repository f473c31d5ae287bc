/*
 * Sets a DealsListsActivity's inherited dependencies from six providers: three fields of
 * ActivityBase, then the view, presenter and Apptimize use case of MVPActivityBase. The
 * constructor only stores the providers, and the work happens in injectMembers, which hands each
 * provider to the base classes' static inject helpers. The injector keeps no per-activity state,
 * so one instance can fill any number of activities.
 */
package com.tortevo.mobile.deals.ui;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the inherited fields of ActivityBase and MVPActivityBase on a DealsListsActivity.
 */
public final class DealsListsActivity_MembersInjector implements MembersInjector<DealsListsActivity> {
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<BaseView> viewMVPProvider;

  private final Provider<BasePresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  public DealsListsActivity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<BaseView> viewMVPProvider,
      Provider<BasePresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    // The assert checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is.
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
   * Static entry point equal to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<DealsListsActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<BaseView> viewMVPProvider,
      Provider<BasePresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    return new DealsListsActivity_MembersInjector(
        controllersManagerProvider,
        forceUpdateControllerProvider,
        staticConfigProvider,
        viewMVPProvider,
        presenterProvider,
        apptimizeUseCaseProvider);
  }

  @Override
  public void injectMembers(DealsListsActivity instance) {
    // A null activity is rejected before any field is touched, so there is no half-filled
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ActivityBase fields are set before the MVPActivityBase ones, superclass first; each helper
    // receives the provider itself rather than a value taken from it.
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
  }
}
