/*
 * Creates page views for Dagger. Each get() call takes a view model from its provider and
 * constructs a new page view with it. It then applies the members injector before returning the
 * view.
 */
package com.tortevo.mobile.dashboard2.interstitial.view;

import com.tortevo.mobile.dashboard2.interstitial.viewmodel.Dashboard2InterstitialPagerViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Dashboard2InterstitialPageView_Factory implements Factory<Dashboard2InterstitialPageView> {
  private final MembersInjector<Dashboard2InterstitialPageView> dashboard2InterstitialPageViewMembersInjector;

  private final Provider<Dashboard2InterstitialPagerViewModel> viewModelProvider;

  public Dashboard2InterstitialPageView_Factory(
      MembersInjector<Dashboard2InterstitialPageView> dashboard2InterstitialPageViewMembersInjector,
      Provider<Dashboard2InterstitialPagerViewModel> viewModelProvider) {
    // Null arguments are rejected only when Java assertions are enabled; otherwise they surface
    // later, when get() dereferences them.
    assert dashboard2InterstitialPageViewMembersInjector != null;
    this.dashboard2InterstitialPageViewMembersInjector = dashboard2InterstitialPageViewMembersInjector;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public Dashboard2InterstitialPageView get() {
    // The provider is queried on every call, so separate pages share a view model only if that
    // provider returns the same instance each time.
    return MembersInjectors.injectMembers(
        dashboard2InterstitialPageViewMembersInjector,
        new Dashboard2InterstitialPageView(viewModelProvider.get()));
  }

  public static Factory<Dashboard2InterstitialPageView> create(
      MembersInjector<Dashboard2InterstitialPageView> dashboard2InterstitialPageViewMembersInjector,
      Provider<Dashboard2InterstitialPagerViewModel> viewModelProvider) {
    return new Dashboard2InterstitialPageView_Factory(
        dashboard2InterstitialPageViewMembersInjector, viewModelProvider);
  }
}
