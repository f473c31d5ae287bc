/*
 * Produces the ILoadDataObservableUseCase<List<Feature>> binding, the use case that loads the list
 * of Feature items. It takes a SettingsObservableUseCase from its provider and returns it through
 * SettingsModule.providesLoadDataUseCase unchanged, so code that depends on the interface receives
 * that concrete use case.
 */
package com.tortevo.mobile.settings;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.settings.usecases.SettingsObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SettingsModule_ProvidesLoadDataUseCaseFactory implements Factory<ILoadDataObservableUseCase<List<Feature>>> {
  private final SettingsModule module;

  private final Provider<SettingsObservableUseCase> settingsObservableUseCaseProvider;

  public SettingsModule_ProvidesLoadDataUseCaseFactory(SettingsModule module,
      Provider<SettingsObservableUseCase> settingsObservableUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert settingsObservableUseCaseProvider != null;
    this.settingsObservableUseCaseProvider = settingsObservableUseCaseProvider;
  }

  @Override
  public ILoadDataObservableUseCase<List<Feature>> get() {
    // The provider is asked again on each call. If the module returned null, checkNotNull would
    // throw NullPointerException with this message instead of passing null on.
    return Preconditions.checkNotNull(module.providesLoadDataUseCase(settingsObservableUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILoadDataObservableUseCase<List<Feature>>> create(SettingsModule module,
      Provider<SettingsObservableUseCase> settingsObservableUseCaseProvider) {
    // Equivalent to the constructor, including the assert checks on module and provider.
    return new SettingsModule_ProvidesLoadDataUseCaseFactory(module, settingsObservableUseCaseProvider);
  }
}
