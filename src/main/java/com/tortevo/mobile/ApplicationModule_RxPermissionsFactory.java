package com.tortevo.mobile;

import android.content.Context;
import com.tbruyelle.rxpermissions.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ApplicationModule_RxPermissionsFactory implements Factory<RxPermissions> {
  private final ApplicationModule module;

  private final Provider<Context> ctxProvider;

  public ApplicationModule_RxPermissionsFactory(
      ApplicationModule module, Provider<Context> ctxProvider) {
    assert module != null;
    this.module = module;
    assert ctxProvider != null;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.rxPermissions(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(
      ApplicationModule module, Provider<Context> ctxProvider) {
    return new ApplicationModule_RxPermissionsFactory(module, ctxProvider);
  }

  /** Proxies {@link ApplicationModule#rxPermissions(Context)}. */
  public static RxPermissions proxyRxPermissions(ApplicationModule instance, Context ctx) {
    return instance.rxPermissions(ctx);
  }
}
