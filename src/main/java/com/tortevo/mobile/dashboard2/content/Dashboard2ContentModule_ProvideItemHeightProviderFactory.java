package com.tortevo.mobile.dashboard2.content;

import com.tortevo.mobile.dashboard2.content.adapter.IItemHeightProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the item height provider. The returned lambda reads the module's measure values
 * whenever it is run.
 */
public final class Dashboard2ContentModule_ProvideItemHeightProviderFactory implements Factory<IItemHeightProvider> {
  private final Dashboard2ContentModule module;

  public Dashboard2ContentModule_ProvideItemHeightProviderFactory(final Dashboard2ContentModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns a fully-constructed object, using the required constructor or, for {@link Provides @Provides} or {@link Binds @Binds} methods, by calling the method
   * implementation . If the object is a non-null collection type ({@link Set @Set}, {@link List @List}, or a {@code Map} type), this may return an empty collection but never
   * {@code null}.
   */
  @Override
  public IItemHeightProvider get() {
    // Throws a NullPointerException instead of returning null.
    return Preconditions.checkNotNull(module.provideItemHeightProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IItemHeightProvider> create(final Dashboard2ContentModule module) {
    return new Dashboard2ContentModule_ProvideItemHeightProviderFactory(module);
  }
}
