package com.tortevo.mobile.inject.modules;

import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.DialogProgressingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class FragmentModule_ProvideProgressingViewFactory
    implements Factory<Progressing> {
  private final FragmentModule module;
  private final Provider<DialogProgressingView> dialogProgressingProvider;

  public FragmentModule_ProvideProgressingViewFactory(
      FragmentModule module, Provider<DialogProgressingView> dialogProgressingProvider) {
    assert module != null;
    this.module = module;
    assert dialogProgressingProvider != null;
    this.dialogProgressingProvider = dialogProgressingProvider;
  }

  @Override
  public Progressing get() {
    return Preconditions.checkNotNull(
        module.provideProgressingView(dialogProgressingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Progressing> create(
      FragmentModule module, Provider<DialogProgressingView> dialogProgressingProvider) {
    return new FragmentModule_ProvideProgressingViewFactory(module, dialogProgressingProvider);
  }
}
