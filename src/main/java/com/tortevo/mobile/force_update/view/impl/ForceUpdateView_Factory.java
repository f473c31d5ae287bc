/*
 * Creates a new ForceUpdateView on each get(). It passes the Layout-qualified layout id from its
 * provider to the constructor, then runs the members injector on the instance before returning it.
 */
package com.tortevo.mobile.force_update.view.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForceUpdateView_Factory implements Factory<ForceUpdateView> {
  private final MembersInjector<ForceUpdateView> forceUpdateViewMembersInjector;
  private final Provider<Integer> layoutResProvider;
  
  public ForceUpdateView_Factory(MembersInjector<ForceUpdateView> forceUpdateViewMembersInjector, Provider<Integer> layoutResProvider) {  
    assert forceUpdateViewMembersInjector != null;
    this.forceUpdateViewMembersInjector = forceUpdateViewMembersInjector;
    // Enforced only when assertions are enabled.
    assert layoutResProvider != null;
    this.layoutResProvider = layoutResProvider;
  }

  @Override
  public ForceUpdateView get() {  
    // The provider yields a boxed Integer that is unboxed for the int parameter, so a null would
    // throw NullPointerException here.
    return MembersInjectors.injectMembers(forceUpdateViewMembersInjector, new ForceUpdateView(layoutResProvider.get()));
  }

  public static Factory<ForceUpdateView> create(MembersInjector<ForceUpdateView> forceUpdateViewMembersInjector, Provider<Integer> layoutResProvider) {  
    return new ForceUpdateView_Factory(forceUpdateViewMembersInjector, layoutResProvider);
  }
}
