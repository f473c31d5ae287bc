/*
 * Fills BaseActivity's controllers manager, force-update controller and static config from three
 * providers; the constructor or create keeps the providers, injectMembers reads each one once per
 * activity, and the static helpers set a single field.
 */
package com.tortevo.mobile.core.ui;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.force_update.ForceUpdateController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a BaseActivity from their providers.
 */
public final class ActivityBase_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  public ActivityBase_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, on its first get.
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
    return new ActivityBase_MembersInjector(
        controllersManagerProvider, forceUpdateControllerProvider, staticConfigProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fails at once on a null activity rather than midway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so if a provider throws, the fields before it keep their new
    // values and the rest keep their old ones.
    instance.controllersManager = controllersManagerProvider.get();
    instance.forceUpdateController = forceUpdateControllerProvider.get();
    instance.staticConfig = staticConfigProvider.get();
  }

  /**
   * Static helpers used by subclass injectors to set one field alone.
   */
  public static void injectControllersManager(
      BaseActivity instance, Provider<ControllersManager> controllersManagerProvider) {
    // Unlike injectMembers there is no null check here, so a null activity throws on this field
    // access.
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
