/*
 * Provides the module's prefiledEmail value to the dependency graph on each get() call.
 */
package com.tortevo.mobile.login.checkup;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class LinkEmailModule_GetPrefiledEmailFactory implements Factory<String> {
  private final LinkEmailModule module;

  public LinkEmailModule_GetPrefiledEmailFactory(LinkEmailModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Unlike the xid and passcode factories, this one has no null check, so a missing email reaches
   * consumers as null.
   */
  @Override
  @Nullable
  public String get() {  
    return module.getPrefiledEmail();
  }

  public static Factory<String> create(LinkEmailModule module) {  
    return new LinkEmailModule_GetPrefiledEmailFactory(module);
  }
}
