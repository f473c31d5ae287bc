/*
 * Dagger factory that builds SettingsObservableUseCase from three providers and then runs the
 * members injector on the new instance. The constructor only stores the injector and providers,
 * with assert checks against null that run only when Java assertions are enabled. Each get call
 * asks every provider for a value again and constructs a new use case, so keeping a single
 * instance per activity is not handled here. The static create method is a shorthand for the
 * constructor.
 */
package com.tortevo.mobile.settings.usecases;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsObservableUseCase_Factory implements Factory<SettingsObservableUseCase> {
  private final MembersInjector<SettingsObservableUseCase> settingsObservableUseCaseMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LoaderManager> loaderManagerProvider;

  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  public SettingsObservableUseCase_Factory(
      MembersInjector<SettingsObservableUseCase> settingsObservableUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    assert settingsObservableUseCaseMembersInjector != null;
    this.settingsObservableUseCaseMembersInjector = settingsObservableUseCaseMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loaderManagerProvider != null;
    this.loaderManagerProvider = loaderManagerProvider;
    assert featuresRepositoryProvider != null;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  @Override
  public SettingsObservableUseCase get() {
    // The providers are called in constructor parameter order (context, loader manager,
    // repository), and member injection runs only after construction, so injected members are not
    // yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        settingsObservableUseCaseMembersInjector,
        new SettingsObservableUseCase(
            contextProvider.get(), loaderManagerProvider.get(), featuresRepositoryProvider.get()));
  }

  public static Factory<SettingsObservableUseCase> create(
      MembersInjector<SettingsObservableUseCase> settingsObservableUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    return new SettingsObservableUseCase_Factory(
        settingsObservableUseCaseMembersInjector,
        contextProvider,
        loaderManagerProvider,
        featuresRepositoryProvider);
  }
}
