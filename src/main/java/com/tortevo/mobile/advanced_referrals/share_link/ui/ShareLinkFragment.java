/*
 * Fragment hosting the share-link screen, which also acts as the navigation for its presenter. It
 * builds its Dagger subcomponent from the hosting activity's data adapter and its own Twitter
 * request code. It routes activity results back to the presenter and to the Facebook and Twitter
 * use cases.
 */
package com.tortevo.mobile.advanced_referrals.share_link.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.tortevo.mobile.advanced_referrals.share_link.navigation.IShareLinkNavigation;
import com.tortevo.mobile.advanced_referrals.share_link.presenters.ShareLinkPresenter;
import com.tortevo.mobile.advanced_referrals.share_link.view.ShareLinkView;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedActivity;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment;
import com.tortevo.mobile.core.social.utils.IFacebookUseCase;
import com.tortevo.mobile.core.social.utils.ITwitterUseCase;
import com.tortevo.mobile.inject.components.FragmentComponent;

import javax.inject.Inject;

public class ShareLinkFragment extends BaseFragment<ShareLinkView, ShareLinkPresenter> implements IShareLinkNavigation {

    private static final int TWITTER_REQUEST_CODE = 1004;//id for return from twitter

    public static ShareLinkFragment newInstance() {
        return new ShareLinkFragment();
    }

    @Inject @NonNull
    ITwitterUseCase twitterUseCase;
    @Inject @NonNull
    IFacebookUseCase facebookUseCase;

    @Override
    protected void injectMVPComponents(@NonNull FragmentComponent fragmentComponent) {
        // The cast requires the host to be a ReferFriendAdvancedActivity; any other host throws
        // ClassCastException here.
        ReferFriendAdvancedActivity activity = (ReferFriendAdvancedActivity) getActivity();
        fragmentComponent.addShareLinkComponent(new ShareLinkModule(this, activity.getComponent().dataAdapter(), TWITTER_REQUEST_CODE)).inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TWITTER_REQUEST_CODE) {
            // Any result code other than OK or CANCELED leaves both flags false, which the
            // presenter treats as a failed share.
            boolean isResultOk = resultCode == Activity.RESULT_OK;
            boolean isResultCanceled = resultCode == Activity.RESULT_CANCELED;
            getMVPPresenter().onTwitterShareFinished(isResultOk, isResultCanceled);
        }

        // Runs for every request code, not only Twitter's, so the Facebook callback manager and
        // the Twitter use case see each result the fragment receives.
        facebookUseCase.getCallbackManager().onActivityResult(requestCode, resultCode, data);
        twitterUseCase.onShareResult(requestCode, resultCode, data);
    }
}
