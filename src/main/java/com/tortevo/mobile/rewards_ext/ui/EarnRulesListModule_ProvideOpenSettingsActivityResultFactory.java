/*
 * Builds the settings-opening activity-result use case by reading a PackageManagerExtension, a
 * ShadowActivityResult and a Context from providers and passing them to
 * EarnRulesListModule.provideOpenSettingsActivityResult. The module method creates a new anonymous
 * ActivityResultUseCase on every call. Because this class caches nothing, each get() produces a
 * fresh use case bound to the same "openSettingsActivityResult" key.
 */
package com.tortevo.mobile.rewards_ext.ui;

import android.content.Context;

import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EarnRulesListModule_ProvideOpenSettingsActivityResultFactory implements Factory<ActivityResultUseCase<Void, Void>> {
  private final EarnRulesListModule module;
  private final Provider<PackageManagerExtension> packageManagerExtensionProvider;
  private final Provider<ShadowActivityResult> shadowActivityResultProvider;
  private final Provider<Context> contextProvider;

  public EarnRulesListModule_ProvideOpenSettingsActivityResultFactory(EarnRulesListModule module, Provider<PackageManagerExtension> packageManagerExtensionProvider, Provider<ShadowActivityResult> shadowActivityResultProvider, Provider<Context> contextProvider) {  
    // The asserts only run with assertions enabled, so a null provider may instead fail inside
    // get().
    assert module != null;
    this.module = module;
    assert packageManagerExtensionProvider != null;
    this.packageManagerExtensionProvider = packageManagerExtensionProvider;
    assert shadowActivityResultProvider != null;
    this.shadowActivityResultProvider = shadowActivityResultProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityResultUseCase<Void, Void> get() {  
    // The providers are read in the module's parameter order. The context passed here, not the
    // module's stored context, is the one the settings intent is built from.
    return Preconditions.checkNotNull(
        module.provideOpenSettingsActivityResult(packageManagerExtensionProvider.get(), shadowActivityResultProvider.get(), contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityResultUseCase<Void, Void>> create(EarnRulesListModule module, Provider<PackageManagerExtension> packageManagerExtensionProvider, Provider<ShadowActivityResult> shadowActivityResultProvider, Provider<Context> contextProvider) {  
    return new EarnRulesListModule_ProvideOpenSettingsActivityResultFactory(module, packageManagerExtensionProvider, shadowActivityResultProvider, contextProvider);
  }
}
