/*
 * Exposes the module's layout resource id as a Factory<Integer>. Each get boxes the int from
 * layoutRes(), so the null check cannot fail.
 */
package com.tortevo.mobile.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardAuthorizationModule_LayoutResFactory  implements Factory<Integer> {
  private final DashboardAuthorizationModule module;

  public DashboardAuthorizationModule_LayoutResFactory(DashboardAuthorizationModule module) {  
    // Assertions run only when the JVM enables them. Otherwise a null module surfaces later, in
    // get.
    assert module != null;
    this.module = module;
  }

  @Override 
  public Integer get() {  
    return Preconditions.checkNotNull(module.layoutRes(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(DashboardAuthorizationModule module) {  
    return new DashboardAuthorizationModule_LayoutResFactory(module);
  }
}
