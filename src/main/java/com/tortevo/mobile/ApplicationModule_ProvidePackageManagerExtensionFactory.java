/*
 * Binds IPackageManagerExtension by passing the concrete PackageManagerExtension from its provider
 * through ApplicationModule.providePackageManagerExtension. Dependents of the interface receive
 * the module's result, which is checked for null on every call.
 */
package com.tortevo.mobile;

import com.tortevo.mobile.core.util.IPackageManagerExtension;
import com.tortevo.mobile.core.util.PackageManagerExtension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePackageManagerExtensionFactory implements Factory<IPackageManagerExtension> {
  private final ApplicationModule module;
  /**
   * Source of the concrete extension; that provider resolves the extension's own dependencies, not
   * this factory.
   */
  private final Provider<PackageManagerExtension> packageManagerExtensionProvider;

  public ApplicationModule_ProvidePackageManagerExtensionFactory(ApplicationModule module, Provider<PackageManagerExtension> packageManagerExtensionProvider) {  
    assert module != null;
    this.module = module;
    assert packageManagerExtensionProvider != null;
    this.packageManagerExtensionProvider = packageManagerExtensionProvider;
  }

  @Override
  public IPackageManagerExtension get() {  
    // The provider lookup comes before the module call. Any exception from either passes out of
    // get() unchanged, and a null result becomes NullPointerException.
    return Preconditions.checkNotNull(
        module.providePackageManagerExtension(packageManagerExtensionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPackageManagerExtension> create(ApplicationModule module, Provider<PackageManagerExtension> packageManagerExtensionProvider) {  
    return new ApplicationModule_ProvidePackageManagerExtensionFactory(module, packageManagerExtensionProvider);
  }
}
