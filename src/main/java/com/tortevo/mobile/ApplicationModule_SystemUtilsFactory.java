package com.tortevo.mobile;

import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.SystemUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ApplicationModule_SystemUtilsFactory implements Factory<ISystemUtils> {
  private final ApplicationModule module;

  private final Provider<SystemUtils> systemUtilsProvider;

  public ApplicationModule_SystemUtilsFactory(
      ApplicationModule module, Provider<SystemUtils> systemUtilsProvider) {
    assert module != null;
    this.module = module;
    assert systemUtilsProvider != null;
    this.systemUtilsProvider = systemUtilsProvider;
  }

  @Override
  public ISystemUtils get() {
    return Preconditions.checkNotNull(
        module.systemUtils(systemUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISystemUtils> create(
      ApplicationModule module, Provider<SystemUtils> systemUtilsProvider) {
    return new ApplicationModule_SystemUtilsFactory(module, systemUtilsProvider);
  }

  /** Proxies {@link ApplicationModule#systemUtils(SystemUtils)}. */
  public static ISystemUtils proxySystemUtils(ApplicationModule instance, SystemUtils systemUtils) {
    return instance.systemUtils(systemUtils);
  }
}
