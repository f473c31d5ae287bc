package com.tortevo.mobile.dashboard2.content;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ContentAdapter;
import com.tortevo.mobile.dashboard2.view.Dashboard2ContentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the content view. Each get() builds a new GridLayoutManager, because
 * provideDashboardContentView is called again.
 */
public final class Dashboard2ContentModule_ProvideDashboardContentViewFactory implements Factory<Dashboard2ContentView> {
  private final Dashboard2ContentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Dashboard2ContentAdapter> adapterProvider;

  private final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public Dashboard2ContentModule_ProvideDashboardContentViewFactory(final Dashboard2ContentModule module,
      final Provider<Context> contextProvider, final Provider<Dashboard2ContentAdapter> adapterProvider,
      final Provider<RecyclerView.ItemDecoration> itemDecorationProvider) {
    // These checks are skipped when assertions are disabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert itemDecorationProvider != null;
    this.itemDecorationProvider = itemDecorationProvider;
  }

  /**
   * Returns a fully-constructed object, using the required constructor or, for {@link Provides @Provides} or {@link Binds @Binds} methods, by calling the method
   * implementation . If the object is a non-null collection type ({@link Set @Set}, {@link List @List}, or a {@code Map} type), this may return an empty collection but never
   * {@code null}.
   */
  @Override
  public Dashboard2ContentView get() {
    // The context, adapter and decoration are fetched on each call. The adapter is shared only if
    // its binding is scoped.
    return Preconditions.checkNotNull(module.provideDashboardContentView(contextProvider.get(), adapterProvider.get(), itemDecorationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Dashboard2ContentView> create(final Dashboard2ContentModule module,
      final Provider<Context> contextProvider, final Provider<Dashboard2ContentAdapter> adapterProvider,
      final Provider<RecyclerView.ItemDecoration> itemDecorationProvider) {
    return new Dashboard2ContentModule_ProvideDashboardContentViewFactory(module, contextProvider, adapterProvider, itemDecorationProvider);
  }
}
