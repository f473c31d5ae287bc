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
public final class StandardizedRegistrationModule_ProvideRegistrationViewModelFactory
    implements Factory<RegistrationViewModel> {
  private final StandardizedRegistrationModule module;

  private final Provider<Context> contextProvider;

  public StandardizedRegistrationModule_ProvideRegistrationViewModelFactory(
      StandardizedRegistrationModule module, Provider<Context> contextProvider) {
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
      StandardizedRegistrationModule module, Provider<Context> contextProvider) {
    return new StandardizedRegistrationModule_ProvideRegistrationViewModelFactory(
        module, contextProvider);
  }

  /** Proxies {@link StandardizedRegistrationModule#provideRegistrationViewModel(Context)}. */
  public static RegistrationViewModel proxyProvideRegistrationViewModel(
      StandardizedRegistrationModule instance, Context context) {
    return instance.provideRegistrationViewModel(context);
  }
}
