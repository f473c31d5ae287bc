package com.tortevo.mobile.register.di;

import android.content.Context;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class XidRegistrationModule_ProvideRegistrationViewModelFactory
    implements Factory<RegistrationViewModel> {
  private final XidRegistrationModule module;

  private final Provider<Context> contextProvider;

  public XidRegistrationModule_ProvideRegistrationViewModelFactory(
      XidRegistrationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegistrationViewModel get() {
    return Preconditions.checkNotNull(
        module.provideRegistrationViewModel(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationViewModel> create(
      XidRegistrationModule module, Provider<Context> contextProvider) {
    return new XidRegistrationModule_ProvideRegistrationViewModelFactory(module, contextProvider);
  }

  /** Proxies {@link XidRegistrationModule#provideRegistrationViewModel(Context)}. */
  public static RegistrationViewModel proxyProvideRegistrationViewModel(
      XidRegistrationModule instance, Context context) {
    return instance.provideRegistrationViewModel(context);
  }
}
