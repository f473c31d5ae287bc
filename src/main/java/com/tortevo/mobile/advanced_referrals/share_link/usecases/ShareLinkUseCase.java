/*
 * Implements IShareLinkUseCase for one fragment: share text, titles and the referral URL come from
 * the ReferralDynamicMessages held by the data adapter, formatted with the context. Messenger
 * sharing sends a plain-text ACTION_SEND intent bound to the Messenger package; Twitter sharing
 * builds a TweetComposer intent and starts it for a result with the injected request code.
 * Installed-app checks go through IPackageManagerExtension.
 */
package com.tortevo.mobile.advanced_referrals.share_link.usecases;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.util.IPackageManagerExtension;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

@FragmentScope
public class ShareLinkUseCase implements IShareLinkUseCase {

    /**
     * Used both to test whether Messenger is installed and to restrict the send intent to that
     * app.
     */
    private static final String PACKAGE_MESSENGER = "com.facebook.orca";

    @NonNull
    private Context context;
    @NonNull
    private Fragment fragment;
    /**
     * Given to startActivityForResult, so the fragment's onActivityResult can tell the tweet
     * composer's result apart by this code.
     */
    private final int twitterRequestCode;

    @NonNull
    private final IDataAdapter<ReferralDynamicMessages> dataAdapter;
    @NonNull
    private final IPackageManagerExtension packageManagerExtension;

    public ShareLinkUseCase(@NonNull Fragment fragment,
                            @NonNull Context context,
                            @NonNull IDataAdapter<ReferralDynamicMessages> dataAdapter,
                            @NonNull IPackageManagerExtension packageManagerExtension,
                            int twitterRequestCode) {
        this.context = context;
        this.fragment = fragment;
        this.dataAdapter = dataAdapter;
        this.packageManagerExtension = packageManagerExtension;
        this.twitterRequestCode = twitterRequestCode;
    }

    @Override
    public boolean isFacebookMessengerInstalled() {
        return packageManagerExtension.isInstalled(PACKAGE_MESSENGER);
    }

    @NonNull
    @Override
    public String getFacebookShareText() {
        // Each getter calls dataAdapter.getData() afresh, so results follow whatever
        // ReferralDynamicMessages the adapter holds at that moment.
        return dataAdapter.getData().helper().getFacebookDescription(context);
    }

    @NonNull
    @Override
    public String getFacebookShareTitle() {
        return dataAdapter.getData().helper().getFacebookTitle(context);
    }

    @NonNull
    @Override
    public String getReferralLink() {
        return dataAdapter.getData().helper().getReferralUrl();
    }

    @Override
    public void shareViaMessenger() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, dataAdapter.getData().helper().getFacebookMessengerText(context));
        sendIntent.setType("text/plain");
        // With the package set, no chooser of text/plain receivers appears, and startActivity
        // throws ActivityNotFoundException when Messenger is absent, a case
        // isFacebookMessengerInstalled lets a caller rule out first.
        sendIntent.setPackage(PACKAGE_MESSENGER);
        fragment.startActivity(sendIntent);
    }

    @Override
    public void shareViaTwitter() {
        // With an empty consumer key or secret nothing happens: no intent is started and no error
        // is reported.
        if (areTwitterKeysValid()) {
            Intent intent = new TweetComposer.Builder(context)
                    .text(dataAdapter.getData().helper().getTwitterDescription(context))
                    .createIntent();

            fragment.startActivityForResult(intent, twitterRequestCode);
        }
    }

    @Override
    public boolean isTwitterInstalled() {
        return packageManagerExtension.isInstalled("com.twitter.android");
    }

    private boolean areTwitterKeysValid() {
        return TextUtils.notEmpty(context.getString(R.string.twitter_consumer_key))
                && TextUtils.notEmpty(context.getString(R.string.twitter_consumer_secret));
    }
}
