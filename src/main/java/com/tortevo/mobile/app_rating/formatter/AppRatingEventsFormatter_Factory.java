/*
 * Single-constant enum serving as a Dagger factory; each get() call builds a fresh formatter,
 * which holds no state, instead of reusing one.
 */
package com.tortevo.mobile.app_rating.formatter;

import dagger.internal.Factory;

public enum AppRatingEventsFormatter_Factory implements Factory<AppRatingEventsFormatter> {
  INSTANCE;

  @Override
  public AppRatingEventsFormatter get() {  
    return new AppRatingEventsFormatter();
  }

  public static Factory<AppRatingEventsFormatter> create() {
    return INSTANCE;
  }
}
