/*
 * Dagger factory that turns a ContactsRecyclerAdapter from its provider into the contact state
 * manager by way of the module.
 */
package com.tortevo.mobile.advanced_referrals.ui;

import com.tortevo.mobile.advanced_referrals.ui.adapter.ContactsRecyclerAdapter;
import com.tortevo.mobile.advanced_referrals.ui.listeners.IContactStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsListModule_ProvideContactStateManagerFactory implements Factory<IContactStateManager> {
  private final ContactsListModule module;

  private final Provider<ContactsRecyclerAdapter> adapterProvider;

  public ContactsListModule_ProvideContactStateManagerFactory(ContactsListModule module, Provider<ContactsRecyclerAdapter> adapterProvider) {  
      assert module != null;
      this.module = module;
      assert adapterProvider != null;
      this.adapterProvider = adapterProvider;
  }

  @Override
  public IContactStateManager get() {  
    // Calls adapterProvider.get() on every get(), and the module then returns that adapter as the
    // state manager. Whether it is the same adapter the screen displays depends on how that
    // provider is scoped.
    return Preconditions.checkNotNull(
        module.provideContactStateManager(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IContactStateManager> create(ContactsListModule module, Provider<ContactsRecyclerAdapter> adapterProvider) {
    return new ContactsListModule_ProvideContactStateManagerFactory(module, adapterProvider);
  }
}
