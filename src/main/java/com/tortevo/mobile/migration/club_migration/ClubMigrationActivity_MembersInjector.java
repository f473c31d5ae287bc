/*
 * Dagger MembersInjector for ClubMigrationActivity. It holds one Provider per injected field and,
 * in injectMembers, fills the ActivityBase fields first, then the MVPActivityBase fields, then
 * this class's toolbarView. create() is a static equivalent of the constructor. injectToolbarView
 * sets only the toolbar field. Providers are checked for null only by assert statements, which run
 * only when assertions are enabled.
 */
package com.tortevo.mobile.migration.club_migration;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.migration.club_migration.presenter.ClubMigrationPresenter;
import com.tortevo.mobile.migration.club_migration.view.ClubMigrationToolbarView;
import com.tortevo.mobile.migration.club_migration.view.ClubMigrationView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubMigrationActivity_MembersInjector
    implements MembersInjector<ClubMigrationActivity> {
  /**
   * The first three providers feed ActivityBase fields, the next three feed MVPActivityBase
   * fields, and the last feeds toolbarView.
   */
  private final Provider<ControllersManager> controllersManagerProvider;
  private final Provider<ForceUpdateController> forceUpdateControllerProvider;
  private final Provider<IStaticConfig> staticConfigProvider;
  private final Provider<ClubMigrationView> viewMVPProvider;
  private final Provider<ClubMigrationPresenter> presenterProvider;
  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;
  private final Provider<ClubMigrationToolbarView> toolbarViewProvider;

  public ClubMigrationActivity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<ClubMigrationView> viewMVPProvider,
      Provider<ClubMigrationPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<ClubMigrationToolbarView> toolbarViewProvider) {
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
    assert toolbarViewProvider != null;
    this.toolbarViewProvider = toolbarViewProvider;
  }

  public static MembersInjector<ClubMigrationActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<ClubMigrationView> viewMVPProvider,
      Provider<ClubMigrationPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<ClubMigrationToolbarView> toolbarViewProvider) {
    return new ClubMigrationActivity_MembersInjector(
        controllersManagerProvider,
        forceUpdateControllerProvider,
        staticConfigProvider,
        viewMVPProvider,
        presenterProvider,
        apptimizeUseCaseProvider,
        toolbarViewProvider);
  }

  @Override
  public void injectMembers(ClubMigrationActivity instance) {
    // Fails with an explicit message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before subclass fields, and each value is taken from its
    // provider at this point.
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(
        instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
    // Provider.get() runs on every injection; whether it returns a new instance depends on how the
    // provider is scoped.
    instance.toolbarView = toolbarViewProvider.get();
  }

  /**
   * Sets just toolbarView from the given provider, leaving the other fields untouched.
   */
  public static void injectToolbarView(
      ClubMigrationActivity instance, Provider<ClubMigrationToolbarView> toolbarViewProvider) {
    instance.toolbarView = toolbarViewProvider.get();
  }
}
