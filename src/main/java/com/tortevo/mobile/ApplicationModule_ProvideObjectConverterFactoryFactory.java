/*
 * Builds the ConverterFactory binding from two inputs, a Context and a DateDifFormatter, each
 * taken from its provider and handed to ApplicationModule.provideObjectConverterFactory. Both
 * providers are called on every get(), so whether instances are fresh or shared depends on how
 * those providers behave.
 */
package com.tortevo.mobile;

import android.content.Context;

import com.tortevo.mobile.core.ConverterFactory;
import com.tortevo.mobile.core.util.DateDifFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideObjectConverterFactoryFactory implements Factory<ConverterFactory> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<DateDifFormatter> dateDifFormatterProvider;

  /**
   * When assertions are enabled, each argument is checked in turn. The three references are final
   * and never change afterwards.
   */
  public ApplicationModule_ProvideObjectConverterFactoryFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<DateDifFormatter> dateDifFormatterProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dateDifFormatterProvider != null;
    this.dateDifFormatterProvider = dateDifFormatterProvider;
  }

  @Override
  public ConverterFactory get() {  
    // Java evaluates arguments left to right, so the Context provider is called before the
    // formatter provider. A null ConverterFactory throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideObjectConverterFactory(contextProvider.get(), dateDifFormatterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConverterFactory> create(ApplicationModule module, Provider<Context> contextProvider, Provider<DateDifFormatter> dateDifFormatterProvider) {  
    return new ApplicationModule_ProvideObjectConverterFactoryFactory(module, contextProvider, dateDifFormatterProvider);
  }
}
