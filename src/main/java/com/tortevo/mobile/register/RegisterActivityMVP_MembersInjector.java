/*
 * Fills a RegisterActivityMVP instance from Dagger providers, one provider per injected field.
 * injectMembers first sets the ActivityBase fields and then the MVPActivityBase fields through
 * their own injectors, and last assigns the two first-screen fields directly. Each field gets the
 * value of its provider's get() call at injection time, so the provider's scoping decides whether
 * values are shared. The static inject methods set one first-screen field without building an
 * injector.
 */
package com.tortevo.mobile.register;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.register.presenter.BaseRegistrationPresenter;
import com.tortevo.mobile.register.view.RegistrationPageView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivityMVP_MembersInjector implements MembersInjector<RegisterActivityMVP> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<RegistrationPageView> viewMVPProvider;

  private final Provider<BaseRegistrationPresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  private final Provider<RegistrationPageView> registerFirstScreenViewProvider;

  private final Provider<BaseRegistrationPresenter>
      registerFirstScreenPresenterProvider;

  public RegisterActivityMVP_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<RegistrationPageView> viewMVPProvider,
      Provider<BaseRegistrationPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<RegistrationPageView> registerFirstScreenViewProvider,
      Provider<BaseRegistrationPresenter> registerFirstScreenPresenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at get() time.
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
    assert registerFirstScreenViewProvider != null;
    this.registerFirstScreenViewProvider = registerFirstScreenViewProvider;
    assert registerFirstScreenPresenterProvider != null;
    this.registerFirstScreenPresenterProvider = registerFirstScreenPresenterProvider;
  }

  /**
   * Static factory that forwards all eight providers to the constructor in the same order.
   */
  public static MembersInjector<RegisterActivityMVP> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<RegistrationPageView> viewMVPProvider,
      Provider<BaseRegistrationPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<RegistrationPageView> registerFirstScreenViewProvider,
      Provider<BaseRegistrationPresenter> registerFirstScreenPresenterProvider) {
    return new RegisterActivityMVP_MembersInjector(
        controllersManagerProvider,
        forceUpdateControllerProvider,
        staticConfigProvider,
        viewMVPProvider,
        presenterProvider,
        apptimizeUseCaseProvider,
        registerFirstScreenViewProvider,
        registerFirstScreenPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivityMVP instance) {
    // A null target fails fast with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before this class's own fields, ending with the two first-screen
    // fields.
    ActivityBase_MembersInjector.injectControllersManager(
        instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(
        instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(
        instance, staticConfigProvider);
    MVPActivityBase_MembersInjector.injectViewMVP(
        instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(
        instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(
        instance, apptimizeUseCaseProvider);
    // Direct assignment works because the two fields are package-private in RegisterActivityMVP,
    // which is in the same package. The provider may return null for them, which the activity
    // treats as a single-page flow.
    instance.registerFirstScreenView = registerFirstScreenViewProvider.get();
    instance.registerFirstScreenPresenter = registerFirstScreenPresenterProvider.get();
  }

  /**
   * Sets only the first-screen view, calling get() once on the given provider.
   */
  public static void injectRegisterFirstScreenView(
      RegisterActivityMVP instance,
      Provider<RegistrationPageView> registerFirstScreenViewProvider) {
    instance.registerFirstScreenView = registerFirstScreenViewProvider.get();
  }

  /**
   * Sets only the first-screen presenter from its provider, leaving all other fields unchanged.
   */
  public static void injectRegisterFirstScreenPresenter(
      RegisterActivityMVP instance,
      Provider<BaseRegistrationPresenter> registerFirstScreenPresenterProvider) {
    instance.registerFirstScreenPresenter = registerFirstScreenPresenterProvider.get();
  }
}
