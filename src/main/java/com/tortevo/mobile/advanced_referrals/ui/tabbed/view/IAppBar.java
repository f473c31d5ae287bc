package com.tortevo.mobile.advanced_referrals.ui.tabbed.view;

/**
 * The collapsible app bar of the tabbed referral screen, for the tabs to expand or collapse it.
 */
public interface IAppBar {

    /**
     * true expands the app bar, false collapses it.
     */
    void setAppBarExpanded(boolean isExpanded);
}
