/*
 * Drives the tabbed referral screen. Once a view is attached, it starts loading
 * ReferralDynamicMessages through the messages use case. While the view is available for
 * interaction, a subscriber relays the load's progress, data and errors to the view and the data
 * adapter. The view reports tab changes, which become analytics events, and a confirmed load
 * error, which navigates back. The subscriber is attached only in onViewIsAvailableForInteraction
 * and detached in onViewIsUnavailableForInteraction.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed.presenters;

import android.support.annotation.NonNull;

import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.listeners.IBranchActionsListener;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.navigation.IAdvancedReferralsNavigation;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.ReferFriendAdvancedTabView;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.tabbed.view.TabbedActionListener;

@ActivityScope
public class ReferFriendAdvancedTabbedPresenter extends BasePresenter<ReferFriendAdvancedTabView>
        implements IBranchActionsListener,
        IRefreshActionsListener,
        TabbedActionListener {
    private static final String ADVANCED_REFERRALS_TAG = "Advanced Referrals";
    /**
     * Indexed by pager position: position 0 maps to the Contacts tab event and position 1 to the
     * Share link tab event. onPageSelected tracks nothing for positions past these two entries.
     */
    private static final AnalyticsEvent[] ANALYTICS_EVENTS_FOR_TABS = {new AnalyticsEvent(ADVANCED_REFERRALS_TAG, "Contacts tab"),
            new AnalyticsEvent(ADVANCED_REFERRALS_TAG, "Share link tab")};

    @NonNull
    private final AnalyticsTracker analyticsTracker;

    private final ExecutableObservableUseCase<IFeaturesUseCase, ReferralDynamicMessages> loadMessagesUseCase;
    private final IFeaturesUseCase featuresUseCase;
    private final IAdvancedReferralsNavigation navigation;
    private IDataAdapter<ReferralDynamicMessages> dataAdapter;

    /**
     * Package-private, so code outside this package gets instances through
     * ReferFriendAdvancedTabbedPresenter_Factory.
     */
    ReferFriendAdvancedTabbedPresenter(@NonNull AnalyticsTracker analyticsTracker,
                                       @NonNull ExecutableObservableUseCase<IFeaturesUseCase, ReferralDynamicMessages> loadMessagesUseCase,
                                       @NonNull IFeaturesUseCase featuresUseCase,
                                       @NonNull IAdvancedReferralsNavigation navigation,
                                       @NonNull IDataAdapter<ReferralDynamicMessages> dataAdapter) {
        this.analyticsTracker = analyticsTracker;
        this.loadMessagesUseCase = loadMessagesUseCase;
        this.featuresUseCase = featuresUseCase;
        this.navigation = navigation;
        this.dataAdapter = dataAdapter;
    }

    /**
     * This field initializer runs before the constructor body. Each callback reads getView() and
     * dataAdapter only when the use case reports, so it sees the attached view and the assigned
     * adapter. The same subscriber instance is subscribed and unsubscribed on every interaction
     * cycle.
     */
    protected UseCaseSubscriber<ReferralDynamicMessages> loadDataSubscriber = new UseCaseSubscriber<ReferralDynamicMessages>() {
        @Override
        public void onStarted() {
            getView().showProgress();
        }

        @Override
        public void onData(ReferralDynamicMessages data) {
            // Loaded messages go to the data adapter rather than the view; the view gets only
            // progress and error signals.
            dataAdapter.setData(data);
        }

        @Override
        public void onError(Throwable error) {
            // Pressing OK on the resulting dialog calls onBranchError below, which leaves the
            // screen.
            getView().showBranchError();
        }

        @Override
        public void onFinished() {
            getView().hideProgress();
        }
    };

    @Override
    public void setView(ReferFriendAdvancedTabView view) {
        super.setView(view);
        // The base class stores the view first, so the subscriber's getView() calls have a target.
        // execute then starts loading messages with featuresUseCase as input.
        loadMessagesUseCase.execute(featuresUseCase, 1);
    }

    @Override
    public void onPageSelected(int position) {
        // The bounds check keeps a third or later page from indexing past the two-event array.
        if (position < ANALYTICS_EVENTS_FOR_TABS.length) {
            analyticsTracker.trackEvent(ANALYTICS_EVENTS_FOR_TABS[position]);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction();
        // Attaches the shared subscriber to the load started in setView. Progress, data and error
        // callbacks reach the view only between this call and the matching unsubscribe.
        loadMessagesUseCase.subscribe(loadDataSubscriber, 1);
    }

    @Override
    public void onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction();
        // Detaching stops further callbacks from reaching a view that can no longer be interacted
        // with.
        loadDataSubscriber.unsubscribe();
    }

    @Override
    public void onBranchError() {
        // Reached from the OK button of the view's error dialog, through its actions listener.
        navigation.goBack();
    }
}
