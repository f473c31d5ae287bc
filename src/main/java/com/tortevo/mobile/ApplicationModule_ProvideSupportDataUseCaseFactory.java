package com.tortevo.mobile;

import com.tortevo.mobile.register.usecases.ISupportDataUseCase;
import com.tortevo.mobile.register.usecases.SupportDataUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ApplicationModule_ProvideSupportDataUseCaseFactory
    implements Factory<ISupportDataUseCase> {
  private final ApplicationModule module;

  private final Provider<SupportDataUseCase> useCaseProvider;

  public ApplicationModule_ProvideSupportDataUseCaseFactory(
      ApplicationModule module, Provider<SupportDataUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ISupportDataUseCase get() {
    return Preconditions.checkNotNull(
        module.provideSupportDataUseCase(useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISupportDataUseCase> create(
      ApplicationModule module, Provider<SupportDataUseCase> useCaseProvider) {
    return new ApplicationModule_ProvideSupportDataUseCaseFactory(module, useCaseProvider);
  }

  /** Proxies {@link ApplicationModule#provideSupportDataUseCase(SupportDataUseCase)}. */
  public static ISupportDataUseCase proxyProvideSupportDataUseCase(
      ApplicationModule instance, SupportDataUseCase useCase) {
    return instance.provideSupportDataUseCase(useCase);
  }
}
