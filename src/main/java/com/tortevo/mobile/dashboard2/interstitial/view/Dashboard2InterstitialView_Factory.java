/*
 * Creates interstitial views for Dagger. Each get() call takes a pager adapter from its provider
 * and constructs a new view with it. It then runs the members injector over that view before
 * returning it.
 */
package com.tortevo.mobile.dashboard2.interstitial.view;

import android.support.v4.view.PagerAdapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Dashboard2InterstitialView_Factory implements Factory<Dashboard2InterstitialView> {
  private final MembersInjector<Dashboard2InterstitialView> dashboard2InterstitialViewMembersInjector;

  private final Provider<PagerAdapter> pagerAdapterProvider;

  public Dashboard2InterstitialView_Factory(
      MembersInjector<Dashboard2InterstitialView> dashboard2InterstitialViewMembersInjector,
      Provider<PagerAdapter> pagerAdapterProvider) {
    // These checks run only when Java assertions are enabled.
    assert dashboard2InterstitialViewMembersInjector != null;
    this.dashboard2InterstitialViewMembersInjector = dashboard2InterstitialViewMembersInjector;
    assert pagerAdapterProvider != null;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  @Override
  public Dashboard2InterstitialView get() {
    // Every call builds a new view, which gets its own adapter unless the provider returns a
    // shared one.
    return MembersInjectors.injectMembers(
        dashboard2InterstitialViewMembersInjector,
        new Dashboard2InterstitialView(pagerAdapterProvider.get()));
  }

  public static Factory<Dashboard2InterstitialView> create(
      MembersInjector<Dashboard2InterstitialView> dashboard2InterstitialViewMembersInjector,
      Provider<PagerAdapter> pagerAdapterProvider) {
    return new Dashboard2InterstitialView_Factory(
        dashboard2InterstitialViewMembersInjector, pagerAdapterProvider);
  }
}
