/*
 * Supplies ContactsListView instances. Each get() pulls an adapter, a contact state manager and a
 * layout manager from their providers, constructs the view with them, and then runs the members
 * injector on it before returning it. Nothing is cached here, so every get() call produces a new
 * view. create is a static shortcut for the constructor.
 */
package com.tortevo.mobile.advanced_referrals.ui.views;

import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.advanced_referrals.ui.listeners.IContactStateManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactsListView_Factory implements Factory<ContactsListView> {
  private final MembersInjector<ContactsListView> contactsListViewMembersInjector;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  private final Provider<IContactStateManager> contactStateManagerProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public ContactsListView_Factory(
      MembersInjector<ContactsListView> contactsListViewMembersInjector,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<IContactStateManager> contactStateManagerProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and only shows up as a NullPointerException when get() calls it.
    assert contactsListViewMembersInjector != null;
    this.contactsListViewMembersInjector = contactsListViewMembersInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert contactStateManagerProvider != null;
    this.contactStateManagerProvider = contactStateManagerProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public ContactsListView get() {
    // Constructor injection happens first and member injection second, so injected fields are set
    // only after the constructor has finished.
    return MembersInjectors.injectMembers(
        contactsListViewMembersInjector,
        new ContactsListView(
            adapterProvider.get(), contactStateManagerProvider.get(), layoutManagerProvider.get()));
  }

  public static Factory<ContactsListView> create(
      MembersInjector<ContactsListView> contactsListViewMembersInjector,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<IContactStateManager> contactStateManagerProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new ContactsListView_Factory(contactsListViewMembersInjector, adapterProvider, contactStateManagerProvider, layoutManagerProvider);
  }
}
