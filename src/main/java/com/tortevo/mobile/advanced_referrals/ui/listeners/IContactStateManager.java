/*
 * Declares the contract for whatever tracks chosen contacts. ContactChild entries are added by
 * selection or by hand and checked for a duplicate email or phone, and the chosen ones come out as
 * ReferredFriendAdvanced items.
 */
package com.tortevo.mobile.advanced_referrals.ui.listeners;

import android.support.annotation.NonNull;

import com.tortevo.mobile.advanced_referrals.model.Contact;
import com.tortevo.mobile.advanced_referrals.model.ContactChild;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.ReferredFriendAdvanced;

import java.util.List;

public interface IContactStateManager {
	boolean isEmailOrPhoneAlreadyAdded(@NonNull ContactChild contact);
	void addManualContact(ContactChild contact);
	void clearSelections();
	boolean areAnyContactContactAdded(Contact contact);
	List<ReferredFriendAdvanced> getSelectedContacts();
	void onContactSelected(ContactChild contact);
}
