package com.tortevo.mobile;

import com.tortevo.mobile.core.storage.repository.IUserProfileRepository;
import com.tortevo.mobile.core.storage.repository.PreferencesUserProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ApplicationModule_UserProfileRepositoryFactory
    implements Factory<IUserProfileRepository> {
  private final ApplicationModule module;

  private final Provider<PreferencesUserProfileRepository> repositoryProvider;

  public ApplicationModule_UserProfileRepositoryFactory(
      ApplicationModule module, Provider<PreferencesUserProfileRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IUserProfileRepository get() {
    return Preconditions.checkNotNull(
        module.userProfileRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUserProfileRepository> create(
      ApplicationModule module, Provider<PreferencesUserProfileRepository> repositoryProvider) {
    return new ApplicationModule_UserProfileRepositoryFactory(module, repositoryProvider);
  }

  /** Proxies {@link ApplicationModule#userProfileRepository(PreferencesUserProfileRepository)}. */
  public static IUserProfileRepository proxyUserProfileRepository(
      ApplicationModule instance, PreferencesUserProfileRepository repository) {
    return instance.userProfileRepository(repository);
  }
}
