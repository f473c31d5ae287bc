package com.tortevo.mobile.chekin.ui;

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
public final class FullScreenBarcodeActivity_MembersInjector
    implements MembersInjector<FullScreenBarcodeActivity> {
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  public FullScreenBarcodeActivity_MembersInjector(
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

  public static MembersInjector<FullScreenBarcodeActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider) {
    return new FullScreenBarcodeActivity_MembersInjector(
        controllersManagerProvider, forceUpdateControllerProvider, staticConfigProvider);
  }

  @Override
  public void injectMembers(FullScreenBarcodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.tortevo.mobile.core.ui.BaseActivity_MembersInjector.injectControllersManager(
        instance, controllersManagerProvider);
    com.tortevo.mobile.core.ui.BaseActivity_MembersInjector.injectForceUpdateController(
        instance, forceUpdateControllerProvider);
    com.tortevo.mobile.core.ui.BaseActivity_MembersInjector.injectStaticConfig(
        instance, staticConfigProvider);
  }
}
