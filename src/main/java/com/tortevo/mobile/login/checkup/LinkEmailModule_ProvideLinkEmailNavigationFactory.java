/*
 * Exposes the module's navigation object to the dependency graph without creating anything.
 */
package com.tortevo.mobile.login.checkup;

import com.tortevo.mobile.login.checkup.navigation.ILinkEmailNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class LinkEmailModule_ProvideLinkEmailNavigationFactory implements Factory<ILinkEmailNavigation> {
  private final LinkEmailModule module;

  public LinkEmailModule_ProvideLinkEmailNavigationFactory(LinkEmailModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ILinkEmailNavigation get() {  
    // Every call returns the same object handed to the module's constructor, which the activity
    // sets to itself. A null there would throw a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideLinkEmailNavigation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILinkEmailNavigation> create(LinkEmailModule module) {  
    return new LinkEmailModule_ProvideLinkEmailNavigationFactory(module);
  }
}
