/*
 * Produces DealsTabView objects for Dagger. On each get() it reads a layout id and a default
 * TabbedViewModel from their providers, constructs the view, and then applies members injection to
 * it. create() builds the factory from the injector and the two providers.
 */
package com.tortevo.mobile.deals.view;

import com.tortevo.mobile.tabbed.model.TabbedViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealsTabView_Factory implements Factory<DealsTabView> {
  private final MembersInjector<DealsTabView> dealsTabViewMembersInjector;

  /**
   * Holds the layout id as an Integer, which is unboxed when passed to the int constructor
   * parameter.
   */
  private final Provider<Integer> layoutProvider;

  private final Provider<TabbedViewModel> defaultViewModelProvider;

  public DealsTabView_Factory(
      MembersInjector<DealsTabView> dealsTabViewMembersInjector,
      Provider<Integer> layoutProvider,
      Provider<TabbedViewModel> defaultViewModelProvider) {
    assert dealsTabViewMembersInjector != null;
    this.dealsTabViewMembersInjector = dealsTabViewMembersInjector;
    assert layoutProvider != null;
    this.layoutProvider = layoutProvider;
    assert defaultViewModelProvider != null;
    this.defaultViewModelProvider = defaultViewModelProvider;
  }

  @Override
  public DealsTabView get() {
    // Both providers are consulted on every call, so each view gets whatever model instance the
    // provider returns at that moment.
    return MembersInjectors.injectMembers(
        dealsTabViewMembersInjector,
        new DealsTabView(
            layoutProvider.get(), 
            defaultViewModelProvider.get()));
  }

  public static Factory<DealsTabView> create(
      MembersInjector<DealsTabView> dealsTabViewMembersInjector,
      Provider<Integer> layoutProvider,
      Provider<TabbedViewModel> defaultViewModelProvider) {
    return new DealsTabView_Factory(
        dealsTabViewMembersInjector, layoutProvider, defaultViewModelProvider);
  }
}
