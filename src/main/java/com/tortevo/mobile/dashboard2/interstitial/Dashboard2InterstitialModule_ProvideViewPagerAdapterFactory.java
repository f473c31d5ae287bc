package com.tortevo.mobile.dashboard2.interstitial;

import android.support.v4.view.PagerAdapter;
import com.tortevo.mobile.dashboard2.interstitial.adapter.Dashboard2InterstitialPagerAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class Dashboard2InterstitialModule_ProvideViewPagerAdapterFactory
    implements Factory<PagerAdapter> {
  private final Dashboard2InterstitialModule module;

  private final Provider<Dashboard2InterstitialPagerAdapter> adapterProvider;

  public Dashboard2InterstitialModule_ProvideViewPagerAdapterFactory(
      Dashboard2InterstitialModule module,
      Provider<Dashboard2InterstitialPagerAdapter> adapterProvider) {
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public PagerAdapter get() {
    return Preconditions.checkNotNull(
        module.provideViewPagerAdapter(adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PagerAdapter> create(
      Dashboard2InterstitialModule module,
      Provider<Dashboard2InterstitialPagerAdapter> adapterProvider) {
    return new Dashboard2InterstitialModule_ProvideViewPagerAdapterFactory(module, adapterProvider);
  }

  /**
   * Proxies {@link
   * Dashboard2InterstitialModule#provideViewPagerAdapter(Dashboard2InterstitialPagerAdapter)}.
   */
  public static PagerAdapter proxyProvideViewPagerAdapter(
      Dashboard2InterstitialModule instance, final Dashboard2InterstitialPagerAdapter adapter) {
    return instance.provideViewPagerAdapter(adapter);
  }
}
