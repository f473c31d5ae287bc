package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.view.LoginViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class AbcLoginArgumentsComponent_AbcLoginArgumentsModule_ProvideLoginViewModelFactory
    implements Factory<LoginViewModel> {
  private final AbcLoginArgumentsComponent.AbcLoginArgumentsModule module;

  private final Provider<LoginViewModel.Builder> builderProvider;

  public AbcLoginArgumentsComponent_AbcLoginArgumentsModule_ProvideLoginViewModelFactory(
      AbcLoginArgumentsComponent.AbcLoginArgumentsModule module,
      Provider<LoginViewModel.Builder> builderProvider) {
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public LoginViewModel get() {
    return Preconditions.checkNotNull(
        module.provideLoginViewModel(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginViewModel> create(
      AbcLoginArgumentsComponent.AbcLoginArgumentsModule module,
      Provider<LoginViewModel.Builder> builderProvider) {
    return new AbcLoginArgumentsComponent_AbcLoginArgumentsModule_ProvideLoginViewModelFactory(
        module, builderProvider);
  }

  /**
   * Proxies {@link
   * AbcLoginArgumentsComponent.AbcLoginArgumentsModule#provideLoginViewModel(LoginViewModel.Builder)}.
   */
  public static LoginViewModel proxyProvideLoginViewModel(
      AbcLoginArgumentsComponent.AbcLoginArgumentsModule instance, LoginViewModel.Builder builder) {
    return instance.provideLoginViewModel(builder);
  }
}
