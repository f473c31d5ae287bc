/*
 * Fills the injected fields of ForgotPasscodeActivity from six providers, one per dependency.
 * create and the constructor only store the providers. injectMembers then delegates field by field
 * to the two base classes' static injectors: ActivityBase's injector receives the controllers
 * manager, force-update controller and static config providers, then MVPActivityBase's injector
 * receives the view, presenter and use-case providers, in that order.
 */
package com.tortevo.mobile.forgot_pass.ui;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.forgot_pass.presenter.ForgotPassPresenter;
import com.tortevo.mobile.forgot_pass.view.ForgotPassView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasscodeActivity_MembersInjector
    implements MembersInjector<ForgotPasscodeActivity> {
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<ForgotPassView> viewMVPProvider;

  private final Provider<ForgotPassPresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  public ForgotPasscodeActivity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<ForgotPassView> viewMVPProvider,
      Provider<ForgotPassPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    // Java assert statements only run when assertions are enabled, so on a default runtime a null
    // provider is stored without any error here.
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
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ForgotPasscodeActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<ForgotPassView> viewMVPProvider,
      Provider<ForgotPassPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    return new ForgotPasscodeActivity_MembersInjector(
        controllersManagerProvider,
        forceUpdateControllerProvider,
        staticConfigProvider,
        viewMVPProvider,
        presenterProvider,
        apptimizeUseCaseProvider);
  }

  @Override
  public void injectMembers(ForgotPasscodeActivity instance) {
    // Rejects a null target with a NullPointerException before any provider is handed to a base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself rather than a value, leaving it to the base injector to obtain
    // the instance.
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(
        instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    // The three MVP fields are set after the three ActivityBase fields.
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
  }
}
