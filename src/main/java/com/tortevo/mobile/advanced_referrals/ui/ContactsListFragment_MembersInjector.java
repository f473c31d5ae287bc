/*
 * Dagger members injector that fills a contacts list fragment's fields from four providers. The
 * constructor stores the providers. injectMembers then delegates the view, presenter and adapter
 * to the base fragment injectors and sets the contact state manager itself.
 */
package com.tortevo.mobile.advanced_referrals.ui;

import com.tortevo.mobile.advanced_referrals.ui.adapter.ContactsRecyclerAdapter;
import com.tortevo.mobile.advanced_referrals.ui.listeners.IContactStateManager;
import com.tortevo.mobile.advanced_referrals.ui.presenters.ContactsListPresenter;
import com.tortevo.mobile.advanced_referrals.ui.views.ContactsListView;
import com.tortevo.mobile.core.presentation.fragments.BaseDataFragment2_MembersInjector;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsListFragment_MembersInjector implements MembersInjector<ContactsListFragment> {
  private final Provider<ContactsListView> viewMVPProvider;

  private final Provider<ContactsListPresenter> presenterProvider;

  private final Provider<ContactsRecyclerAdapter> adapterProvider;

  private final Provider<IContactStateManager> contactStateManagerProvider;

  /**
   * The asserts run only when Java assertions are enabled; otherwise a null provider is stored and
   * surfaces as a NullPointerException during injection.
   */
  public ContactsListFragment_MembersInjector(Provider<ContactsListView> viewMVPProvider, Provider<ContactsListPresenter> presenterProvider, Provider<ContactsRecyclerAdapter> adapterProvider, Provider<IContactStateManager> contactStateManagerProvider) {  
      assert viewMVPProvider != null;
      this.viewMVPProvider = viewMVPProvider;
      assert presenterProvider != null;
      this.presenterProvider = presenterProvider;
      assert adapterProvider != null;
      this.adapterProvider = adapterProvider;
      assert contactStateManagerProvider != null;
      this.contactStateManagerProvider = contactStateManagerProvider;
  }

  public static MembersInjector<ContactsListFragment> create(Provider<ContactsListView> viewMVPProvider, Provider<ContactsListPresenter> presenterProvider, Provider<ContactsRecyclerAdapter> adapterProvider, Provider<IContactStateManager> contactStateManagerProvider) {
    return new ContactsListFragment_MembersInjector(viewMVPProvider, presenterProvider, adapterProvider, contactStateManagerProvider);
  }

  @Override
  public void injectMembers(ContactsListFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled first, in the order view, presenter, adapter, and the subclass
    // field is filled last. Each provider's get() runs once per injection.
    BaseFragment_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    BaseDataFragment2_MembersInjector.injectAdapter(instance, adapterProvider);
    instance.contactStateManager = contactStateManagerProvider.get();
  }

  /**
   * Sets only contactStateManager, for callers that fill the other fields separately. A null
   * instance throws NullPointerException on the field write.
   */
  public static void injectContactStateManager(ContactsListFragment instance, Provider<IContactStateManager> contactStateManagerProvider) {
    instance.contactStateManager = contactStateManagerProvider.get();
  }
}
