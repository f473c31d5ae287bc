/*
 * Fills the injectable fields of a SettingsActivity from seven providers. injectMembers first
 * passes the six fields inherited through ActivityBase and MVPActivityBase to those classes'
 * static injectors, then assigns the activity's own dataAdapter. The static create builds an
 * injector from the same providers, and injectDataAdapter sets only the one field. Providers are
 * stored rather than values, so each injection asks them again.
 */
package com.tortevo.mobile.settings;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.settings.presenters.SettingsPresenter;
import com.tortevo.mobile.settings.view.SettingsView;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<SettingsView> viewMVPProvider;

  private final Provider<SettingsPresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  /**
   * Source for SettingsActivity.dataAdapter, the only field this class assigns itself rather than
   * through a base-class injector.
   */
  private final Provider<IDataAdapter<List<Feature>>> dataAdapterProvider;

  /**
   * Each assert runs only when assertions are enabled in the JVM; with them off, a null provider
   * is stored, and the failure shows up as a NullPointerException at injection time instead.
   */
  public SettingsActivity_MembersInjector(Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<SettingsView> viewMVPProvider,
      Provider<SettingsPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IDataAdapter<List<Feature>>> dataAdapterProvider) {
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
    assert dataAdapterProvider != null;
    this.dataAdapterProvider = dataAdapterProvider;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Checks for null up front so the error states the cause instead of surfacing from inside a
    // base-class injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set from the top of the class hierarchy down: ActivityBase's three, then
    // MVPActivityBase's three, then this class's dataAdapter.
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
    // get() is called on every injection; whether the same adapter comes back each time depends on
    // how the provider is scoped.
    instance.dataAdapter = dataAdapterProvider.get();
  }

  /**
   * Same as calling the constructor, so the same assert checks apply; it exists so callers can
   * obtain the injector through its MembersInjector interface.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<SettingsView> viewMVPProvider,
      Provider<SettingsPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IDataAdapter<List<Feature>>> dataAdapterProvider) {
    return new SettingsActivity_MembersInjector(controllersManagerProvider, forceUpdateControllerProvider, staticConfigProvider, viewMVPProvider, presenterProvider, apptimizeUseCaseProvider, dataAdapterProvider);
  }

  /**
   * Performs only the dataAdapter assignment that injectMembers ends with; there is no null check
   * here, so a null instance throws NullPointerException at the field write.
   */
  public static void injectDataAdapter(SettingsActivity instance,
      Provider<IDataAdapter<List<Feature>>> dataAdapterProvider) {
    instance.dataAdapter = dataAdapterProvider.get();
  }
}
