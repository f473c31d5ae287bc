package com.tortevo.mobile.advanced_referrals.ui.navigation;

/**
 * Navigation of the contacts tab, implemented by its fragment.
 */
public interface IContactsListNavigation {
}
