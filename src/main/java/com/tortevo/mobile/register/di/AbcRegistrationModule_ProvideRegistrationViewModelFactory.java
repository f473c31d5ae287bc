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
public final class AbcRegistrationModule_ProvideRegistrationViewModelFactory
    implements Factory<RegistrationViewModel> {
  private final AbcRegistrationModule module;

  private final Provider<Context> contextProvider;

  public AbcRegistrationModule_ProvideRegistrationViewModelFactory(
      AbcRegistrationModule module, Provider<Context> contextProvider) {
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
      AbcRegistrationModule module, Provider<Context> contextProvider) {
    return new AbcRegistrationModule_ProvideRegistrationViewModelFactory(module, contextProvider);
  }

  /** Proxies {@link AbcRegistrationModule#provideRegistrationViewModel(Context)}. */
  public static RegistrationViewModel proxyProvideRegistrationViewModel(
      AbcRegistrationModule instance, Context context) {
    return instance.provideRegistrationViewModel(context);
  }
}
