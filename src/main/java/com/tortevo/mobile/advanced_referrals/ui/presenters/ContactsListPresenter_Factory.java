/*
 * Builds a fully wired ContactsListPresenter each time get() runs. It pulls one value from each of
 * nine providers, passes them to the presenter constructor in a fixed order, and then runs the
 * members injector over the new object before returning it. The constructor only stores the
 * providers, and create is a static shortcut for that constructor. The factory holds no other
 * state, so whether two presenters share a dependency depends only on the providers it was given.
 */
package com.tortevo.mobile.advanced_referrals.ui.presenters;

import com.tortevo.mobile.advanced_referrals.loader.ContactsTypeConverter;
import com.tortevo.mobile.advanced_referrals.model.Contact;
import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.IAppBar;
import com.tortevo.mobile.advanced_referrals.ui.usecases.IContactsListUseCase;
import com.tortevo.mobile.advanced_referrals.ui.usecases.ReferFriendsUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.permissions.PermissionUseCase;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.util.FieldValidator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class ContactsListPresenter_Factory implements Factory<ContactsListPresenter> {
  /**
   * Applied after the constructor has run. It fills whatever the presenter marks for field or
   * method injection, so the presenter's constructor cannot rely on those members yet.
   */
  private final MembersInjector<ContactsListPresenter> contactsListPresenterMembersInjector;

  /**
   * Supplies the use case that yields the list of Contact values. It is passed as the presenter's
   * first constructor argument.
   */
  private final Provider<IContactsListUseCase<List<Contact>>> loadDataUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ReferFriendsUseCase> referFriendsUseCaseProvider;

  private final Provider<IDataAdapter<ReferralDynamicMessages>> messagesDataAdapterProvider;

  private final Provider<PermissionUseCase> contactsPermissionUseCaseProvider;

  private final Provider<IAppBar> appBarHelperProvider;

  /**
   * This provider and emailValidatorProvider share the type Provider<FieldValidator>. The type
   * system cannot tell them apart, so swapping them in the constructor or in create would compile
   * and silently swap the phone and email validators.
   */
  private final Provider<FieldValidator> phoneNumberValidatorProvider;

  private final Provider<FieldValidator> emailValidatorProvider;

  private final Provider<ContactsTypeConverter> contactsTypeConverterProvider;

  public ContactsListPresenter_Factory(
      MembersInjector<ContactsListPresenter> contactsListPresenterMembersInjector,
      Provider<IContactsListUseCase<List<Contact>>> loadDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ReferFriendsUseCase> referFriendsUseCaseProvider,
      Provider<IDataAdapter<ReferralDynamicMessages>> messagesDataAdapterProvider,
      Provider<PermissionUseCase> contactsPermissionUseCaseProvider,
      Provider<IAppBar> appBarHelperProvider,
      Provider<FieldValidator> phoneNumberValidatorProvider,
      Provider<FieldValidator> emailValidatorProvider,
      Provider<ContactsTypeConverter> contactsTypeConverterProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as is and fails later, inside get(), with a NullPointerException.
    assert contactsListPresenterMembersInjector != null;
    this.contactsListPresenterMembersInjector = contactsListPresenterMembersInjector;
    assert loadDataUseCaseProvider != null;
    this.loadDataUseCaseProvider = loadDataUseCaseProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert referFriendsUseCaseProvider != null;
    this.referFriendsUseCaseProvider = referFriendsUseCaseProvider;
    assert messagesDataAdapterProvider != null;
    this.messagesDataAdapterProvider = messagesDataAdapterProvider;
    assert contactsPermissionUseCaseProvider != null;
    this.contactsPermissionUseCaseProvider = contactsPermissionUseCaseProvider;
    assert appBarHelperProvider != null;
    this.appBarHelperProvider = appBarHelperProvider;
    assert phoneNumberValidatorProvider != null;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
    assert emailValidatorProvider != null;
    this.emailValidatorProvider = emailValidatorProvider;
    assert contactsTypeConverterProvider != null;
    this.contactsTypeConverterProvider = contactsTypeConverterProvider;
  }

  /**
   * Each call builds a new presenter and calls get() on every provider again. Two calls therefore
   * give distinct presenters, and they share a dependency only if its provider returns the same
   * object.
   */
  @Override
  public ContactsListPresenter get() {
    // The constructor runs first and injectMembers second, and injectMembers hands back the same
    // instance. Any injected fields are therefore set only after construction.
    return MembersInjectors.injectMembers(
        contactsListPresenterMembersInjector,
        new ContactsListPresenter(
            loadDataUseCaseProvider.get(),
            analyticsTrackerProvider.get(),
            referFriendsUseCaseProvider.get(),
            messagesDataAdapterProvider.get(),
            contactsPermissionUseCaseProvider.get(),
            appBarHelperProvider.get(),
            phoneNumberValidatorProvider.get(),
            emailValidatorProvider.get(),
            contactsTypeConverterProvider.get()));
  }

  /**
   * Takes the same ten arguments in the same order as the constructor, with the same null
   * assertions. It returns the factory under the Factory interface type.
   */
  public static Factory<ContactsListPresenter> create(
      MembersInjector<ContactsListPresenter> contactsListPresenterMembersInjector,
      Provider<IContactsListUseCase<List<Contact>>> loadDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ReferFriendsUseCase> referFriendsUseCaseProvider,
      Provider<IDataAdapter<ReferralDynamicMessages>> messagesDataAdapterProvider,
      Provider<PermissionUseCase> contactsPermissionUseCaseProvider,
      Provider<IAppBar> appBarHelperProvider,
      Provider<FieldValidator> phoneNumberValidatorProvider,
      Provider<FieldValidator> emailValidatorProvider,
      Provider<ContactsTypeConverter> contactsTypeConverterProvider) {
    return new ContactsListPresenter_Factory(
        contactsListPresenterMembersInjector,
        loadDataUseCaseProvider,
        analyticsTrackerProvider,
        referFriendsUseCaseProvider,
        messagesDataAdapterProvider,
        contactsPermissionUseCaseProvider,
        appBarHelperProvider,
        phoneNumberValidatorProvider,
        emailValidatorProvider,
        contactsTypeConverterProvider);
  }
}
