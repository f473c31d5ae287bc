/*
 * Fills the @Inject fields of an MVPActivityBase subclass from six providers, with one get() per
 * field on each injectMembers call. The three fields declared in BaseActivity are set through the
 * ActivityBase_MembersInjector helpers before the view, presenter and Apptimize use case of the
 * MVP base. The static inject helpers let an injector of a subclass set each MVP field on its own.
 * An activity must pass through injectMembers before its onCreate reads viewMVP or presenter.
 */
package com.tortevo.mobile.core.ui;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.force_update.ForceUpdateController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an MVPActivityBase, its BaseActivity fields first, from their
 * providers.
 */
public final class MVPActivityBase_MembersInjector<V extends BaseView, P extends BasePresenter>
    implements MembersInjector<MVPActivityBase<V, P>> {
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<V> viewMVPProvider;

  private final Provider<P> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  public MVPActivityBase_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<V> viewMVPProvider,
      Provider<P> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    // The asserts run only when Java assertions are enabled, so with them off a null provider is
    // stored and fails later at its get() call.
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

  public static <V extends BaseView, P extends BasePresenter> MembersInjector<MVPActivityBase<V, P>> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<V> viewMVPProvider,
      Provider<P> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    // The type parameters are taken from the providers, so one injector class serves any view and
    // presenter pair.
    return new MVPActivityBase_MembersInjector<V, P>(controllersManagerProvider, forceUpdateControllerProvider,
        staticConfigProvider, viewMVPProvider, presenterProvider, apptimizeUseCaseProvider);
  }

  @Override
  public void injectMembers(MVPActivityBase<V, P> instance) {
    // A null activity fails at once with a NullPointerException instead of partway through the
    // field assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment here and below asks its provider anew, so whether the activity shares an
    // instance with other objects depends on that provider's scope.
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    instance.viewMVP = viewMVPProvider.get();
    instance.presenter = presenterProvider.get();
    instance.apptimizeUseCase = apptimizeUseCaseProvider.get();
  }

  /**
   * Static helpers used by subclass injectors to set one field alone.
   */
  public static <V extends BaseView, P extends BasePresenter> void injectViewMVP(
      MVPActivityBase<V, P> instance, Provider<V> viewMVPProvider) {
    // Like the other two helpers, this sets only this one field and leaves the rest as they are.
    instance.viewMVP = viewMVPProvider.get();
  }

  public static <V extends BaseView, P extends BasePresenter> void injectPresenter(
      MVPActivityBase<V, P> instance, Provider<P> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static <V extends BaseView, P extends BasePresenter> void injectApptimizeUseCase(
      MVPActivityBase<V, P> instance, Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    instance.apptimizeUseCase = apptimizeUseCaseProvider.get();
  }
}
