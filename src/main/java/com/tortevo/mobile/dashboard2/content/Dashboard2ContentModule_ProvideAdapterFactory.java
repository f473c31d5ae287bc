package com.tortevo.mobile.dashboard2.content;

import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ContentAdapter;
import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ItemViewBinder;
import com.tortevo.mobile.dashboard2.content.adapter.IItemHeightProvider;
import com.tortevo.mobile.dashboard2.content.adapter.StatsDashboard2ItemViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the content adapter. It asks each provider for its instance on every get(), and any
 * caching depends on the scope the component applies.
 */
public final class Dashboard2ContentModule_ProvideAdapterFactory implements Factory<Dashboard2ContentAdapter> {
  private final Dashboard2ContentModule module;

  private final Provider<Dashboard2ItemViewBinder> iconDashboardItemViewBinderProvider;

  private final Provider<StatsDashboard2ItemViewBinder> statsDashboardItemViewBinderProvider;

  private final Provider<IItemHeightProvider> itemHeightProvider;

  public Dashboard2ContentModule_ProvideAdapterFactory(final Dashboard2ContentModule module,
      final Provider<Dashboard2ItemViewBinder> iconDashboardItemViewBinderProvider,
      final Provider<StatsDashboard2ItemViewBinder> statsDashboardItemViewBinderProvider,
      final Provider<IItemHeightProvider> itemHeightProvider) {
    // Asserts run only when assertions are enabled. Otherwise a null provider fails later, on
    // get().
    assert module != null;
    this.module = module;
    assert iconDashboardItemViewBinderProvider != null;
    this.iconDashboardItemViewBinderProvider = iconDashboardItemViewBinderProvider;
    assert statsDashboardItemViewBinderProvider != null;
    this.statsDashboardItemViewBinderProvider = statsDashboardItemViewBinderProvider;
    assert itemHeightProvider != null;
    this.itemHeightProvider = itemHeightProvider;
  }

  /**
   * Returns a fully-constructed object, using the required constructor or, for {@link Provides @Provides} or {@link Binds @Binds} methods, by calling the method
   * implementation . If the object is a non-null collection type ({@link Set @Set}, {@link List @List}, or a {@code Map} type), this may return an empty collection but never
   * {@code null}.
   */
  @Override
  public Dashboard2ContentAdapter get() {
    // All three providers are resolved before provideAdapter is called. A null adapter is turned
    // into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAdapter(iconDashboardItemViewBinderProvider.get(), statsDashboardItemViewBinderProvider.get(), itemHeightProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Dashboard2ContentAdapter> create(final Dashboard2ContentModule module,
      final Provider<Dashboard2ItemViewBinder> iconDashboardItemViewBinderProvider,
      final Provider<StatsDashboard2ItemViewBinder> statsDashboardItemViewBinderProvider,
      final Provider<IItemHeightProvider> itemHeightProvider) {
    return new Dashboard2ContentModule_ProvideAdapterFactory(module, iconDashboardItemViewBinderProvider, statsDashboardItemViewBinderProvider, itemHeightProvider);
  }
}
