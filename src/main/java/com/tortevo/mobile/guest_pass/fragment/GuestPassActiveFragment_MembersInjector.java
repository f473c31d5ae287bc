/*
 * Sets the two injected fields of GuestPassActiveFragment from providers. injectMembers fills both
 * fields at once, and each static helper fills one field. The fields are written directly, which
 * is why the fragment leaves them package-visible rather than private. Each value is taken from
 * its provider at the moment of injection.
 */
package com.tortevo.mobile.guest_pass.fragment;

import com.tortevo.mobile.core.permissions.PermissionUseCase;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestPassActiveFragment_MembersInjector
    implements MembersInjector<GuestPassActiveFragment> {
  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  public GuestPassActiveFragment_MembersInjector(
      Provider<IFeaturesRepository> featuresRepositoryProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider) {
    // These checks run only when assertions are enabled; otherwise whatever is passed in is stored
    // as is.
    assert featuresRepositoryProvider != null;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    assert permissionUseCaseProvider != null;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
  }

  public static MembersInjector<GuestPassActiveFragment> create(
      Provider<IFeaturesRepository> featuresRepositoryProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider) {
    return new GuestPassActiveFragment_MembersInjector(
        featuresRepositoryProvider, permissionUseCaseProvider);
  }

  @Override
  public void injectMembers(GuestPassActiveFragment instance) {
    // A null target fails at once with a descriptive message, before any field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.featuresRepository = featuresRepositoryProvider.get();
    instance.permissionUseCase = permissionUseCaseProvider.get();
  }

  public static void injectFeaturesRepository(
      GuestPassActiveFragment instance,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    instance.featuresRepository = featuresRepositoryProvider.get();
  }

  public static void injectPermissionUseCase(
      GuestPassActiveFragment instance,
      Provider<PermissionUseCase> permissionUseCaseProvider) {
    instance.permissionUseCase = permissionUseCaseProvider.get();
  }
}
