package com.tortevo.mobile.inject.modules;

import android.support.v4.app.LoaderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;

@SuppressWarnings("unchecked")
@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class FragmentModule_ProvideLoaderManagerFactory
    implements Factory<LoaderManager> {
  private final FragmentModule module;

  public FragmentModule_ProvideLoaderManagerFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoaderManager get() {
    return Preconditions.checkNotNull(
        module.provideLoaderManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoaderManager> create(FragmentModule module) {
    return new FragmentModule_ProvideLoaderManagerFactory(module);
  }
}
