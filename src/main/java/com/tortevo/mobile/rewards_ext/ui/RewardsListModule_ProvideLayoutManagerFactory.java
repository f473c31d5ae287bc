package com.tortevo.mobile.rewards_ext.ui;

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
public final class RewardsListModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final RewardsListModule module;

  private final Provider<Context> contextProvider;

  public RewardsListModule_ProvideLayoutManagerFactory(
      RewardsListModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(
      RewardsListModule module, Provider<Context> contextProvider) {
    return new RewardsListModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  /** Proxies {@link RewardsListModule#provideLayoutManager(Context)}. */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(
      RewardsListModule instance, Context context) {
    return instance.provideLayoutManager(context);
  }
}
