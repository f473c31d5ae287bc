/*
 * Tracks which email or phone children the user has picked in an expandable contacts list,
 * grouping the picks by their parent item's hash code. onContactSelected toggles a child and
 * reports the new state to the ContactsListPresenter. addManualContact adds into the same map.
 * getSelectedContacts turns each group into a ReferredFriendAdvanced with separate email and phone
 * lists.
 */
package com.tortevo.mobile.advanced_referrals.ui.adapter;

import android.support.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.tortevo.mobile.advanced_referrals.model.Contact;
import com.tortevo.mobile.advanced_referrals.model.ContactChild;
import com.tortevo.mobile.advanced_referrals.ui.listeners.IContactStateManager;
import com.tortevo.mobile.advanced_referrals.ui.presenters.ContactsListPresenter;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.ReferredFriendAdvanced;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.UserContact;
import com.tortevo.mobile.advanced_referrals.ui.views.ContactsChildItemView;
import com.tortevo.mobile.advanced_referrals.ui.views.ContactsParentItemView;
import com.tortevo.mobile.core.ui.widget.recycler.expandable.ExpandableRecyclerAdapter2;
import com.tortevo.mobile.core.ui.widget.recycler.expandable.ParentListItem;
import com.tortevo.mobile.core.ui.widget.recycler.expandable.ParentWrapper;
import com.tortevo.mobile.inject.scopes.FragmentScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@FragmentScope
public class ContactsRecyclerAdapter extends ExpandableRecyclerAdapter2<Contact, ContactsListPresenter,
        ContactsParentItemView, ContactsChildItemView, ContactsListPresenter, ContactsListPresenter> implements IContactStateManager {

    /**
     * The key is the parent item's hashCode and the value holds the picked children, so parents
     * with equal hash codes share one group.
     */
    private HashMap<Integer, List<ContactChild>> referredFriends = new HashMap<>();

    public ContactsRecyclerAdapter(@NonNull ContactsListPresenter listener) {
        super(listener, listener, listener);
    }

    @Override
    public boolean areAnyContactContactAdded(Contact contact) {
        return referredFriends.containsKey(contact.hashCode());
    }

    @Override
    public boolean isEmailOrPhoneAlreadyAdded(@NonNull ContactChild contactChild) {
        return Stream.of(referredFriends.values())
                .anyMatch(value -> value.contains(contactChild));
    }

    @Override
    public void onContactSelected(ContactChild data) {
        boolean isSelected;
        ParentListItem contactChild = getChildParentItem(data);
        if (contactChild != null) {
            // A child already present in any group is being deselected; otherwise it is newly
            // selected.
            isSelected = !isEmailOrPhoneAlreadyAdded(data);
            if (!isSelected) {
                List<ContactChild> friendContacts = referredFriends.get(contactChild.hashCode());
                if (friendContacts != null) {
                    friendContacts.remove(data);
                    if (friendContacts.isEmpty()) {
                        referredFriends.remove(contactChild.hashCode());
                        // When the last child of a group is removed and it carries "Not Provided"
                        // as both names, the presenter also drops that manual contact.
                        if ("Not Provided".equals(data.firstName()) && "Not Provided".equals(data.lastName())) {
                            listener.removeManualContact(data.emailOrPhone().value());
                        }
                    }
                }
            } else {
                putContactToTheMap(data);
            }
            // Reports whether any selection remains, along with the toggled value and its new
            // state. Nothing is reported when the child has no parent item.
            listener.onContactsSelectionChanged(!referredFriends.isEmpty(), data.emailOrPhone().value(), isSelected);
        }
    }

    @Override
    public List<ReferredFriendAdvanced> getSelectedContacts() {
        return Stream.of(referredFriends.values())
                .filter(selectedContacts -> !selectedContacts.isEmpty())
                .map(selectedContacts -> {
                    List<UserContact> emails = Stream.of(selectedContacts).map(ContactChild::emailOrPhone)
                            .filter(userContact -> userContact.value().contains("@"))
                            .collect(Collectors.toList());

                    List<UserContact> phoneNumbers = Stream.of(selectedContacts).map(ContactChild::emailOrPhone)
                            .filter(userContact -> !userContact.value().contains("@"))
                            .collect(Collectors.toList());

                    // Names come from the group's first child. The empty-list filter above keeps
                    // this get(0) from failing.
                    ContactChild oneOfContacts = selectedContacts.get(0);
                    return ReferredFriendAdvanced.builder()
                            .firstName(oneOfContacts.firstName())
                            .lastName(oneOfContacts.lastName())
                            .emails(emails)
                            .phoneNumbers(phoneNumbers).build();
                }).collect(Collectors.toList());
    }

    @Override
    protected ContactsParentItemView createParentView() {
        return new ContactsParentItemView(this);
    }

    @Override
    protected ContactsChildItemView createChildView() {
        return new ContactsChildItemView(this);
    }

    @Override
    public void clearSelections() {
        referredFriends.clear();
        // Redraws all rows once the map is emptied.
        notifyDataSetChanged();
    }

    @Override
    public void addManualContact(ContactChild data) {
        putContactToTheMap(data);
    }

    private void putContactToTheMap(ContactChild data) {
        ParentListItem contactChild = getChildParentItem(data);
        if (contactChild == null) {
            // A child with no parent in the list, such as a manually added one, is grouped under
            // the first element of itemList. That element is cast to ParentWrapper, and an empty
            // itemList makes get(0) throw.
            contactChild = ((ParentWrapper) itemList.get(0)).getParentListItem();
        }
        if (referredFriends.containsKey(contactChild.hashCode())) {
            referredFriends.get(contactChild.hashCode()).add(data);
        } else {
            // The singleton is copied into an ArrayList so later add and remove calls on the group
            // work.
            referredFriends.put(contactChild.hashCode(), new ArrayList<>(Collections.singletonList(data)));
        }
    }
}
