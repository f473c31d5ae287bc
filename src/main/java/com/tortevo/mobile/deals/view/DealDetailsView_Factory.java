/*
 * Builds DealDetailsView instances for Dagger. Each get call takes a layout resource id from its
 * provider and constructs the view with it. It then runs the members injector on the new view and
 * returns it. create returns a new factory over the same two dependencies.
 */
package com.tortevo.mobile.deals.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealDetailsView_Factory implements Factory<DealDetailsView> {
  private final MembersInjector<DealDetailsView> dealDetailsViewMembersInjector;

  private final Provider<Integer> layoutResIdProvider;

  public DealDetailsView_Factory(
      MembersInjector<DealDetailsView> dealDetailsViewMembersInjector,
      Provider<Integer> layoutResIdProvider) {
    assert dealDetailsViewMembersInjector != null;
    this.dealDetailsViewMembersInjector = dealDetailsViewMembersInjector;
    assert layoutResIdProvider != null;
    this.layoutResIdProvider = layoutResIdProvider;
  }

  @Override
  public DealDetailsView get() {
    // A null Integer from the provider fails with NullPointerException when it is unboxed to the
    // constructor's int.
    return MembersInjectors.injectMembers(
        dealDetailsViewMembersInjector, new DealDetailsView(layoutResIdProvider.get()));
  }

  public static Factory<DealDetailsView> create(
      MembersInjector<DealDetailsView> dealDetailsViewMembersInjector,
      Provider<Integer> layoutResIdProvider) {
    return new DealDetailsView_Factory(dealDetailsViewMembersInjector, layoutResIdProvider);
  }
}
