/*
 * Fills the inherited dependency fields of a LocateByBarcodeActivity that already exists. The six
 * providers are fixed at construction, and create only forwards them to the constructor. Each call
 * to injectMembers rejects a null target and then passes the providers, one per field, to the
 * static injectors of ActivityBase and MVPActivityBase. The view and presenter providers are typed
 * to the barcode view and presenter, which ties this injector to that screen.
 */
package com.tortevo.mobile.locate_user.ui;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.locate_user.presenter.LocateByBarcodePresenter;
import com.tortevo.mobile.locate_user.view.LocateByBarcodeView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocateByBarcodeActivity_MembersInjector
    implements MembersInjector<LocateByBarcodeActivity> {
  /**
   * Each field holds the source for one injected member of the activity. The providers are kept
   * rather than resolved, so nothing is obtained when this injector is built.
   */
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<LocateByBarcodeView> viewMVPProvider;

  private final Provider<LocateByBarcodePresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  public LocateByBarcodeActivity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<LocateByBarcodeView> viewMVPProvider,
      Provider<LocateByBarcodePresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    // These checks apply only when assertions are enabled. Otherwise a null provider is accepted
    // here and is only reached during injectMembers.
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
   * Static factory with the same parameter order as the constructor. It returns the interface
   * type.
   */
  public static MembersInjector<LocateByBarcodeActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<LocateByBarcodeView> viewMVPProvider,
      Provider<LocateByBarcodePresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    return new LocateByBarcodeActivity_MembersInjector(
        controllersManagerProvider,
        forceUpdateControllerProvider,
        staticConfigProvider,
        viewMVPProvider,
        presenterProvider,
        apptimizeUseCaseProvider);
  }

  @Override
  public void injectMembers(LocateByBarcodeActivity instance) {
    // Guards against a null activity before any base-class injector is called. The exception
    // message names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The ActivityBase members are set first: controllers manager, force-update controller and
    // static config. The MVPActivityBase view, presenter and use case follow, each from its
    // matching provider.
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(
        instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
  }
}
