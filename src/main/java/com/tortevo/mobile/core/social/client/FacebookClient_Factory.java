/*
 * Single-constant enum Dagger factory whose get builds a new FacebookClient on every call.
 */
package com.tortevo.mobile.core.social.client;

import dagger.internal.Factory;

public enum FacebookClient_Factory implements Factory<FacebookClient> {
  INSTANCE;

  @Override
  public FacebookClient get() {
    return new FacebookClient();
  }

  public static Factory<FacebookClient> create() {
    return INSTANCE;
  }
}
