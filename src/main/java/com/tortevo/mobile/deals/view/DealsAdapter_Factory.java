/*
 * Builds a DealsAdapter on demand for Dagger. Each get() pulls a fresh ViewBinder from its
 * provider and constructs the adapter with it. It then hands the new instance to the members
 * injector, so field injection runs after construction. The static create method wires the
 * injector and the binder provider into a new factory.
 */
package com.tortevo.mobile.deals.view;

import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.deals.model.Deal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealsAdapter_Factory implements Factory<DealsAdapter> {
  private final MembersInjector<DealsAdapter> dealsAdapterMembersInjector;

  private final Provider<ViewBinder<DealItemView, Deal>> viewBinderProvider;

  public DealsAdapter_Factory(
      MembersInjector<DealsAdapter> dealsAdapterMembersInjector,
      Provider<ViewBinder<DealItemView, Deal>> viewBinderProvider) {
    assert dealsAdapterMembersInjector != null;
    this.dealsAdapterMembersInjector = dealsAdapterMembersInjector;
    assert viewBinderProvider != null;
    this.viewBinderProvider = viewBinderProvider;
  }

  @Override
  public DealsAdapter get() {
    // injectMembers runs the injector on the constructed object and returns that same object, so
    // callers get an adapter with both its constructor and field dependencies in place.
    return MembersInjectors.injectMembers(
        dealsAdapterMembersInjector,
        new DealsAdapter(
            viewBinderProvider.get()));
  }

  public static Factory<DealsAdapter> create(
      MembersInjector<DealsAdapter> dealsAdapterMembersInjector,
      Provider<ViewBinder<DealItemView, Deal>> viewBinderProvider) {
    return new DealsAdapter_Factory(
        dealsAdapterMembersInjector, viewBinderProvider);
  }
}
