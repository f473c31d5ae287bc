/*
 * Callbacks from the contacts UI to its host. They cover selection changes, manual contacts,
 * keyboard visibility, sending invites, permission and settings requests, and refreshing the list
 * by position or in full.
 */
package com.tortevo.mobile.advanced_referrals.ui.listeners;

import android.support.annotation.NonNull;

import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.ReferredFriendAdvanced;

import java.util.List;

public interface IContactsActionsListener {
	void onContactsSelectionChanged(boolean added, @NonNull String item, boolean isContactPlaceholder);
	void addManualContact(String contact);
	void removeManualContact(String contact);
	void onKeyboardAppears();
	void onKeyboardDisappears();
	void inviteFriends(List<ReferredFriendAdvanced> contacts);
	void onAskContactsPermission();
	void onGoToSettings();
	void notifyItemChanged(int position);
	void notifyDataSetChanged();
}
