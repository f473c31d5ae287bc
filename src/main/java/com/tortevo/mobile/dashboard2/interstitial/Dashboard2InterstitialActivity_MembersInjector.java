/*
 * Injects the fields of Dashboard2InterstitialActivity from six providers kept since construction.
 * injectMembers rejects a null activity, then hands each provider to the static helpers of the two
 * base-class injectors: first the three ActivityBase helpers, then the three MVPActivityBase
 * helpers. The activity declares no injected fields of its own, so all of its injection goes
 * through those helpers.
 */
package com.tortevo.mobile.dashboard2.interstitial;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.dashboard2.interstitial.presenters.Dashboard2InterstitialPresenter;
import com.tortevo.mobile.dashboard2.interstitial.view.Dashboard2InterstitialView;
import com.tortevo.mobile.force_update.ForceUpdateController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Dashboard2InterstitialActivity_MembersInjector implements MembersInjector<Dashboard2InterstitialActivity> {
  /**
   * No provider is called in the constructor; values are only resolved through the helpers during
   * injectMembers.
   */
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<Dashboard2InterstitialView> viewMVPProvider;

  private final Provider<Dashboard2InterstitialPresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  /**
   * Assertions run only when enabled in the JVM, so with them off a null provider is stored here
   * without any error.
   */
  public Dashboard2InterstitialActivity_MembersInjector(Provider<ControllersManager> controllersManagerProvider, Provider<ForceUpdateController> forceUpdateControllerProvider, Provider<IStaticConfig> staticConfigProvider, Provider<Dashboard2InterstitialView> viewMVPProvider, Provider<Dashboard2InterstitialPresenter> presenterProvider, Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {  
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
   * Static factory taking the constructor's parameters in the same order; it returns a fresh
   * injector on every call.
   */
  public static MembersInjector<Dashboard2InterstitialActivity> create(Provider<ControllersManager> controllersManagerProvider, Provider<ForceUpdateController> forceUpdateControllerProvider, Provider<IStaticConfig> staticConfigProvider, Provider<Dashboard2InterstitialView> viewMVPProvider, Provider<Dashboard2InterstitialPresenter> presenterProvider, Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {  
    return new Dashboard2InterstitialActivity_MembersInjector(controllersManagerProvider, forceUpdateControllerProvider, staticConfigProvider, viewMVPProvider, presenterProvider, apptimizeUseCaseProvider);
  }

  @Override
  public void injectMembers(Dashboard2InterstitialActivity instance) {
    // Checked before any helper runs, so a null activity fails with this message instead of
    // somewhere inside a helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the provider itself rather than a resolved value; these three
    // ActivityBase helpers run before the MVPActivityBase ones.
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    // The view, presenter and Apptimize use case providers go to the MVP base-class helpers.
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
  }
}
