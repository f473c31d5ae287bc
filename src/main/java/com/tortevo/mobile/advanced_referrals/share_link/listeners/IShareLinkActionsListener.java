/*
 * Declares the five share actions a share-link screen reports, including the Twitter result
 * callback.
 */
package com.tortevo.mobile.advanced_referrals.share_link.listeners;

public interface IShareLinkActionsListener {

    void onShareViaFacebook();

    void onShareViaMessenger();

    void onShareViaTwitter();

    void onCopyLink();

    void onTwitterShareFinished(boolean isResultOk, boolean isResultCanceled);

}
