package com.tortevo.mobile;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ApplicationModule_ProvideResourceFactory implements Factory<Resources> {
  private final ApplicationModule module;

  private final Provider<Context> ctxProvider;

  public ApplicationModule_ProvideResourceFactory(
      ApplicationModule module, Provider<Context> ctxProvider) {
    assert module != null;
    this.module = module;
    assert ctxProvider != null;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public Resources get() {
    return Preconditions.checkNotNull(
        module.provideResource(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(ApplicationModule module, Provider<Context> ctxProvider) {
    return new ApplicationModule_ProvideResourceFactory(module, ctxProvider);
  }

  /** Proxies {@link ApplicationModule#provideResource(Context)}. */
  public static Resources proxyProvideResource(ApplicationModule instance, Context ctx) {
    return instance.provideResource(ctx);
  }
}
