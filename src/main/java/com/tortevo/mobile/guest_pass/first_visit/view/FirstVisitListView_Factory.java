/*
 * Dagger factory for FirstVisitListView. Each get() takes a fresh adapter from the provider,
 * constructs the view with it, then runs the members injector on that instance before returning
 * it. create is the static way to build the factory.
 */
package com.tortevo.mobile.guest_pass.first_visit.view;

import com.tortevo.mobile.core.presentation.adapter.BaseSingleTypeAdapter;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitParent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FirstVisitListView_Factory implements Factory<FirstVisitListView> {
  private final MembersInjector<FirstVisitListView> firstVisitListViewMembersInjector;
  private final Provider<BaseSingleTypeAdapter<FirstVisitParent>> adapterProvider;

  public FirstVisitListView_Factory(
      MembersInjector<FirstVisitListView> firstVisitListViewMembersInjector,
      Provider<BaseSingleTypeAdapter<FirstVisitParent>> adapterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider surfaces later as
    // a NullPointerException in get().
    assert firstVisitListViewMembersInjector != null;
    this.firstVisitListViewMembersInjector = firstVisitListViewMembersInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public FirstVisitListView get() {
    return MembersInjectors.injectMembers(
        firstVisitListViewMembersInjector, new FirstVisitListView(adapterProvider.get()));
  }

  public static Factory<FirstVisitListView> create(
      MembersInjector<FirstVisitListView> firstVisitListViewMembersInjector,
      Provider<BaseSingleTypeAdapter<FirstVisitParent>> adapterProvider) {
    return new FirstVisitListView_Factory(firstVisitListViewMembersInjector, adapterProvider);
  }
}
