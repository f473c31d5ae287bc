/*
 * Dagger factory for PartnerLinkingPresenter.Arguments. get() draws a Context, a package manager
 * extension and a features repository from their providers and passes them to
 * providePresenterArguments. Each call therefore repeats the feature lookup and both
 * package-manager queries instead of reusing an earlier result. A null return throws a
 * NullPointerException.
 */
package com.tortevo.mobile.integration.partner_linking;

import android.content.Context;

import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.util.IPackageManagerExtension;
import com.tortevo.mobile.integration.partner_linking.presenter.PartnerLinkingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartnerLinkingModule_ProvidePresenterArgumentsFactory implements Factory<PartnerLinkingPresenter.Arguments> {
  private final PartnerLinkingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IPackageManagerExtension> packageManagerExtensionProvider;

  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  public PartnerLinkingModule_ProvidePresenterArgumentsFactory(
      PartnerLinkingModule module,
      Provider<Context> contextProvider,
      Provider<IPackageManagerExtension> packageManagerExtensionProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    // As in the other factories, these asserts guard against null only when Java assertions are
    // enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert packageManagerExtensionProvider != null;
    this.packageManagerExtensionProvider = packageManagerExtensionProvider;
    assert featuresRepositoryProvider != null;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  @Override
  public PartnerLinkingPresenter.Arguments get() {
    // Each provider is read once per get(), in the argument order of providePresenterArguments.
    return Preconditions.checkNotNull(
        module.providePresenterArguments(contextProvider.get(), packageManagerExtensionProvider.get(), featuresRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PartnerLinkingPresenter.Arguments> create(
      PartnerLinkingModule module,
      Provider<Context> contextProvider,
      Provider<IPackageManagerExtension> packageManagerExtensionProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    return new PartnerLinkingModule_ProvidePresenterArgumentsFactory(
        module, contextProvider, packageManagerExtensionProvider, featuresRepositoryProvider);
  }
}
