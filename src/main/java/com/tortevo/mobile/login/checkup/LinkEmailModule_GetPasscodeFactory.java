/*
 * Provides the module's passcode to the dependency graph, reading it from the module on every
 * get() call.
 */
package com.tortevo.mobile.login.checkup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class LinkEmailModule_GetPasscodeFactory implements Factory<String> {
  private final LinkEmailModule module;

  public LinkEmailModule_GetPasscodeFactory(LinkEmailModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    // A null passcode, as from a launch Intent without that extra, throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.getPasscode(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(LinkEmailModule module) {  
    return new LinkEmailModule_GetPasscodeFactory(module);
  }
}
