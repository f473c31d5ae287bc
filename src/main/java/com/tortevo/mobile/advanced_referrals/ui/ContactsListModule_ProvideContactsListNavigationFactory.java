/*
 * Dagger factory returning the navigation object the module was constructed with, which for this
 * screen is the fragment itself.
 */
package com.tortevo.mobile.advanced_referrals.ui;

import com.tortevo.mobile.advanced_referrals.ui.navigation.IContactsListNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsListModule_ProvideContactsListNavigationFactory implements Factory<IContactsListNavigation> {
  private final ContactsListModule module;

  public ContactsListModule_ProvideContactsListNavigationFactory(ContactsListModule module) {  
      assert module != null;
      this.module = module;
  }

  @Override
  public IContactsListNavigation get() {  
    // Takes no provider inputs. Every get() returns the same stored reference, or throws
    // NullPointerException if the module was given null.
    return Preconditions.checkNotNull(
        module.provideContactsListNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IContactsListNavigation> create(ContactsListModule module) {
    return new ContactsListModule_ProvideContactsListNavigationFactory(module);
  }
}
