/*
 * Dagger factory for the events formatter interface: get() takes a formatter from the provider,
 * returns it through the module's binding, and throws NullPointerException with the message below
 * if the result is null.
 */
package com.tortevo.mobile.app_rating.injection;

import com.tortevo.mobile.app_rating.formatter.AppRatingEventsFormatter;
import com.tortevo.mobile.app_rating.formatter.IAppRatingEventsFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRatingModule_EventsFormatterFactory implements Factory<IAppRatingEventsFormatter> {
  private final AppRatingModule module;
  private final Provider<AppRatingEventsFormatter> formatterProvider;

  public AppRatingModule_EventsFormatterFactory(AppRatingModule module, Provider<AppRatingEventsFormatter> formatterProvider) {  
    assert module != null;
    this.module = module;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
  }

  @Override 
  public IAppRatingEventsFormatter get() {  
    // The formatter holds no state, so a fresh instance per call behaves the same as a shared one.
    return Preconditions.checkNotNull(
        module.eventsFormatter(formatterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppRatingEventsFormatter> create(AppRatingModule module, Provider<AppRatingEventsFormatter> formatterProvider) {
    return new AppRatingModule_EventsFormatterFactory(module, formatterProvider);
  }
}
