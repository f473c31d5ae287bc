/*
 * Dagger members injector for ChangeEmailActivity. It holds one provider for each injected field.
 * injectMembers passes these providers to the static helpers of ActivityBase_MembersInjector and
 * MVPActivityBase_MembersInjector, which set the fields those base classes declare. The create
 * factory and the constructor take the same six providers in the same order.
 */
package com.tortevo.mobile.change_email;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.change_email.presenter.ChangeEmailPresenter;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.locate_user.view.EmailInputView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailActivity_MembersInjector implements MembersInjector<ChangeEmailActivity> {
  /**
   * Each provider is stored as given and is not resolved until injectMembers calls the matching
   * helper.
   */
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<EmailInputView<IChangeEmailActionsListener>> viewMVPProvider;

  private final Provider<ChangeEmailPresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  public ChangeEmailActivity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<EmailInputView<IChangeEmailActionsListener>> viewMVPProvider,
      Provider<ChangeEmailPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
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

  public static MembersInjector<ChangeEmailActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<EmailInputView<IChangeEmailActionsListener>> viewMVPProvider,
      Provider<ChangeEmailPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    // Argument order must match the constructor exactly, because several parameters share the
    // Provider type pattern.
    return new ChangeEmailActivity_MembersInjector(controllersManagerProvider, forceUpdateControllerProvider, staticConfigProvider, viewMVPProvider, presenterProvider, apptimizeUseCaseProvider);
  }

  @Override
  public void injectMembers(ChangeEmailActivity instance) {
    // Rejects a null activity up front, so no helper is called with a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The ActivityBase fields are set first, then the three MVPActivityBase fields: the view, the
    // presenter and the Apptimize use case.
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
  }
}
