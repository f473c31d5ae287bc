package com.tortevo.mobile.core.ui;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.force_update.ForceUpdateController;
import dagger.MembersInjector;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  public BaseActivity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider) {
    assert controllersManagerProvider != null;
    this.controllersManagerProvider = controllersManagerProvider;
    assert forceUpdateControllerProvider != null;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    assert staticConfigProvider != null;
    this.staticConfigProvider = staticConfigProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider) {
    return new BaseActivity_MembersInjector(
        controllersManagerProvider, forceUpdateControllerProvider, staticConfigProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.controllersManager = controllersManagerProvider.get();
    instance.forceUpdateController = forceUpdateControllerProvider.get();
    instance.staticConfig = staticConfigProvider.get();
  }

  public static void injectControllersManager(
      BaseActivity instance, Provider<ControllersManager> controllersManagerProvider) {
    instance.controllersManager = controllersManagerProvider.get();
  }

  public static void injectForceUpdateController(
      BaseActivity instance, Provider<ForceUpdateController> forceUpdateControllerProvider) {
    instance.forceUpdateController = forceUpdateControllerProvider.get();
  }

  public static void injectStaticConfig(
      BaseActivity instance, Provider<IStaticConfig> staticConfigProvider) {
    instance.staticConfig = staticConfigProvider.get();
  }
}
