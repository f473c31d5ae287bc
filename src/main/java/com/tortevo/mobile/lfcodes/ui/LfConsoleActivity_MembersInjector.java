/*
 * Holds one provider for each field it fills. injectMembers rejects a null instance, then fills
 * the three BaseActivity fields through the static helpers of ActivityBase_MembersInjector, and
 * then sets lifeFitnessApi from its provider. The static injectLifeFitnessApi sets that one field
 * alone, for injectors that handle the base fields themselves.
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
 * Sets the BaseActivity fields and then the workout service API of a console screen.
 */
public final class LfConsoleActivity_MembersInjector implements MembersInjector<LfConsoleActivity> {
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<LifeFitnessApi> lifeFitnessApiProvider;

  public LfConsoleActivity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<LifeFitnessApi> lifeFitnessApiProvider) {
    // These are Java assert statements, so they run only when assertions are enabled; otherwise a
    // null provider goes unnoticed until injection.
    assert controllersManagerProvider != null;
    this.controllersManagerProvider = controllersManagerProvider;
    assert forceUpdateControllerProvider != null;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    assert staticConfigProvider != null;
    this.staticConfigProvider = staticConfigProvider;
    assert lifeFitnessApiProvider != null;
    this.lifeFitnessApiProvider = lifeFitnessApiProvider;
  }

  public static MembersInjector<LfConsoleActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<LifeFitnessApi> lifeFitnessApiProvider) {
    // Same as calling the constructor directly.
    return new LfConsoleActivity_MembersInjector(controllersManagerProvider, forceUpdateControllerProvider, staticConfigProvider, lifeFitnessApiProvider);
  }

  @Override
  public void injectMembers(LfConsoleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are filled first, in the same order as the providers are declared.
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    // get() is called on every injection; whether it returns the same instance depends on the
    // provider's binding.
    instance.lifeFitnessApi = lifeFitnessApiProvider.get();
  }

  /**
   * Static helper used by subclass injectors to set the workout service API alone.
   */
  public static void injectLifeFitnessApi(
      LfConsoleActivity instance, Provider<LifeFitnessApi> lifeFitnessApiProvider) {
    // Unlike injectMembers, there is no null check on the instance here; a null instance throws
    // NullPointerException at this assignment.
    instance.lifeFitnessApi = lifeFitnessApiProvider.get();
  }
}
