/*
 * Dagger factory that hands out the module's app bar helper and fails fast if the module returns
 * null.
 */
package com.tortevo.mobile.advanced_referrals.ui;

import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.IAppBar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsListModule_ProvideAppBarHelperFactory implements Factory<IAppBar> {
  private final ContactsListModule module;

  public ContactsListModule_ProvideAppBarHelperFactory(ContactsListModule module) {  
      assert module != null;
      this.module = module;
  }

  @Override
  public IAppBar get() {  
    // Each get() calls the module again, and a null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideAppBarHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppBar> create(ContactsListModule module) {
    return new ContactsListModule_ProvideAppBarHelperFactory(module);
  }
}
