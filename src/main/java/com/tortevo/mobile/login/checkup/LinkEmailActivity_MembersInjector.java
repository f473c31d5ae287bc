/*
 * Fills a LinkEmailActivity's injected members from six providers: three for fields of the
 * activity base class and three for the MVP base class. The constructor and create only store the
 * providers. Nothing is fetched until injectMembers runs, which passes each provider to the static
 * injector of the class that owns the field.
 */
package com.tortevo.mobile.login.checkup;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.login.checkup.presenters.LinkEmailPresenter;
import com.tortevo.mobile.login.checkup.view.LinkEmailView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LinkEmailActivity_MembersInjector implements MembersInjector<LinkEmailActivity> {
  /**
   * Each field holds a provider, which is passed unchanged to the owning class's injector.
   */
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<LinkEmailView> viewMVPProvider;

  private final Provider<LinkEmailPresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  public LinkEmailActivity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<LinkEmailView> viewMVPProvider,
      Provider<LinkEmailPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and shows up only when it is used.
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

  public static MembersInjector<LinkEmailActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<LinkEmailView> viewMVPProvider,
      Provider<LinkEmailPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {  
      // Does the same as calling the constructor, and lets callers obtain the injector through the
      // MembersInjector type.
      return new LinkEmailActivity_MembersInjector(controllersManagerProvider, forceUpdateControllerProvider, staticConfigProvider, viewMVPProvider, presenterProvider, apptimizeUseCaseProvider);
  }

  @Override
  public void injectMembers(LinkEmailActivity instance) {
    // A null target fails at once with a NullPointerException, before any provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first: the controllers manager, the force-update controller
    // and the static config. The MVP layer's view, presenter and use case follow.
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    // The explicit type arguments bind the generic MVP injectors to this activity's view and
    // presenter types.
    MVPActivityBase_MembersInjector.<LinkEmailView, LinkEmailPresenter>injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.<LinkEmailView, LinkEmailPresenter>injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.<LinkEmailView, LinkEmailPresenter>injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
  }
}
