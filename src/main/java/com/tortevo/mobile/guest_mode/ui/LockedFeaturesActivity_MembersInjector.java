/*
 * Fills a LockedFeaturesActivity's injected fields from Dagger providers. It holds one provider
 * per field and resolves each with get() only when injectMembers runs. Inherited fields are set
 * through the base classes' static injectors before featuresRepository is assigned directly. The
 * constructor and create take the same seven providers in the same order as the fields.
 */
package com.tortevo.mobile.guest_mode.ui;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.presentation.presenter.AuthorizationPresenter;
import com.tortevo.mobile.core.presentation.view.impl.AuthorizationView;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockedFeaturesActivity_MembersInjector implements MembersInjector<LockedFeaturesActivity> {
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<AuthorizationView> viewMVPProvider;

  private final Provider<AuthorizationPresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  public LockedFeaturesActivity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<AuthorizationView> viewMVPProvider,
      Provider<AuthorizationPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {  
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, when get() is called on it during injection.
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
    assert featuresRepositoryProvider != null;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  public static MembersInjector<LockedFeaturesActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<AuthorizationView> viewMVPProvider,
      Provider<AuthorizationPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {  
    return new LockedFeaturesActivity_MembersInjector(
        controllersManagerProvider,
        forceUpdateControllerProvider,
        staticConfigProvider,
        viewMVPProvider,
        presenterProvider,
        apptimizeUseCaseProvider,
        featuresRepositoryProvider);
  }

  @Override
  public void injectMembers(LockedFeaturesActivity instance) {  
    // A null activity is rejected up front, before any provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared by ActivityBase are set first, then those of MVPActivityBase, and last this
    // class's own featuresRepository.
    ActivityBase_MembersInjector.injectControllersManager(
        instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(
        instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(
        instance, staticConfigProvider);
    MVPActivityBase_MembersInjector.injectViewMVP(
        instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(
        instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(
        instance, apptimizeUseCaseProvider);
    // Resolved at injection time; whether this is a new repository or a shared one depends on the
    // provider's scope.
    instance.featuresRepository = featuresRepositoryProvider.get();
  }

  /**
   * Lets a caller set just featuresRepository without running the full injection of the other six
   * fields.
   */
  public static void injectFeaturesRepository(LockedFeaturesActivity instance,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    instance.featuresRepository = featuresRepositoryProvider.get();
  }
}
