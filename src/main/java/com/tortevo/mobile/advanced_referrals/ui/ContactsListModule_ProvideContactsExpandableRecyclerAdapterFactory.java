/*
 * Dagger factory exposing the contacts adapter under its general RecyclerView.Adapter type through
 * the module.
 */
package com.tortevo.mobile.advanced_referrals.ui;

import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.advanced_referrals.ui.adapter.ContactsRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsListModule_ProvideContactsExpandableRecyclerAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final ContactsListModule module;

  private final Provider<ContactsRecyclerAdapter> contactsRecyclerAdapterProvider;

  /**
   * Both asserts guard construction only when assertions are enabled.
   */
  public ContactsListModule_ProvideContactsExpandableRecyclerAdapterFactory(ContactsListModule module, Provider<ContactsRecyclerAdapter> contactsRecyclerAdapterProvider) {  
      assert module != null;
      this.module = module;
      assert contactsRecyclerAdapterProvider != null;
      this.contactsRecyclerAdapterProvider = contactsRecyclerAdapterProvider;
  }

  @Override
  public RecyclerView.Adapter get() {  
    // Each call asks the provider for an adapter and passes it through the module, which returns
    // it unchanged. This factory keeps no instance of its own, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideContactsExpandableRecyclerAdapter(contactsRecyclerAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.Adapter> create(ContactsListModule module, Provider<ContactsRecyclerAdapter> contactsRecyclerAdapterProvider) {
    return new ContactsListModule_ProvideContactsExpandableRecyclerAdapterFactory(module, contactsRecyclerAdapterProvider);
  }
}
