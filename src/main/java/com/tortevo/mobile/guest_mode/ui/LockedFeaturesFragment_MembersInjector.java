/*
 * Injects the view and presenter into a LockedFeaturesFragment through BaseFragment's static
 * injector helpers, resolving both providers only when injectMembers runs.
 */
package com.tortevo.mobile.guest_mode.ui;

import com.tortevo.mobile.core.presentation.fragments.BaseFragment_MembersInjector;
import com.tortevo.mobile.guest_mode.ui.presenters.LockedFeaturesPresenter;
import com.tortevo.mobile.guest_mode.ui.view.BaseLockedFeaturesView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockedFeaturesFragment_MembersInjector implements MembersInjector<LockedFeaturesFragment> {
  private final Provider<BaseLockedFeaturesView> viewMVPProvider;

  private final Provider<LockedFeaturesPresenter> presenterProvider;

  public LockedFeaturesFragment_MembersInjector(Provider<BaseLockedFeaturesView> viewMVPProvider,
      Provider<LockedFeaturesPresenter> presenterProvider) {  
    // Checked only when JVM assertions are enabled.
    assert viewMVPProvider != null;
    this.viewMVPProvider = viewMVPProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LockedFeaturesFragment> create(
      Provider<BaseLockedFeaturesView> viewMVPProvider,
      Provider<LockedFeaturesPresenter> presenterProvider) {  
    return new LockedFeaturesFragment_MembersInjector(viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LockedFeaturesFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields belong to BaseFragment, so this fragment has no field of its own to inject here.
    BaseFragment_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
