package com.tortevo.mobile.change_password;

import android.content.Context;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ChangePasswordModule_ProvideValuesFormValidatorFactory
    implements Factory<ValuesFormValidator> {
  private final ChangePasswordModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider;

  public ChangePasswordModule_ProvideValuesFormValidatorFactory(
      ChangePasswordModule module,
      Provider<Context> contextProvider,
      Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert standardizedFlowConfigProvider != null;
    this.standardizedFlowConfigProvider = standardizedFlowConfigProvider;
  }

  @Override
  public ValuesFormValidator get() {
    return Preconditions.checkNotNull(
        module.provideValuesFormValidator(
            contextProvider.get(), standardizedFlowConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValuesFormValidator> create(
      ChangePasswordModule module,
      Provider<Context> contextProvider,
      Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider) {
    return new ChangePasswordModule_ProvideValuesFormValidatorFactory(
        module, contextProvider, standardizedFlowConfigProvider);
  }

  /**
   * Proxies {@link ChangePasswordModule#provideValuesFormValidator(Context,
   * IStandardizedFlowConfig)}.
   */
  public static ValuesFormValidator proxyProvideValuesFormValidator(
      ChangePasswordModule instance,
      final Context context,
      IStandardizedFlowConfig standardizedFlowConfig) {
    return instance.provideValuesFormValidator(context, standardizedFlowConfig);
  }
}
