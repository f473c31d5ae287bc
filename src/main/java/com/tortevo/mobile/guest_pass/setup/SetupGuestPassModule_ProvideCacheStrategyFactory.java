package com.tortevo.mobile.guest_pass.setup;

import android.support.annotation.Nullable;
import com.tortevo.mobile.core.usecases.observable.CacheStrategy;
import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class SetupGuestPassModule_ProvideCacheStrategyFactory
    implements Factory<CacheStrategy> {
  private final SetupGuestPassModule module;

  public SetupGuestPassModule_ProvideCacheStrategyFactory(SetupGuestPassModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  @Nullable
  public CacheStrategy get() {
    return module.provideCacheStrategy();
  }

  public static Factory<CacheStrategy> create(SetupGuestPassModule module) {
    return new SetupGuestPassModule_ProvideCacheStrategyFactory(module);
  }

  /** Proxies {@link SetupGuestPassModule#provideCacheStrategy()}. */
  public static CacheStrategy proxyProvideCacheStrategy(SetupGuestPassModule instance) {
    return instance.provideCacheStrategy();
  }
}
