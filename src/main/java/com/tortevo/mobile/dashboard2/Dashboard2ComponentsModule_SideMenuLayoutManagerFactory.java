package com.tortevo.mobile.dashboard2;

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
public final class Dashboard2ComponentsModule_SideMenuLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Dashboard2ComponentsModule module;

  private final Provider<Context> contextProvider;

  public Dashboard2ComponentsModule_SideMenuLayoutManagerFactory(
      Dashboard2ComponentsModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.sideMenuLayoutManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(
      Dashboard2ComponentsModule module, Provider<Context> contextProvider) {
    return new Dashboard2ComponentsModule_SideMenuLayoutManagerFactory(module, contextProvider);
  }

  /** Proxies {@link Dashboard2ComponentsModule#sideMenuLayoutManager(Context)}. */
  public static RecyclerView.LayoutManager proxySideMenuLayoutManager(
      Dashboard2ComponentsModule instance, Context context) {
    return instance.sideMenuLayoutManager(context);
  }
}
