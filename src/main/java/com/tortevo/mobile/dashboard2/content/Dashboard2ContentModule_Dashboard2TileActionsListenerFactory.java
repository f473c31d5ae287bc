package com.tortevo.mobile.dashboard2.content;

import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that hands out the listener held by the module.
 */
public final class Dashboard2ContentModule_Dashboard2TileActionsListenerFactory implements Factory<IDashboardTileActionsListener> {
  private final Dashboard2ContentModule module;

  public Dashboard2ContentModule_Dashboard2TileActionsListenerFactory(final Dashboard2ContentModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns a fully-constructed object, using the required constructor or, for {@link Provides @Provides} or {@link Binds @Binds} methods, by calling the method
   * implementation . If the object is a non-null collection type ({@link Set @Set}, {@link List @List}, or a {@code Map} type), this may return an empty collection but never
   * {@code null}.
   */
  @Override
  public IDashboardTileActionsListener get() {
    // Fails fast with a NullPointerException if the module was built with a null listener.
    return Preconditions.checkNotNull(module.dashboard2TileActionsListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDashboardTileActionsListener> create(final Dashboard2ContentModule module) {
    return new Dashboard2ContentModule_Dashboard2TileActionsListenerFactory(module);
  }
}
