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
public final class XidLoginArgumentsComponent_XidLoginArgumentsModule_ProvideLoginViewModelFactory
    implements Factory<LoginViewModel> {
  private final XidLoginArgumentsComponent.XidLoginArgumentsModule module;

  private final Provider<LoginViewModel.Builder> builderProvider;

  public XidLoginArgumentsComponent_XidLoginArgumentsModule_ProvideLoginViewModelFactory(
      XidLoginArgumentsComponent.XidLoginArgumentsModule module,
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
      XidLoginArgumentsComponent.XidLoginArgumentsModule module,
      Provider<LoginViewModel.Builder> builderProvider) {
    return new XidLoginArgumentsComponent_XidLoginArgumentsModule_ProvideLoginViewModelFactory(
        module, builderProvider);
  }

  /**
   * Proxies {@link
   * XidLoginArgumentsComponent.XidLoginArgumentsModule#provideLoginViewModel(LoginViewModel.Builder)}.
   */
  public static LoginViewModel proxyProvideLoginViewModel(
      XidLoginArgumentsComponent.XidLoginArgumentsModule instance, LoginViewModel.Builder builder) {
    return instance.provideLoginViewModel(builder);
  }
}
