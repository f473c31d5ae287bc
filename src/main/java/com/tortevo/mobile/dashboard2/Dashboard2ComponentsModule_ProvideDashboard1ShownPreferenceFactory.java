package com.tortevo.mobile.dashboard2;

import android.content.Context;
import com.tortevo.mobile.core.preference.IPreference;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class Dashboard2ComponentsModule_ProvideDashboard1ShownPreferenceFactory
    implements Factory<IPreference<Boolean>> {
  private final Dashboard2ComponentsModule module;

  private final Provider<Context> contextProvider;

  public Dashboard2ComponentsModule_ProvideDashboard1ShownPreferenceFactory(
      Dashboard2ComponentsModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IPreference<Boolean> get() {
    return Preconditions.checkNotNull(
        module.provideDashboard1ShownPreference(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPreference<Boolean>> create(
      Dashboard2ComponentsModule module, Provider<Context> contextProvider) {
    return new Dashboard2ComponentsModule_ProvideDashboard1ShownPreferenceFactory(
        module, contextProvider);
  }

  /** Proxies {@link Dashboard2ComponentsModule#provideDashboard1ShownPreference(Context)}. */
  public static IPreference<Boolean> proxyProvideDashboard1ShownPreference(
      Dashboard2ComponentsModule instance, Context context) {
    return instance.provideDashboard1ShownPreference(context);
  }
}
