/*
 * Creates Dashboard2ContentView instances for Dagger. Each get() asks the three providers for a
 * RecyclerView adapter, layout manager and item decoration, and passes them to the view's
 * constructor. It then runs the members injector on the new view before returning it. The
 * providers are kept for the factory's lifetime and queried again on every call, so whether two
 * views share an adapter depends only on those providers.
 */
package com.tortevo.mobile.dashboard2.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Dashboard2ContentView_Factory implements Factory<Dashboard2ContentView> {
  private final MembersInjector<Dashboard2ContentView> dashboard2ContentViewMembersInjector;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public Dashboard2ContentView_Factory(
      MembersInjector<Dashboard2ContentView> dashboard2ContentViewMembersInjector,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> itemDecorationProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails only when get() calls it.
    assert dashboard2ContentViewMembersInjector != null;
    this.dashboard2ContentViewMembersInjector = dashboard2ContentViewMembersInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
    assert itemDecorationProvider != null;
    this.itemDecorationProvider = itemDecorationProvider;
  }

  @Override
  public Dashboard2ContentView get() {  
    // The constructor runs first and field injection second, so the view's constructor can rely
    // only on the three provided objects, never on its injected fields.
    return MembersInjectors.injectMembers(
        dashboard2ContentViewMembersInjector,
        new Dashboard2ContentView(
            adapterProvider.get(),
            layoutManagerProvider.get(),
            itemDecorationProvider.get()));
  }

  public static Factory<Dashboard2ContentView> create(
      MembersInjector<Dashboard2ContentView> dashboard2ContentViewMembersInjector,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> itemDecorationProvider) {  
    return new Dashboard2ContentView_Factory(
        dashboard2ContentViewMembersInjector, adapterProvider, layoutManagerProvider, itemDecorationProvider);
  }
}
