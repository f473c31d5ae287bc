/*
 * Builds a ContactsRecyclerAdapter for Dagger. Each get call constructs a new adapter with the
 * ContactsListPresenter from its provider, then runs the members injector on it before returning
 * it.
 */
package com.tortevo.mobile.advanced_referrals.ui.adapter;

import com.tortevo.mobile.advanced_referrals.ui.presenters.ContactsListPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactsRecyclerAdapter_Factory implements Factory<ContactsRecyclerAdapter> {
  private final MembersInjector<ContactsRecyclerAdapter> contactsRecyclerAdapterMembersInjector;

  private final Provider<ContactsListPresenter> listenerProvider;

  public ContactsRecyclerAdapter_Factory(
      MembersInjector<ContactsRecyclerAdapter> contactsRecyclerAdapterMembersInjector,
      Provider<ContactsListPresenter> listenerProvider) {
    assert contactsRecyclerAdapterMembersInjector != null;
    this.contactsRecyclerAdapterMembersInjector = contactsRecyclerAdapterMembersInjector;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ContactsRecyclerAdapter get() {
    // Member injection runs after the constructor, so injected fields are still unset while the
    // constructor executes. The same presenter instance fills all three listener roles.
    return MembersInjectors.injectMembers(
        contactsRecyclerAdapterMembersInjector, new ContactsRecyclerAdapter(listenerProvider.get()));
  }

  public static Factory<ContactsRecyclerAdapter> create(
      MembersInjector<ContactsRecyclerAdapter> contactsRecyclerAdapterMembersInjector,
      Provider<ContactsListPresenter> listenerProvider) {
    return new ContactsRecyclerAdapter_Factory(contactsRecyclerAdapterMembersInjector, listenerProvider);
  }
}
