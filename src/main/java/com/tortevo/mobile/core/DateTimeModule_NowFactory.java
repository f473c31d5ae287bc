/*
 * Dagger factory that calls module.now() on every get, so each caller gets a new Calendar read at
 * that moment. A null from the module is turned into a NullPointerException with the message
 * shown.
 */
package com.tortevo.mobile.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

public final class DateTimeModule_NowFactory implements Factory<Calendar> {
  private final DateTimeModule module;

  public DateTimeModule_NowFactory(DateTimeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Calendar get() {
    return Preconditions.checkNotNull(
        module.now(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Calendar> create(DateTimeModule module) {
    return new DateTimeModule_NowFactory(module);
  }
}
