/*
 * Decides whether to start the rating flow and reports feedback upload progress on the host
 * screen. checkAppRating asks navigation to show the rating request only when the feature is
 * enabled, the device is connected and the statistics verificator approves. The two feedback
 * handlers toggle progress on the view given to setView.
 */
package com.tortevo.mobile.app_rating.ui.presenter;

import android.support.annotation.NonNull;

import com.tortevo.mobile.app_rating.processor.IAppRatingStatisticsVerificator;
import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingScreenNavigation;
import com.tortevo.mobile.app_rating.ui.view.IAppRatingScreenView;
import com.tortevo.mobile.app_rating.usecases.IAppRatingFeatureUseCase;
import com.tortevo.mobile.core.util.ISystemUtils;

public class AppRatingScreenPresenter {

    /**
     * Null until setView is called. The feedback handlers need it, but checkAppRating does not
     * read it.
     */
    private @NonNull IAppRatingScreenView view;
    private @NonNull IAppRatingScreenNavigation navigation;
    private final @NonNull IAppRatingFeatureUseCase useCase;
    private final @NonNull ISystemUtils systemUtils;
    private final @NonNull IAppRatingStatisticsVerificator verificator;

    public AppRatingScreenPresenter(@NonNull IAppRatingScreenNavigation navigation,
                                    @NonNull IAppRatingFeatureUseCase useCase,
                                    @NonNull ISystemUtils systemUtils,
                                    @NonNull IAppRatingStatisticsVerificator verificator) {
        this.navigation = navigation;
        this.useCase = useCase;
        this.systemUtils = systemUtils;
        this.verificator = verificator;
    }

    public void setView(@NonNull IAppRatingScreenView view) {
        this.view = view;
    }

    public void checkAppRating() {
        // The && short-circuits, so the network check runs only when the feature is enabled, and
        // verify runs only when both checks pass.
        if (useCase.isFeatureEnabled() && systemUtils.isConnectedToNetwork()) {
            if (verificator.verify()) {
                navigation.showAppRatingRequest();
            }
        }
    }

    public void handleFeedbackPostingStarted() {
        view.showProgress();
    }

    public void handleFeedbackPostingFinished(boolean succeed) {
        view.hideProgress();
        // A failed upload only hides the progress, and no message is shown here for it.
        if (succeed) {
            view.showFeedbackUploadedMessage();
        }
    }
}
