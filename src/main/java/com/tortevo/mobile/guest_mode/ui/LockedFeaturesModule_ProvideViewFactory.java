/*
 * Dagger factory that builds the locked-features view by taking user credentials, a config DAO and
 * a view model from their providers and passing them to the module's provideView method. The
 * providers are stored when the factory is built and are only asked for values when get() runs.
 */
package com.tortevo.mobile.guest_mode.ui;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.guest_mode.ui.view.BaseLockedFeaturesView;
import com.tortevo.mobile.guest_mode.ui.viewmodel.LockedFeaturesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LockedFeaturesModule_ProvideViewFactory implements Factory<BaseLockedFeaturesView> {
  private final LockedFeaturesModule module;
  private final Provider<UserCredentials> userCredentialsProvider;
  private final Provider<ConfigDAO> configDAOProvider;
  private final Provider<LockedFeaturesViewModel> viewModelProvider;

  public LockedFeaturesModule_ProvideViewFactory(
      LockedFeaturesModule module,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<ConfigDAO> configDAOProvider,
      Provider<LockedFeaturesViewModel> viewModelProvider) {
    // These asserts only run when the JVM has assertions enabled. Without that, null arguments are
    // stored unchecked and fail later inside get().
    assert module != null;
    this.module = module;
    assert userCredentialsProvider != null;
    this.userCredentialsProvider = userCredentialsProvider;
    assert configDAOProvider != null;
    this.configDAOProvider = configDAOProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BaseLockedFeaturesView get() {
    // Each provider is asked for a value on every call, in argument order. A null from provideView
    // throws here instead of being returned, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideView(userCredentialsProvider.get(), configDAOProvider.get(), viewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that forwards the same four arguments to the constructor unchanged.
   */
  public static Factory<BaseLockedFeaturesView> create(
      LockedFeaturesModule module,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<ConfigDAO> configDAOProvider,
      Provider<LockedFeaturesViewModel> viewModelProvider) {
    return new LockedFeaturesModule_ProvideViewFactory(module, userCredentialsProvider, configDAOProvider, viewModelProvider);
  }
}
