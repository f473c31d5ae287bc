package com.tortevo.mobile;

import com.tortevo.mobile.core.ISystemConfig;
import com.tortevo.mobile.core.SystemConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ApplicationModule_ProvideSystemConfigFactory implements Factory<ISystemConfig> {
  private final ApplicationModule module;

  private final Provider<SystemConfig> systemConfigProvider;

  public ApplicationModule_ProvideSystemConfigFactory(
      ApplicationModule module, Provider<SystemConfig> systemConfigProvider) {
    assert module != null;
    this.module = module;
    assert systemConfigProvider != null;
    this.systemConfigProvider = systemConfigProvider;
  }

  @Override
  public ISystemConfig get() {
    return Preconditions.checkNotNull(
        module.provideSystemConfig(systemConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISystemConfig> create(
      ApplicationModule module, Provider<SystemConfig> systemConfigProvider) {
    return new ApplicationModule_ProvideSystemConfigFactory(module, systemConfigProvider);
  }

  /** Proxies {@link ApplicationModule#provideSystemConfig(SystemConfig)}. */
  public static ISystemConfig proxyProvideSystemConfig(
      ApplicationModule instance, SystemConfig systemConfig) {
    return instance.provideSystemConfig(systemConfig);
  }
}
