/*
 * Provides the ContentResolver that ApplicationModule.provideContentResolver obtains for the
 * Context from its provider.
 */
package com.tortevo.mobile;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final ApplicationModule module;
  /**
   * The Context used to reach the resolver. Whatever Context binding the graph supplies is
   * accepted, and it is requested again on each get().
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideContentResolverFactory(ApplicationModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {  
    // A null resolver stops here with NullPointerException rather than being injected.
    return Preconditions.checkNotNull(
        module.provideContentResolver(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentResolver> create(ApplicationModule module, Provider<Context> contextProvider) {  
    return new ApplicationModule_ProvideContentResolverFactory(module, contextProvider);
  }
}
