package com.tortevo.mobile;

import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.StaticConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ApplicationModule_ProvideStaticConfigFactory implements Factory<IStaticConfig> {
  private final ApplicationModule module;

  private final Provider<StaticConfig> configProvider;

  public ApplicationModule_ProvideStaticConfigFactory(
      ApplicationModule module, Provider<StaticConfig> configProvider) {
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public IStaticConfig get() {
    return Preconditions.checkNotNull(
        module.provideStaticConfig(configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IStaticConfig> create(
      ApplicationModule module, Provider<StaticConfig> configProvider) {
    return new ApplicationModule_ProvideStaticConfigFactory(module, configProvider);
  }

  /** Proxies {@link ApplicationModule#provideStaticConfig(StaticConfig)}. */
  public static IStaticConfig proxyProvideStaticConfig(
      ApplicationModule instance, StaticConfig config) {
    return instance.provideStaticConfig(config);
  }
}
