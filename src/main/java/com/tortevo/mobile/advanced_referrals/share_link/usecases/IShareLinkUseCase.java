/*
 * Declares the share-link queries and actions: installed-app checks, Facebook share strings, the
 * referral link, and sharing through Messenger or Twitter.
 */
package com.tortevo.mobile.advanced_referrals.share_link.usecases;

import android.support.annotation.NonNull;

public interface IShareLinkUseCase {
    boolean isFacebookMessengerInstalled();
    @NonNull
    String getFacebookShareText();
    @NonNull
    String getFacebookShareTitle();
    @NonNull
    String getReferralLink();
    void shareViaMessenger();
    void shareViaTwitter();
    boolean isTwitterInstalled();
}
