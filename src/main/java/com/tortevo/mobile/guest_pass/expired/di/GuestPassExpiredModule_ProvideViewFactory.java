/*
 * Supplies the screen's DataBindingView by taking ConfigDAO from its provider and letting the
 * module pick the layout.
 */
package com.tortevo.mobile.guest_pass.expired.di;

import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestPassExpiredModule_ProvideViewFactory implements Factory<DataBindingView> {
  private final GuestPassExpiredModule module;

  private final Provider<ConfigDAO> configDAOProvider;

  public GuestPassExpiredModule_ProvideViewFactory(
      GuestPassExpiredModule module,
      Provider<ConfigDAO> configDAOProvider) {
    assert module != null;
    this.module = module;
    assert configDAOProvider != null;
    this.configDAOProvider = configDAOProvider;
  }

  @Override
  public DataBindingView get() {
    // The config is read on every get(), so each call picks the layout from the current club-ready
    // value.
    return Preconditions.checkNotNull(
        module.provideView(configDAOProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataBindingView> create(
      GuestPassExpiredModule module,
      Provider<ConfigDAO> configDAOProvider) {
    return new GuestPassExpiredModule_ProvideViewFactory(module, configDAOProvider);
  }
}
