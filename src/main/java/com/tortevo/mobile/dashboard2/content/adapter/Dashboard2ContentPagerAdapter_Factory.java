/*
 * Dagger factory for Dashboard2ContentPagerAdapter. get() takes a FragmentManager from the
 * provider, constructs the adapter with it, and then runs the members injector on that instance
 * before returning it. create() is a static shortcut to the constructor.
 */
package com.tortevo.mobile.dashboard2.content.adapter;

import android.support.v4.app.FragmentManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Dashboard2ContentPagerAdapter_Factory implements Factory<Dashboard2ContentPagerAdapter> {
  private final MembersInjector<Dashboard2ContentPagerAdapter> dashboard2ContentPagerAdapterMembersInjector;

  private final Provider<FragmentManager> fmProvider;

  public Dashboard2ContentPagerAdapter_Factory(
      MembersInjector<Dashboard2ContentPagerAdapter>
          dashboard2ContentPagerAdapterMembersInjector,
      Provider<FragmentManager> fmProvider) {
    // These asserts only run when Java assertions are enabled. Without them, a null would be
    // stored and would only fail later, inside get().
    assert dashboard2ContentPagerAdapterMembersInjector != null;
    this.dashboard2ContentPagerAdapterMembersInjector =
        dashboard2ContentPagerAdapterMembersInjector;
    assert fmProvider != null;
    this.fmProvider = fmProvider;
  }

  @Override
  public Dashboard2ContentPagerAdapter get() {
    // The provider is asked on every call, so each get() returns a new adapter bound to whatever
    // FragmentManager the provider yields at that moment. Member injection happens after the
    // constructor, so injected fields are unset while it runs.
    return MembersInjectors.injectMembers(
        dashboard2ContentPagerAdapterMembersInjector, new Dashboard2ContentPagerAdapter(fmProvider.get()));
  }

  public static Factory<Dashboard2ContentPagerAdapter> create(
      MembersInjector<Dashboard2ContentPagerAdapter>
          dashboard2ContentPagerAdapterMembersInjector,
      Provider<FragmentManager> fmProvider) {
    return new Dashboard2ContentPagerAdapter_Factory(
        dashboard2ContentPagerAdapterMembersInjector, fmProvider);
  }
}
