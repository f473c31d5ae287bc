/*
 * Boxes the module's int type into an Integer on each get, so the null check can never fail; the
 * value is the one given to the module's constructor.
 */
package com.tortevo.mobile.forgot_pass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPassModule_ProvideSecretWordTypeFactory implements Factory<Integer> {
  private final ForgotPassModule module;

  public ForgotPassModule_ProvideSecretWordTypeFactory(ForgotPassModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    return Preconditions.checkNotNull(
        module.provideSecretWordType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(ForgotPassModule module) {
    return new ForgotPassModule_ProvideSecretWordTypeFactory(module);
  }
}
