package com.tortevo.mobile.dashboard2.content;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the grid spacing decoration. Each get() creates a new GridItemDecoration from the
 * module's measure values.
 */
public final class Dashboard2ContentModule_ProvideItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Dashboard2ContentModule module;

  public Dashboard2ContentModule_ProvideItemDecorationFactory(final Dashboard2ContentModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns a fully-constructed object, using the required constructor or, for {@link Provides @Provides} or {@link Binds @Binds} methods, by calling the method
   * implementation . If the object is a non-null collection type ({@link Set @Set}, {@link List @List}, or a {@code Map} type), this may return an empty collection but never
   * {@code null}.
   */
  @Override
  public RecyclerView.ItemDecoration get() {
    // Throws a NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(module.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.ItemDecoration> create(final Dashboard2ContentModule module) {
    return new Dashboard2ContentModule_ProvideItemDecorationFactory(module);
  }
}
