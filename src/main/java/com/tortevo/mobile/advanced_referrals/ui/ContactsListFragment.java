/*
 * Contacts list screen that wires its view, presenter and adapter through injection and reacts to
 * results from activities it started. During injection it builds a module from the hosting
 * activity's component and from an Arguments value carrying its request code. It then hands the
 * injected contact state manager to the presenter. Results tagged with that code make the
 * presenter re-check permission state, and all other results are passed to the presenter as
 * friends invited.
 */
package com.tortevo.mobile.advanced_referrals.ui;

import android.content.Intent;

import com.tortevo.mobile.advanced_referrals.model.Contact;
import com.tortevo.mobile.advanced_referrals.ui.adapter.ContactsRecyclerAdapter;
import com.tortevo.mobile.advanced_referrals.ui.listeners.IContactStateManager;
import com.tortevo.mobile.advanced_referrals.ui.navigation.IContactsListNavigation;
import com.tortevo.mobile.advanced_referrals.ui.presenters.ContactsListPresenter;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedActivity;
import com.tortevo.mobile.advanced_referrals.ui.views.ContactsListView;
import com.tortevo.mobile.core.presentation.fragments.BaseDataFragment2;
import com.tortevo.mobile.inject.components.FragmentComponent;

import java.util.List;

public class ContactsListFragment
        extends BaseDataFragment2<ContactsListView, ContactsListPresenter, ContactsRecyclerAdapter, List<Contact>>
        implements IContactsListNavigation {

    IContactStateManager contactStateManager;
    /**
     * Shared by onActivityResult and the Arguments, so the use case's request and the result check
     * both use 1004.
     */
    private static final int REQUEST_CODE = 1004;

    public static ContactsListFragment newInstance() {
        return new ContactsListFragment();
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // Example: a result with reqCode 1004 refreshes permission state with false, while a
        // result with any other code, such as 7, calls onFriendsInvited.
        if (reqCode == REQUEST_CODE) {
            presenter.invalidateAccordingGivenPermission(false);
        } else {
            presenter.onFriendsInvited();
        }
    }

    @Override
    protected void injectMVPComponents(FragmentComponent fragmentComponent) {
        // The cast throws ClassCastException unless the host is a ReferFriendAdvancedActivity.
        ReferFriendAdvancedActivity getFragmentActivity = (ReferFriendAdvancedActivity) getActivity();
        fragmentComponent.addContactsListComponent(new ContactsListModule(this,
                getFragmentActivity.getComponent().dataAdapter(),
                getFragmentActivity.getComponent().appBarHelper(),
                Arguments.builder()
                        .contactsPermissionRequestCode(REQUEST_CODE)
                        .build()))
                .inject(this);
        // Must run after inject, because contactStateManager is null until the component fills it.
        getMVPPresenter().setContactsStateManager(contactStateManager);
    }

    public abstract static class Arguments {

        public abstract static class Builder {
            /**
             * Every builder starts with REQUEST_CODE, so build() succeeds even without an explicit
             * setter call.
             */
            public Builder() {
                contactsPermissionRequestCode(REQUEST_CODE);
            }

            public abstract Arguments build();

            public abstract Builder contactsPermissionRequestCode(int permissionRequestCode);
        }

        public abstract int contactsPermissionRequestCode();

        public static Builder builder() {
            return new AutoValue_ContactsListFragment_Arguments.Builder();
        }

    }

}
