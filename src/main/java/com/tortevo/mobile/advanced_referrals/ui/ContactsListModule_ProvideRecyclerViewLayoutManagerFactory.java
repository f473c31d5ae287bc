package com.tortevo.mobile.advanced_referrals.ui;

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
public final class ContactsListModule_ProvideRecyclerViewLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final ContactsListModule module;

  private final Provider<Context> contextProvider;

  public ContactsListModule_ProvideRecyclerViewLayoutManagerFactory(
      ContactsListModule module, Provider<Context> contextProvider) {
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
      ContactsListModule module, Provider<Context> contextProvider) {
    return new ContactsListModule_ProvideRecyclerViewLayoutManagerFactory(module, contextProvider);
  }

  /** Proxies {@link ContactsListModule#provideRecyclerViewLayoutManager(Context)}. */
  public static RecyclerView.LayoutManager proxyProvideRecyclerViewLayoutManager(
      ContactsListModule instance, Context context) {
    return instance.provideRecyclerViewLayoutManager(context);
  }
}
