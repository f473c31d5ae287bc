/*
 * Dagger members injector for AutoLoginActivity. It holds one provider per injectable field, and
 * create() wraps them in a new injector. injectMembers hands each provider to the static helpers
 * generated for the two base classes. The three ActivityBase fields are filled first, then the
 * three MVPActivityBase fields (view, presenter, experiment use case), all on the instance passed
 * in.
 */
package com.tortevo.mobile.login.ui;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.login.presenter.AutoLoginPresenter;
import com.tortevo.mobile.login.view.AutoLoginView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, so each value is fetched from its provider when injection runs rather than
 * when the injector is built.
 */
public final class AutoLoginActivity_MembersInjector implements MembersInjector<AutoLoginActivity> {
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<AutoLoginView> viewMVPProvider;

  private final Provider<AutoLoginPresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  public AutoLoginActivity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<AutoLoginView> viewMVPProvider,
      Provider<AutoLoginPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // without complaint and fails later, during injection.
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
   * Static factory with the same argument order as the constructor; the graph calls this instead
   * of using new directly.
   */
  public static MembersInjector<AutoLoginActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<AutoLoginView> viewMVPProvider,
      Provider<AutoLoginPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    return new AutoLoginActivity_MembersInjector(controllersManagerProvider, forceUpdateControllerProvider, staticConfigProvider, viewMVPProvider, presenterProvider, apptimizeUseCaseProvider);
  }

  @Override
  public void injectMembers(AutoLoginActivity instance) {
    // Fails fast with a clear message rather than letting the first helper call dereference null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go in first, so values used by ActivityBase are set before the
    // MVP-specific ones.
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    // The view and presenter providers come from the login graph built in
    // AutoLoginActivity.injectMVPComponents.
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
  }
}
