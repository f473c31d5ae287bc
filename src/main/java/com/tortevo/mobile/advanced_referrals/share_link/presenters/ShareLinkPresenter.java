/*
 * Handles the share-link screen's actions. Each share button logs an impression event, then hands
 * off to Facebook sharing, the Messenger or Twitter flows, or the clipboard. Facebook outcomes
 * arrive through facebookListener. Twitter outcomes arrive through onTwitterShareFinished, which
 * the hosting fragment calls from its activity result. Both success paths run the social-post
 * notifier, log a "Shared via" event and show the success message. Every view call goes through
 * getView(), so setView must have attached a view before any action or callback fires.
 */
package com.tortevo.mobile.advanced_referrals.share_link.presenters;

import android.support.annotation.NonNull;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.tortevo.mobile.advanced_referrals.share_link.listeners.IShareLinkActionsListener;
import com.tortevo.mobile.advanced_referrals.share_link.navigation.IShareLinkNavigation;
import com.tortevo.mobile.advanced_referrals.share_link.usecases.IShareLinkUseCase;
import com.tortevo.mobile.advanced_referrals.share_link.view.ShareLinkView;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.social.utils.IFacebookUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.inject.scopes.FragmentScope;

@FragmentScope
public class ShareLinkPresenter extends BasePresenter<ShareLinkView> implements IShareLinkActionsListener {

    @NonNull
    private final IShareLinkUseCase useCase;
    @NonNull
    private final IShareLinkNavigation navigation;
    @NonNull
    private final AnalyticsTracker analyticsTracker;
    @NonNull
    private final IFacebookUseCase facebookUseCase;
    @NonNull
    private final ExecutableObservableUseCase<Void, Void> socialPostsNotifierUseCase;
    @NonNull
    private final ISystemUtils systemUtils;

    /**
     * Passed to the Facebook share call in onShareViaFacebook. Success notifies the social-post
     * task with null input and 0, tracks the share and shows success; cancel and error each show
     * their own message without tracking anything.
     */
    protected FacebookCallback facebookListener = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            socialPostsNotifierUseCase.execute(null, 0);
            analyticsTracker.trackEvent(new AnalyticsEvent("Advanced Referrals", "Shared via Facebook"));
            getView().showShareSuccessMessage();
        }

        @Override
        public void onCancel() {
            getView().showFacebookShareCanceledMessage();
        }

        @Override
        public void onError(FacebookException e) {
            getView().showFailedShareMessage();
        }
    };

    /**
     * Label handed to the clipboard together with the referral link in onCopyLink.
     */
    private static final String CLIPBOARD_LABEL = "referralUrl";

    public ShareLinkPresenter(@NonNull IShareLinkUseCase useCase,
                              @NonNull AnalyticsTracker analyticsTracker,
                              @NonNull IShareLinkNavigation navigation,
                              @NonNull IFacebookUseCase facebookUseCase,
                              @NonNull ExecutableObservableUseCase<Void, Void> socialPostsNotifierUseCase,
                              @NonNull ISystemUtils systemUtils) {
        this.useCase = useCase;
        this.navigation = navigation;
        this.analyticsTracker = analyticsTracker;
        this.facebookUseCase = facebookUseCase;
        this.socialPostsNotifierUseCase = socialPostsNotifierUseCase;
        this.systemUtils = systemUtils;
    }

    @Override
    public void setView(ShareLinkView view) {
        // The base call must run first so getView() returns the new view before
        // hideMessengerButton is called on it.
        super.setView(view);

        if (!useCase.isFacebookMessengerInstalled()) {
            getView().hideMessengerButton();
        }
    }

    @Override
    public void onShareViaFacebook() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Advanced Referrals", "Share Via Facebook Impression"));
        facebookUseCase.shareReferralUrl(useCase.getFacebookShareTitle(), useCase.getFacebookShareText(), useCase.getReferralLink(), facebookListener);
    }

    @Override
    public void onShareViaMessenger() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Advanced Referrals", "Share Via Messenger Impression"));
        useCase.shareViaMessenger();
    }

    @Override
    public void onShareViaTwitter() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Advanced Referrals", "Share Via Twitter Impression"));
        useCase.shareViaTwitter();
    }

    @Override
    public void onCopyLink() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Advanced Referrals", "Copy Link Impression"));
        systemUtils.saveToClipboard(CLIPBOARD_LABEL, useCase.getReferralLink());
        getView().showLinkCopiedMessage();
    }

    @Override
    public void onTwitterShareFinished(boolean isResultOk, boolean isResultCanceled) {
        // && binds tighter than ||, so success means RESULT_OK, or a cancel when Twitter is not
        // installed. For example, isResultOk false, isResultCanceled true and isTwitterInstalled
        // false gives success. The same cancel with Twitter installed, or a result code that is
        // neither OK nor CANCELED, shows the failure message.
        if (isResultOk || isResultCanceled && !useCase.isTwitterInstalled()) {
            socialPostsNotifierUseCase.execute(null, 0);
            analyticsTracker.trackEvent(new AnalyticsEvent("Advanced Referrals", "Shared via Twitter"));
            getView().showShareSuccessMessage();
        } else {
            getView().showFailedShareMessage();
        }
    }
}
