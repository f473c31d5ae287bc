/*
 * Fills the injectable members of a ReferFriendAdvancedActivity. It is built with six providers
 * and stores them. injectMembers first rejects a null target, then passes each provider to the
 * static helpers of the two base class injectors: three for ActivityBase members (controllers
 * manager, force-update controller, static config) and three for MVPActivityBase members (view,
 * presenter, and the IApptimizeUseCase). Dagger reaches this injector through the component's
 * inject method, which the activity calls while injecting its components.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed;

import com.tortevo.mobile.advanced_referrals.ui.tabbed.presenters.ReferFriendAdvancedTabbedPresenter;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.ReferFriendAdvancedTabView;
import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferFriendAdvancedActivity_MembersInjector implements MembersInjector<ReferFriendAdvancedActivity> {
  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<ReferFriendAdvancedTabView> viewMVPProvider;

  private final Provider<ReferFriendAdvancedTabbedPresenter> presenterProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  /**
   * Each assert checks a provider only when assertions are enabled. The stored references are
   * final and never change after construction.
   */
  public ReferFriendAdvancedActivity_MembersInjector(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<ReferFriendAdvancedTabView> viewMVPProvider,
      Provider<ReferFriendAdvancedTabbedPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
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

  /**
   * Static shortcut for the constructor that takes the same six providers in the same order.
   */
  public static MembersInjector<ReferFriendAdvancedActivity> create(
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<ReferFriendAdvancedTabView> viewMVPProvider,
      Provider<ReferFriendAdvancedTabbedPresenter> presenterProvider,
      Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    return new ReferFriendAdvancedActivity_MembersInjector(
        controllersManagerProvider,
        forceUpdateControllerProvider,
        staticConfigProvider,
        viewMVPProvider,
        presenterProvider,
        apptimizeUseCaseProvider);
  }

  @Override
  public void injectMembers(ReferFriendAdvancedActivity instance) {
    // Unlike the constructor asserts, this check runs whether or not assertions are enabled. A
    // null target always ends in a NullPointerException with this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ActivityBase members are filled before the MVPActivityBase ones, following the class
    // hierarchy from base to subclass.
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider);
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider);
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider);
    // These three members are typed for this screen, ReferFriendAdvancedTabView and
    // ReferFriendAdvancedTabbedPresenter. They are handed to the generic MVPActivityBase helpers.
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    MVPActivityBase_MembersInjector.injectApptimizeUseCase(instance, apptimizeUseCaseProvider);
  }
}
