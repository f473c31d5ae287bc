/*
 * Fills the injected fields of a `ForceUpdateActivity` from a fixed set of seven providers.
 * `injectMembers` first sets the fields declared in `ActivityBase`, then the MVP view, presenter
 * and Apptimize fields from `MVPActivityBase`, and last the activity's own
 * `packageManagerExtension`. Each provider's `get` is called on every injection, so whether
 * instances are shared depends on the providers passed in. `create` and the constructor take the
 * providers in the same order.
 */
package com.tortevo.mobile.force_update;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.core.util.IPackageManagerExtension;
import com.tortevo.mobile.force_update.presenters.ForceUpdatePresenter;
import com.tortevo.mobile.force_update.view.impl.ForceUpdateView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceUpdateActivity_MembersInjector implements MembersInjector<ForceUpdateActivity> {
  /**
   * One provider per injected field; they are held for the injector's lifetime and only read in
   * `injectMembers`.
   */
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<ForceUpdateView> viewMVPProvider;

  private final Provider<ForceUpdatePresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  private final Provider<IPackageManagerExtension> packageManagerExtensionProvider;

  public ForceUpdateActivity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<ForceUpdateView> viewMVPProvider,
      Provider<ForceUpdatePresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IPackageManagerExtension> packageManagerExtensionProvider) {  
    // These checks run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later with a NullPointerException at injection.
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
    assert packageManagerExtensionProvider != null;
    this.packageManagerExtensionProvider = packageManagerExtensionProvider;
  }

  /**
   * Arguments are forwarded positionally to the constructor, so callers must keep this exact
   * order.
   */
  public static MembersInjector<ForceUpdateActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<ForceUpdateView> viewMVPProvider,
      Provider<ForceUpdatePresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IPackageManagerExtension> packageManagerExtensionProvider) {  
      return new ForceUpdateActivity_MembersInjector(controllersManagerProvider, forceUpdateControllerProvider, staticConfigProvider, viewMVPProvider, presenterProvider, apptimizeUseCaseProvider, packageManagerExtensionProvider);
  }

  @Override
  public void injectMembers(ForceUpdateActivity instance) {
    // Fails fast with an explicit message rather than a NullPointerException from the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before subclass fields, so the base class's injected fields are
    // already filled when the activity's own field is assigned.
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
    // Calls `get()` on each injection, so an unscoped provider gives each activity instance its
    // own extension.
    instance.packageManagerExtension = packageManagerExtensionProvider.get();
  }

  /**
   * Static helper that sets only this field, for callers that inject the base fields separately.
   */
  public static void injectPackageManagerExtension(ForceUpdateActivity instance, Provider<IPackageManagerExtension> packageManagerExtensionProvider) {
    instance.packageManagerExtension = packageManagerExtensionProvider.get();
  }
}
