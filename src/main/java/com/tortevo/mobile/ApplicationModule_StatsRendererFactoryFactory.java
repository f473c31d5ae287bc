package com.tortevo.mobile;

import com.tortevo.mobile.dashboard.content.view.StatsRendererFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ApplicationModule_StatsRendererFactoryFactory
    implements Factory<StatsRendererFactory> {
  private final ApplicationModule module;

  public ApplicationModule_StatsRendererFactoryFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StatsRendererFactory get() {
    return Preconditions.checkNotNull(
        module.statsRendererFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatsRendererFactory> create(ApplicationModule module) {
    return new ApplicationModule_StatsRendererFactoryFactory(module);
  }

  /** Proxies {@link ApplicationModule#statsRendererFactory()}. */
  public static StatsRendererFactory proxyStatsRendererFactory(ApplicationModule instance) {
    return instance.statsRendererFactory();
  }
}
