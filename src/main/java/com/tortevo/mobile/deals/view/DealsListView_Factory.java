/*
 * Creates DealsListView instances for Dagger and is generic over the same presenter bound as the
 * view. Each get() asks three providers for a layout resource id, an adapter and a layout manager,
 * and calls the view constructor with them in that order. It then runs the members injector on the
 * result. create() is the static way to assemble the factory from its four collaborators.
 */
package com.tortevo.mobile.deals.view;

import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.core.presentation.view.listeners.ILoadMoreActionsListener;
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealsListView_Factory<P extends IRefreshActionsListener & ILoadMoreActionsListener> implements Factory<DealsListView<P>> {
  private final MembersInjector<DealsListView<P>> dealsListViewMembersInjector;

  /**
   * Supplies the layout as a boxed Integer, which get() unboxes for the int constructor parameter,
   * so a provider returning null would throw NullPointerException there.
   */
  private final Provider<Integer> layoutResIdProvider;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public DealsListView_Factory(
      MembersInjector<DealsListView<P>> dealsListViewMembersInjector,
      Provider<Integer> layoutResIdProvider,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    assert dealsListViewMembersInjector != null;
    this.dealsListViewMembersInjector = dealsListViewMembersInjector;
    assert layoutResIdProvider != null;
    this.layoutResIdProvider = layoutResIdProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public DealsListView<P> get() {
    // The providers are called anew on every get(), so whether views share an adapter or layout
    // manager depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        dealsListViewMembersInjector,
        new DealsListView<P>(
            layoutResIdProvider.get(), 
            adapterProvider.get(), 
            layoutManagerProvider.get()));
  }

  public static <P extends IRefreshActionsListener & ILoadMoreActionsListener> Factory<DealsListView<P>> create(
      MembersInjector<DealsListView<P>> dealsListViewMembersInjector,
      Provider<Integer> layoutResIdProvider,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new DealsListView_Factory<P>(
        dealsListViewMembersInjector, layoutResIdProvider, adapterProvider, layoutManagerProvider);
  }
}
