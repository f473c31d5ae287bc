package com.tortevo.mobile.settings;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class SettingsModule_ProvideRecyclerViewLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final SettingsModule module;

  private final Provider<Context> contextProvider;

  public SettingsModule_ProvideRecyclerViewLayoutManagerFactory(
      SettingsModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideRecyclerViewLayoutManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(
      SettingsModule module, Provider<Context> contextProvider) {
    return new SettingsModule_ProvideRecyclerViewLayoutManagerFactory(module, contextProvider);
  }

  /** Proxies {@link SettingsModule#provideRecyclerViewLayoutManager(Context)}. */
  public static RecyclerView.LayoutManager proxyProvideRecyclerViewLayoutManager(
      SettingsModule instance, Context context) {
    return instance.provideRecyclerViewLayoutManager(context);
  }
}
