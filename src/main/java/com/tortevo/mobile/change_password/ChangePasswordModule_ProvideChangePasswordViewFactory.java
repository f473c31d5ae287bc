package com.tortevo.mobile.change_password;

import com.tortevo.mobile.change_password.view.ChangePasswordView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ChangePasswordModule_ProvideChangePasswordViewFactory
    implements Factory<ChangePasswordView> {
  private final ChangePasswordModule module;

  public ChangePasswordModule_ProvideChangePasswordViewFactory(ChangePasswordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangePasswordView get() {
    return Preconditions.checkNotNull(
        module.provideChangePasswordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePasswordView> create(ChangePasswordModule module) {
    return new ChangePasswordModule_ProvideChangePasswordViewFactory(module);
  }

  /** Proxies {@link ChangePasswordModule#provideChangePasswordView()}. */
  public static ChangePasswordView proxyProvideChangePasswordView(ChangePasswordModule instance) {
    return instance.provideChangePasswordView();
  }
}
