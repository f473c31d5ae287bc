package com.tortevo.mobile;

import android.content.Context;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ApplicationModule_ProvideRxActivityResultFactory
    implements Factory<ShadowActivityResult> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideRxActivityResultFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShadowActivityResult get() {
    return Preconditions.checkNotNull(
        module.provideRxActivityResult(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShadowActivityResult> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideRxActivityResultFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#provideRxActivityResult(Context)}. */
  public static ShadowActivityResult proxyProvideRxActivityResult(
      ApplicationModule instance, Context context) {
    return instance.provideRxActivityResult(context);
  }
}
