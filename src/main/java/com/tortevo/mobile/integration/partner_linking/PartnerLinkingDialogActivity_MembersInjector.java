/*
 * Dagger MembersInjector for PartnerLinkingDialogActivity, holding one Provider per injected
 * member. injectMembers first fills the ActivityBase members, then the MVPActivityBase members,
 * both through those classes' injectors. It then sets the activity's own two fields. Each call
 * asks every provider for a value again, so whether instances are shared depends on how those
 * providers are scoped. The static inject methods set one field each for callers that need only
 * that member.
 */
package com.tortevo.mobile.integration.partner_linking;

import android.content.pm.PackageManager;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.integration.partner_linking.presenter.PartnerLinkingPresenter;
import com.tortevo.mobile.integration.partner_linking.view.PartnerLinkingView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerLinkingDialogActivity_MembersInjector implements MembersInjector<PartnerLinkingDialogActivity> {
  /**
   * The first three providers feed ActivityBase members, the next three MVPActivityBase members
   * and the last two this activity's own fields; the constructor and create take them in that same
   * order.
   */
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<PartnerLinkingView> viewMVPProvider;

  private final Provider<PartnerLinkingPresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  private final Provider<PackageManagerExtension> packageManagerExtensionProvider;

  private final Provider<PackageManager> packageManagerProvider;

  public PartnerLinkingDialogActivity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<PartnerLinkingView> viewMVPProvider,
      Provider<PartnerLinkingPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<PackageManagerExtension> packageManagerExtensionProvider,
      Provider<PackageManager> packageManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException at its get() in injectMembers.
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
    assert packageManagerProvider != null;
    this.packageManagerProvider = packageManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the MembersInjector interface
   * type.
   */
  public static MembersInjector<PartnerLinkingDialogActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<PartnerLinkingView> viewMVPProvider,
      Provider<PartnerLinkingPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<PackageManagerExtension> packageManagerExtensionProvider,
      Provider<PackageManager> packageManagerProvider) {
    return new PartnerLinkingDialogActivity_MembersInjector(
        controllersManagerProvider,
        forceUpdateControllerProvider,
        staticConfigProvider,
        viewMVPProvider,
        presenterProvider,
        apptimizeUseCaseProvider,
        packageManagerExtensionProvider,
        packageManagerProvider);
  }

  @Override
  public void injectMembers(PartnerLinkingDialogActivity instance) {
    // Rejects a null target before any provider is asked for a value, so no dependency is created
    // for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before subclass fields, in hierarchy order; keep this order
    // if new members are added.
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
    // Direct assignment works because both fields are package-private and this injector shares
    // their package.
    instance.packageManagerExtension = packageManagerExtensionProvider.get();
    instance.packageManager = packageManagerProvider.get();
  }

  /**
   * Sets only packageManagerExtension and leaves every other member of the instance untouched.
   */
  public static void injectPackageManagerExtension(
      PartnerLinkingDialogActivity instance,
      Provider<PackageManagerExtension> packageManagerExtensionProvider) {
    instance.packageManagerExtension = packageManagerExtensionProvider.get();
  }

  public static void injectPackageManager(
      PartnerLinkingDialogActivity instance, Provider<PackageManager> packageManagerProvider) {
    // Like injectPackageManagerExtension, this asks the provider for a fresh value and sets this
    // one field only.
    instance.packageManager = packageManagerProvider.get();
  }
}
