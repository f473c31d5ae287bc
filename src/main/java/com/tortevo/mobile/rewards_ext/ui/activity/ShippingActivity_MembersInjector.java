/*
 * Sets the injected fields that ShippingActivity inherits, using six providers stored when the
 * injector is built. create and the constructor only keep the providers, and no dependency is
 * requested until injectMembers is called with an activity. That call hands each provider to a
 * static helper of the injector for the base class that declares the field. The three ActivityBase
 * fields come first, then the view, presenter and Apptimize use case of MVPActivityBase. One
 * injector can be reused for any number of activity instances.
 */
package com.tortevo.mobile.rewards_ext.ui.activity;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.rewards_ext.ui.presenters.ShippingPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.ShippingView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base-class fields of ShippingActivity from the given providers, BaseActivity first.
 */
public final class ShippingActivity_MembersInjector implements MembersInjector<ShippingActivity> {
  /**
   * Supplies the ControllersManager for the ActivityBase field. Like every provider field here, it
   * is final and assigned once in the constructor.
   */
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  /**
   * Supplies the object MVPActivityBase holds as its view, typed here as ShippingView.
   */
  private final Provider<ShippingView> viewMVPProvider;

  private final Provider<ShippingPresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  public ShippingActivity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<ShippingView> viewMVPProvider,
      Provider<ShippingPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    // Java asserts run only when assertions are enabled. With them off, a null provider is stored
    // without complaint.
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
   * Static factory that takes the same arguments as the constructor and returns the injector as
   * its Dagger interface type.
   */
  public static MembersInjector<ShippingActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<ShippingView> viewMVPProvider,
      Provider<ShippingPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    return new ShippingActivity_MembersInjector(controllersManagerProvider, forceUpdateControllerProvider, staticConfigProvider, viewMVPProvider, presenterProvider, apptimizeUseCaseProvider);
  }

  @Override
  public void injectMembers(ShippingActivity instance) {
    // A null activity is rejected before any helper runs, so no field is set on that path.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order of the six calls matches the order in which the constructor takes the providers:
    // base activity fields first, then the MVP ones.
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    // The view and presenter come from separate providers, and nothing in this class connects the
    // two.
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
  }
}
