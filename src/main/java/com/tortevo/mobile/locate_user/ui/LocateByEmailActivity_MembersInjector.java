/*
 * Injects the six base-class dependencies into a LocateByEmailActivity after it has been created.
 * The constructor and create both store the same six providers. injectMembers then gives each one
 * to the base-class helpers in a fixed order. There are no fields besides the providers, so
 * repeated calls on different activities share only these providers. Only the view and presenter
 * provider types differ from the other screen injectors here, and they are tied to the email
 * screen.
 */
package com.tortevo.mobile.locate_user.ui;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.locate_user.presenter.LocateByEmailPresenter;
import com.tortevo.mobile.locate_user.view.LocateByEmailView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocateByEmailActivity_MembersInjector
    implements MembersInjector<LocateByEmailActivity> {
  /**
   * The fields are one provider per injected member of ActivityBase or MVPActivityBase. The
   * providers are stored rather than called, so building this injector obtains none of the
   * objects.
   */
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<LocateByEmailView> viewMVPProvider;

  private final Provider<LocateByEmailPresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  public LocateByEmailActivity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<LocateByEmailView> viewMVPProvider,
      Provider<LocateByEmailPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    // The non-null checks are Java asserts and are skipped unless assertions are switched on for
    // the runtime.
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
   * Equivalent to calling the constructor, with the arguments forwarded unchanged. The result is
   * typed as MembersInjector.
   */
  public static MembersInjector<LocateByEmailActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<LocateByEmailView> viewMVPProvider,
      Provider<LocateByEmailPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    return new LocateByEmailActivity_MembersInjector(
        controllersManagerProvider,
        forceUpdateControllerProvider,
        staticConfigProvider,
        viewMVPProvider,
        presenterProvider,
        apptimizeUseCaseProvider);
  }

  @Override
  public void injectMembers(LocateByEmailActivity instance) {
    // A null activity is rejected with a NullPointerException, and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is fixed: controllers manager, force-update controller and static config through
    // ActivityBase_MembersInjector, then view, presenter and use case through
    // MVPActivityBase_MembersInjector.
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(
        instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
  }
}
