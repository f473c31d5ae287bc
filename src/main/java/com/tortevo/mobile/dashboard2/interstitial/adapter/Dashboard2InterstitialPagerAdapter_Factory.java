/*
 * Dagger factory for the pager adapter: each get builds a new Dashboard2InterstitialPagerAdapter
 * from the provided Context, then runs the members injector on it and returns that same object.
 */
package com.tortevo.mobile.dashboard2.interstitial.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Dashboard2InterstitialPagerAdapter_Factory implements Factory<Dashboard2InterstitialPagerAdapter> {
  /**
   * Kept so the fields of each new adapter can be filled after its constructor has run.
   */
  private final MembersInjector<Dashboard2InterstitialPagerAdapter> dashboard2InterstitialPagerAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public Dashboard2InterstitialPagerAdapter_Factory(MembersInjector<Dashboard2InterstitialPagerAdapter> dashboard2InterstitialPagerAdapterMembersInjector, Provider<Context> contextProvider) {  
    assert dashboard2InterstitialPagerAdapterMembersInjector != null;
    this.dashboard2InterstitialPagerAdapterMembersInjector = dashboard2InterstitialPagerAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Dashboard2InterstitialPagerAdapter get() {  
    // Constructor injection with the Context happens first and field injection second;
    // MembersInjectors.injectMembers hands back the instance it injected.
    return MembersInjectors.injectMembers(dashboard2InterstitialPagerAdapterMembersInjector, new Dashboard2InterstitialPagerAdapter(contextProvider.get()));
  }

  public static Factory<Dashboard2InterstitialPagerAdapter> create(MembersInjector<Dashboard2InterstitialPagerAdapter> dashboard2InterstitialPagerAdapterMembersInjector, Provider<Context> contextProvider) {  
    return new Dashboard2InterstitialPagerAdapter_Factory(dashboard2InterstitialPagerAdapterMembersInjector, contextProvider);
  }
}
