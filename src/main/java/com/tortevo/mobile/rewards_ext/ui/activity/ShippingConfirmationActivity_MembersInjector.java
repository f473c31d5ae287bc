/*
 * Sets the injected fields that ShippingConfirmationActivity inherits from its two base classes,
 * from six providers kept since construction. The constructor and create only store the providers.
 * Each call of injectMembers passes them, one per field, to the static helpers of
 * ActivityBase_MembersInjector and MVPActivityBase_MembersInjector. Because the providers are
 * stored rather than their values, each injected activity gets whatever the providers hand out at
 * that moment.
 */
package com.tortevo.mobile.rewards_ext.ui.activity;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.rewards_ext.ui.presenters.ShippingConfirmationPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.ShippingConfirmationView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base-class fields of ShippingConfirmationActivity from the given providers, BaseActivity first.
 */
public final class ShippingConfirmationActivity_MembersInjector implements MembersInjector<ShippingConfirmationActivity> {
  /**
   * Supplies the ControllersManager for the ActivityBase field. All six provider fields are final
   * and are set only by the constructor.
   */
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  /**
   * Supplies the object MVPActivityBase holds as its view, typed as ShippingConfirmationView to
   * match the activity's declared view type.
   */
  private final Provider<ShippingConfirmationView> viewMVPProvider;

  /**
   * Supplies the ShippingConfirmationPresenter that MVPActivityBase stores as the activity's
   * presenter.
   */
  private final Provider<ShippingConfirmationPresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  public ShippingConfirmationActivity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<ShippingConfirmationView> viewMVPProvider,
      Provider<ShippingConfirmationPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    // These asserts are checked only when Java assertions are enabled. Otherwise a null provider
    // is accepted here.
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
   * Static entry point with the same six providers as the constructor, returned as a
   * MembersInjector of the activity.
   */
  public static MembersInjector<ShippingConfirmationActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<ShippingConfirmationView> viewMVPProvider,
      Provider<ShippingConfirmationPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    return new ShippingConfirmationActivity_MembersInjector(controllersManagerProvider, forceUpdateControllerProvider, staticConfigProvider, viewMVPProvider, presenterProvider, apptimizeUseCaseProvider);
  }

  @Override
  public void injectMembers(ShippingConfirmationActivity instance) {
    // The null check comes before any helper call, so a null argument leaves nothing partly
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
  }
}
