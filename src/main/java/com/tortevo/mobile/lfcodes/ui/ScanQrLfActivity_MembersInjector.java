/*
 * Dagger members injector that fills the injected fields of a ScanQrLfActivity from four
 * providers. The providers are supplied once, through create or the constructor, and held in final
 * fields. Every injectMembers call forwards them to the static helpers of
 * ActivityBase_MembersInjector and LfConsoleActivity_MembersInjector, which write the fields of
 * the given instance.
 */
package com.tortevo.mobile.lfcodes.ui;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.lfcodes.LifeFitnessApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then the LfConsoleActivity field, in class hierarchy order.
 */
public final class ScanQrLfActivity_MembersInjector implements MembersInjector<ScanQrLfActivity> {
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<LifeFitnessApi> lifeFitnessApiProvider;

  public ScanQrLfActivity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<LifeFitnessApi> lifeFitnessApiProvider) {
    // These checks only run when assertions are enabled. Otherwise a null provider is stored here
    // and fails only when it is first used.
    assert controllersManagerProvider != null;
    this.controllersManagerProvider = controllersManagerProvider;
    assert forceUpdateControllerProvider != null;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    assert staticConfigProvider != null;
    this.staticConfigProvider = staticConfigProvider;
    assert lifeFitnessApiProvider != null;
    this.lifeFitnessApiProvider = lifeFitnessApiProvider;
  }

  /**
   * Static factory with the same four providers, in the constructor's order.
   */
  public static MembersInjector<ScanQrLfActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<LifeFitnessApi> lifeFitnessApiProvider) {
    return new ScanQrLfActivity_MembersInjector(controllersManagerProvider, forceUpdateControllerProvider, staticConfigProvider, lifeFitnessApiProvider);
  }

  @Override
  public void injectMembers(ScanQrLfActivity instance) {
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper gets the provider itself rather than a resolved value.
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    // ScanQrLfActivity has no injected fields of its own, so no further helper is needed after the
    // superclass ones.
    LfConsoleActivity_MembersInjector.injectLifeFitnessApi(instance, lifeFitnessApiProvider);
  }
}
