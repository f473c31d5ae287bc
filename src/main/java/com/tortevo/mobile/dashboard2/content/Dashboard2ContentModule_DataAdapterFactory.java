package com.tortevo.mobile.dashboard2.content;

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;
import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ContentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Factory for the data adapter view of the content adapter.
 */
public final class Dashboard2ContentModule_DataAdapterFactory implements Factory<IDataAdapter<List<FeatureWithStats>>> {
  private final Dashboard2ContentModule module;

  private final Provider<Dashboard2ContentAdapter> adapterProvider;

  public Dashboard2ContentModule_DataAdapterFactory(final Dashboard2ContentModule module,
      final Provider<Dashboard2ContentAdapter> adapterProvider) {
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Returns a fully-constructed object, using the required constructor or, for {@link Provides @Provides} or {@link Binds @Binds} methods, by calling the method
   * implementation . If the object is a non-null collection type ({@link Set @Set}, {@link List @List}, or a {@code Map} type), this may return an empty collection but never
   * {@code null}.
   */
  @Override
  public IDataAdapter<List<FeatureWithStats>> get() {
    // The adapter comes from adapterProvider. Under activity scope this is the same instance the
    // content view uses, so data set here is shown there.
    return Preconditions.checkNotNull(module.dataAdapter(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataAdapter<List<FeatureWithStats>>> create(final Dashboard2ContentModule module,
      final Provider<Dashboard2ContentAdapter> adapterProvider) {
    return new Dashboard2ContentModule_DataAdapterFactory(module, adapterProvider);
  }
}
