package com.tortevo.mobile.core.ui;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.presentation.presenter.AuthorizationPresenter;
import com.tortevo.mobile.core.presentation.view.impl.AuthorizationView;
import com.tortevo.mobile.force_update.ForceUpdateController;
import dagger.MembersInjector;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class BaseAuthorizationActivity_MembersInjector
    implements MembersInjector<BaseAuthorizationActivity> {
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<AuthorizationView> viewMVPProvider;

  private final Provider<AuthorizationPresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  public BaseAuthorizationActivity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<AuthorizationView> viewMVPProvider,
      Provider<AuthorizationPresenter> presenterProvider,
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

  public static MembersInjector<BaseAuthorizationActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<AuthorizationView> viewMVPProvider,
      Provider<AuthorizationPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    return new BaseAuthorizationActivity_MembersInjector(
        controllersManagerProvider,
        forceUpdateControllerProvider,
        staticConfigProvider,
        viewMVPProvider,
        presenterProvider,
        apptimizeUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseAuthorizationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseActivity) instance).controllersManager = controllersManagerProvider.get();
    ((BaseActivity) instance).forceUpdateController = forceUpdateControllerProvider.get();
    ((BaseActivity) instance).staticConfig = staticConfigProvider.get();
    ((MVPActivityBase) instance).viewMVP = viewMVPProvider.get();
    ((MVPActivityBase) instance).presenter = presenterProvider.get();
    ((MVPActivityBase) instance).apptimizeUseCase = apptimizeUseCaseProvider.get();
  }
}
