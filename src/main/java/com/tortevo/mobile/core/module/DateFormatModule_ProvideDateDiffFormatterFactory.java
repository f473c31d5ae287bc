/*
 * Supplies a DateDifFormatter by passing the Context from its provider to
 * DateFormatModule.provideDateDiffFormatter. This class keeps nothing, so each get() builds a new
 * formatter. Reusing one instance is left to whatever holds the factory.
 */
package com.tortevo.mobile.core.module;

import android.content.Context;

import com.tortevo.mobile.core.util.DateDifFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DateFormatModule_ProvideDateDiffFormatterFactory implements Factory<DateDifFormatter> {
  private final DateFormatModule module;

  private final Provider<Context> contextProvider;

  public DateFormatModule_ProvideDateDiffFormatterFactory(DateFormatModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateDifFormatter get() {
    // A null formatter from the module throws NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.provideDateDiffFormatter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DateDifFormatter> create(DateFormatModule module,
      Provider<Context> contextProvider) {
    return new DateFormatModule_ProvideDateDiffFormatterFactory(module, contextProvider);
  }
}
