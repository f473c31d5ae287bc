package com.tortevo.mobile.advanced_referrals.share_link.view;

/**
 * Messages the share link tab shows about sharing the referral link.
 */
public interface IShareLinkView {

    void hideMessengerButton();

    /**
     * A canceled Facebook share is reported apart from a failed one.
     */
    void showFacebookShareCanceledMessage();

    void showShareSuccessMessage();

    void showFailedShareMessage();

    void showLinkCopiedMessage();
}
