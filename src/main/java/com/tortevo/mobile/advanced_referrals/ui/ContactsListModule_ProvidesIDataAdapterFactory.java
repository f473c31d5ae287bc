/*
 * Supplies the contacts list's IDataAdapter<List<Contact>> by handing a ContactsRecyclerAdapter
 * from its provider to ContactsListModule.providesIDataAdapter on each get call.
 */
package com.tortevo.mobile.advanced_referrals.ui;

import com.tortevo.mobile.advanced_referrals.model.Contact;
import com.tortevo.mobile.advanced_referrals.ui.adapter.ContactsRecyclerAdapter;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ContactsListModule_ProvidesIDataAdapterFactory implements Factory<IDataAdapter<List<Contact>>> {
  private final ContactsListModule module;

  private final Provider<ContactsRecyclerAdapter> adapterProvider;

  public ContactsListModule_ProvidesIDataAdapterFactory(ContactsListModule module,
      Provider<ContactsRecyclerAdapter> adapterProvider) {
    // Asserts only run when the JVM enables them, so a null argument can otherwise slip through
    // and fail later inside get.
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public IDataAdapter<List<Contact>> get() {
    // Whether the same adapter comes back on every call depends on the provider, not on this
    // class. A null from the module fails with this message.
    return Preconditions.checkNotNull(
        module.providesIDataAdapter(adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataAdapter<List<Contact>>> create(ContactsListModule module,
      Provider<ContactsRecyclerAdapter> adapterProvider) {
    return new ContactsListModule_ProvidesIDataAdapterFactory(module, adapterProvider);
  }
}
