/*
 * Dagger module for the share-link subcomponent. It carries three values the fragment supplies at
 * construction: the navigation, the referral messages data adapter and the Twitter request code.
 * It exposes these as bindings, alongside the layout resource, the share-link use case, the
 * Facebook and Twitter use cases and the social-post notifier. The fragment-scoped bindings give
 * one instance per subcomponent, so the presenter and the fragment receive the same Facebook and
 * Twitter use case objects.
 */
package com.tortevo.mobile.advanced_referrals.share_link.ui;

import android.app.Activity;
import android.net.NetworkInfo;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_referrals.share_link.navigation.IShareLinkNavigation;
import com.tortevo.mobile.advanced_referrals.share_link.usecases.IShareLinkUseCase;
import com.tortevo.mobile.advanced_referrals.share_link.usecases.ShareLinkUseCase;
import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.social.client.FacebookApi;
import com.tortevo.mobile.core.social.client.TwitterApi;
import com.tortevo.mobile.core.social.task.PostedToSocialNetworkTask;
import com.tortevo.mobile.core.social.utils.FacebookUseCase;
import com.tortevo.mobile.core.social.utils.IFacebookUseCase;
import com.tortevo.mobile.core.social.utils.ITwitterUseCase;
import com.tortevo.mobile.core.social.utils.TwitterUseCase;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.inject.qualifiers.Layout;
import com.tortevo.mobile.inject.scopes.FragmentScope;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;

@Module
public class ShareLinkModule {

    @NonNull
    private final IShareLinkNavigation navigation;
    @NonNull
    private final IDataAdapter<ReferralDynamicMessages> dataAdapter;
    private final int twitterRequestCode;

    public ShareLinkModule(@NonNull IShareLinkNavigation navigation,
                           @NonNull IDataAdapter<ReferralDynamicMessages> dataAdapter,
                           int twitterRequestCode) {
        this.navigation = navigation;
        this.dataAdapter = dataAdapter;
        this.twitterRequestCode = twitterRequestCode;
    }

    @Provides
    @NonNull
    IShareLinkNavigation provideShareLinkNavigation() {
        return navigation;
    }

    @Provides
    @FragmentScope
    @NonNull
    IShareLinkUseCase provideLoadDataUseCase(ShareLinkUseCase shareLinkUseCase) {
        return shareLinkUseCase;
    }

    @Provides
    @NonNull
    IDataAdapter<ReferralDynamicMessages> provideDynamicMessagesAdapter() {
        return dataAdapter;
    }

    @Provides
    @Layout
    @LayoutRes
    int provideLayoutResource() {
        return R.layout.fragment_share_link;
    }

    @Provides
    @FragmentScope
    @NonNull
    IFacebookUseCase provideFacebookUseCase(Activity activity, Fragment fragment, FacebookApi facebookApi, Provider<NetworkInfo> networkInfoProvider) {
        return new FacebookUseCase(activity, fragment, facebookApi, networkInfoProvider);
    }

    @Provides
    @FragmentScope
    @NonNull
    ITwitterUseCase provideTwitterUseCase(Activity activity, TwitterApi twitterApi, Provider<NetworkInfo> networkInfoProvider) {
        return new TwitterUseCase(activity, twitterApi, networkInfoProvider);
    }

    /**
     * Not scoped, so every injection point gets its own TaskDataObservableUseCase.
     */
    @Provides
    @NonNull
    ExecutableObservableUseCase<Void, Void> provideSocialShareNotifierUseCase(TasksObservable tasksObservable) {
        // The key is the task class's simple name. The factory lambda ignores its input and
        // creates a new PostedToSocialNetworkTask per run.
        String taskKey = PostedToSocialNetworkTask.class.getSimpleName();
        return new TaskDataObservableUseCase<>(tasksObservable, taskKey, null, ignored -> new PostedToSocialNetworkTask());
    }

    /**
     * Returns the code the fragment passed in (its TWITTER_REQUEST_CODE), the same one its
     * onActivityResult matches against.
     */
    @Provides
    int provideTwitterRequestCode() {
        return twitterRequestCode;
    }
}
