/*
 * Fills a GuestPassExpiredFragment's view and presenter by handing each provider to
 * BaseFragment_MembersInjector. This class holds the two providers, and injectMembers sets the
 * view first, then the presenter. Each injection takes values from the providers at call time.
 */
package com.tortevo.mobile.guest_pass.expired;

import com.tortevo.mobile.core.presentation.fragments.BaseFragment_MembersInjector;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.guest_pass.expired.presenters.GuestPassExpiredPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestPassExpiredFragment_MembersInjector
    implements MembersInjector<GuestPassExpiredFragment> {
  private final Provider<DataBindingView> viewMVPProvider;

  private final Provider<GuestPassExpiredPresenter> presenterProvider;

  public GuestPassExpiredFragment_MembersInjector(
      Provider<DataBindingView> viewMVPProvider,
      Provider<GuestPassExpiredPresenter> presenterProvider) {
    // These assert checks run only when Java assertions are enabled.
    assert viewMVPProvider != null;
    this.viewMVPProvider = viewMVPProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuestPassExpiredFragment> create(
      Provider<DataBindingView> viewMVPProvider,
      Provider<GuestPassExpiredPresenter> presenterProvider) {
    return new GuestPassExpiredFragment_MembersInjector(viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GuestPassExpiredFragment instance) {
    // A null fragment is rejected with NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper takes a value from its provider, so a scoped provider gives a shared instance
    // and an unscoped one a new instance.
    BaseFragment_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
