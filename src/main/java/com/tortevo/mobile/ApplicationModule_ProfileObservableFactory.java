/*
 * Publishes an android.database.Observable of UserProfileObserver, built by
 * ApplicationModule.profileObservable from the PreferencesUserProfileRepository that its provider
 * yields. This factory keeps no instance, so whether two get() calls share registered observers
 * depends on the provider and the module.
 */
package com.tortevo.mobile;

import android.database.Observable;

import com.tortevo.mobile.core.storage.repository.PreferencesUserProfileRepository;
import com.tortevo.mobile.core.storage.repository.UserProfileObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProfileObservableFactory implements Factory<Observable<UserProfileObserver>> {
  private final ApplicationModule module;
  /**
   * The repository binding that feeds profileObservable; it is read afresh each time get() runs.
   */
  private final Provider<PreferencesUserProfileRepository> preferencesUserProfileRepositoryProvider;

  public ApplicationModule_ProfileObservableFactory(ApplicationModule module, Provider<PreferencesUserProfileRepository> preferencesUserProfileRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert preferencesUserProfileRepositoryProvider != null;
    this.preferencesUserProfileRepositoryProvider = preferencesUserProfileRepositoryProvider;
  }

  @Override
  public Observable<UserProfileObserver> get() {  
    // The repository is obtained first and then passed in. A null observable throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.profileObservable(preferencesUserProfileRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<UserProfileObserver>> create(ApplicationModule module, Provider<PreferencesUserProfileRepository> preferencesUserProfileRepositoryProvider) {  
    return new ApplicationModule_ProfileObservableFactory(module, preferencesUserProfileRepositoryProvider);
  }
}
