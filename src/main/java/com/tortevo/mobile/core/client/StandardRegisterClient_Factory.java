/*
 * Hands out a fresh StandardRegisterClient on every get() through a single enum factory instance.
 */
package com.tortevo.mobile.core.client;

import dagger.internal.Factory;

public enum StandardRegisterClient_Factory implements Factory<StandardRegisterClient> {
  INSTANCE;

  @Override
  public StandardRegisterClient get() {
    return new StandardRegisterClient();
  }

  public static Factory<StandardRegisterClient> create() {
    return INSTANCE;
  }
}
