/*
 * Hands out the IEnterXidNavigation that an XidRegistrationModule was constructed with; get()
 * reads it through provideEnterXidNavigation on every call and does not cache it.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.navigation.IEnterXidNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XidRegistrationModule_ProvideEnterXidNavigationFactory
    implements Factory<IEnterXidNavigation> {
  private final XidRegistrationModule module;

  public XidRegistrationModule_ProvideEnterXidNavigationFactory(XidRegistrationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IEnterXidNavigation get() {
    // A module built with a null navigation makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEnterXidNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IEnterXidNavigation> create(XidRegistrationModule module) {
    return new XidRegistrationModule_ProvideEnterXidNavigationFactory(module);
  }
}
