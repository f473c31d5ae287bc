package com.tortevo.mobile.guest_mode.ui.view;

/**
 * What the locked-features presenter asks of any of its three views.
 */
public interface ILockedFeaturesView {
    /**
     * appName is placed into the failure message shown to the user.
     */
    void showUpdateToMemberFailMsg(String appName);
}
