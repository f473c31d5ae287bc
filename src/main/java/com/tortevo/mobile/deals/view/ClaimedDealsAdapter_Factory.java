/*
 * Builds ClaimedDealsAdapter instances for Dagger. Each get call asks the provider for a view
 * binder and passes it to a new adapter. It then runs the members injector on that adapter and
 * returns it. create wraps the same two dependencies in a new factory.
 */
package com.tortevo.mobile.deals.view;

import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.deals.model.Deal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClaimedDealsAdapter_Factory implements Factory<ClaimedDealsAdapter> {
  private final MembersInjector<ClaimedDealsAdapter> claimedDealsAdapterMembersInjector;

  private final Provider<ViewBinder<ClaimedDealItemView, Deal>> viewBinderProvider;

  public ClaimedDealsAdapter_Factory(
      MembersInjector<ClaimedDealsAdapter> claimedDealsAdapterMembersInjector,
      Provider<ViewBinder<ClaimedDealItemView, Deal>> viewBinderProvider) {
    // These asserts reject null dependencies only when the JVM runs with assertions enabled.
    // Otherwise a null is stored and fails later, in get.
    assert claimedDealsAdapterMembersInjector != null;
    this.claimedDealsAdapterMembersInjector = claimedDealsAdapterMembersInjector;
    assert viewBinderProvider != null;
    this.viewBinderProvider = viewBinderProvider;
  }

  @Override
  public ClaimedDealsAdapter get() {
    return MembersInjectors.injectMembers(
        claimedDealsAdapterMembersInjector,
        new ClaimedDealsAdapter(viewBinderProvider.get()));
  }

  public static Factory<ClaimedDealsAdapter> create(
      MembersInjector<ClaimedDealsAdapter> claimedDealsAdapterMembersInjector,
      Provider<ViewBinder<ClaimedDealItemView, Deal>> viewBinderProvider) {
    return new ClaimedDealsAdapter_Factory(claimedDealsAdapterMembersInjector, viewBinderProvider);
  }
}
