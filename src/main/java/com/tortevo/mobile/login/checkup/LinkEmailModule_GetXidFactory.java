/*
 * Provides the module's xid to the dependency graph, reading it from the module each time get() is
 * called.
 */
package com.tortevo.mobile.login.checkup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class LinkEmailModule_GetXidFactory implements Factory<String> {
  private final LinkEmailModule module;

  public LinkEmailModule_GetXidFactory(LinkEmailModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    // Throws a NullPointerException with this message if the module holds no xid, which happens
    // when the launch Intent lacked it.
    return Preconditions.checkNotNull(
        module.getXid(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(LinkEmailModule module) {  
    return new LinkEmailModule_GetXidFactory(module);
  }
}
