package com.tortevo.mobile.advanced_referrals.share_link.navigation;

/**
 * Navigation of the share link tab, implemented by its fragment.
 */
public interface IShareLinkNavigation {
}
