package com.tortevo.mobile;

import android.content.Context;
import android.telephony.TelephonyManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ApplicationModule_ProvideTelephonyManagerFactory
    implements Factory<TelephonyManager> {
  private final ApplicationModule module;

  private final Provider<Context> ctxProvider;

  public ApplicationModule_ProvideTelephonyManagerFactory(
      ApplicationModule module, Provider<Context> ctxProvider) {
    assert module != null;
    this.module = module;
    assert ctxProvider != null;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public TelephonyManager get() {
    return Preconditions.checkNotNull(
        module.provideTelephonyManager(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TelephonyManager> create(
      ApplicationModule module, Provider<Context> ctxProvider) {
    return new ApplicationModule_ProvideTelephonyManagerFactory(module, ctxProvider);
  }

  /** Proxies {@link ApplicationModule#provideTelephonyManager(Context)}. */
  public static TelephonyManager proxyProvideTelephonyManager(
      ApplicationModule instance, Context ctx) {
    return instance.provideTelephonyManager(ctx);
  }
}
