/*
 * Runs the feedback dialog. setView shows the dialog with sending disabled, and feedbackChanged
 * turns sending on only while the text is non-empty. send submits the view's text through the
 * feedback use case. A successful send, like postpone, dismisses the view and runs the shared
 * finish step on the rating statistics. A failed send keeps the view open with an error. Each send
 * and postpone is tracked as an analytics event first.
 */
package com.tortevo.mobile.app_rating.ui.presenter;

import android.support.annotation.NonNull;

import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingFeedbackNavigation;
import com.tortevo.mobile.app_rating.ui.usecase.IAppRatingFeedbackUseCase;
import com.tortevo.mobile.app_rating.ui.view.IAppRatingFeedbackView;
import com.tortevo.mobile.app_rating.usecases.IAppRatingMutableStatisticsUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.inject.scopes.ActivityScope;

@ActivityScope
public class AppRatingFeedbackPresenter extends AppRatingPostponablePresenter<IAppRatingFeedbackView>
        implements IAppRatingFeedbackActionListener {


    private final @NonNull IAppRatingFeedbackNavigation navigation;
    private final @NonNull IAppRatingFeedbackUseCase feedbackUseCase;
    private final @NonNull AnalyticsTracker analyticsTracker;

    public AppRatingFeedbackPresenter(@NonNull IAppRatingFeedbackNavigation navigation,
                                      @NonNull IAppRatingFeedbackUseCase feedbackUseCase,
                                      @NonNull IAppRatingMutableStatisticsUseCase statisticsUseCase,
                                      @NonNull AnalyticsTracker analyticsTracker) {
        super(statisticsUseCase);
        this.navigation = navigation;
        this.feedbackUseCase = feedbackUseCase;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void setView(@NonNull IAppRatingFeedbackView view) {
        // The superclass stores the view and calls show first, and disabling the button afterwards
        // means a freshly shown dialog cannot send until text arrives.
        super.setView(view);
        view.setSendButtonEnabled(false);
    }

    @Override
    public void send() {
        // Tracked before the send, so attempts that fail are counted as well.
        analyticsTracker.trackEvent(new AnalyticsEvent("App Rating", "Send Feedback Impression"));

        String text = view.getFeedbackText();
        // a result of 1 means the feedback could not be sent because of the connection
        boolean success = feedbackUseCase.sendFeedback(text) != 1;
        if (success) {
            view.dismiss();
            handleUserFinishedInteraction();
        } else {
            // The statistics are not touched on this path, so the user can retry from the same
            // open view.
            view.displayInternetError();
        }
    }

    @Override
    public void postpone() {
        analyticsTracker.trackEvent(new AnalyticsEvent("App Rating", "Postpone Feedback Impression"));
        super.postpone();
    }

    @Override
    public void feedbackChanged(@NonNull String text) {
        boolean isFeedbackEmpty = TextUtils.isEmpty(text);
        // This runs on every change. For example, typing "a" enables the button and deleting it
        // again disables it.
        view.setSendButtonEnabled(!isFeedbackEmpty);
    }
}
