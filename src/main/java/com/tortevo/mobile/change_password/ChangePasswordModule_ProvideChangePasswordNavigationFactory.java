package com.tortevo.mobile.change_password;

import com.tortevo.mobile.change_password.navigation.IChangePasswordNavigation;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ChangePasswordModule_ProvideChangePasswordNavigationFactory
    implements Factory<IChangePasswordNavigation> {
  private final ChangePasswordModule module;

  public ChangePasswordModule_ProvideChangePasswordNavigationFactory(ChangePasswordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IChangePasswordNavigation get() {
    return Preconditions.checkNotNull(
        module.provideChangePasswordNavigation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IChangePasswordNavigation> create(ChangePasswordModule module) {
    return new ChangePasswordModule_ProvideChangePasswordNavigationFactory(module);
  }

  /** Proxies {@link ChangePasswordModule#provideChangePasswordNavigation()}. */
  public static IChangePasswordNavigation proxyProvideChangePasswordNavigation(
      ChangePasswordModule instance) {
    return instance.provideChangePasswordNavigation();
  }
}
