/*
 * Actions the contacts tab presenter drives on its view: list refreshes, permission and error
 * messages, and the show/hide pairs for the invite button, search, the manual contact form and its
 * validation error.
 */
package com.tortevo.mobile.advanced_referrals.ui.views;

/**
 * What the contacts tab presenter asks of its view.
 */
public interface IContactListView {

    void notifyItemChanged(int pos);

    void notifyDataSetChanged();

    void showConnectionError();

    void showNoContactsSelectedDialog();

    void showFriendsInvitedMessage();

    void showNoPermissionsMessage();

    void hideNoPermissionsMessage();

    void hideDeniedPermissionsMessage();

    void showPermissionPermanentDenied();

    void hideInviteButton();

    void showInviteButton();

    void hideKeyboard();

    void showSearchView();

    void showAddManualContactView();

    void showManualContactValidationError();

    void hideAddManualContactView();

    void clearSearch();
}
