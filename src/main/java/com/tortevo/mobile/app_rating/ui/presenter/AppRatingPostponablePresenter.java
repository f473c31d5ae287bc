/*
 * Adds the shared postpone path to the base presenter. postpone dismisses the view and then calls
 * handleUserFinishedInteraction, which the liked and feedback presenters also call after their own
 * completion actions.
 */
package com.tortevo.mobile.app_rating.ui.presenter;

import android.support.annotation.NonNull;

import com.tortevo.mobile.app_rating.ui.view.IAppRatingView;
import com.tortevo.mobile.app_rating.usecases.IAppRatingMutableStatisticsUseCase;

public abstract class AppRatingPostponablePresenter<V extends IAppRatingView> extends AppRatingBasePresenter<V> {

    protected final @NonNull IAppRatingMutableStatisticsUseCase statisticsUseCase;

    public AppRatingPostponablePresenter(@NonNull IAppRatingMutableStatisticsUseCase statisticsUseCase) {
        this.statisticsUseCase = statisticsUseCase;
    }

    public void postpone() {
        view.dismiss();
        handleUserFinishedInteraction();
    }

    protected void handleUserFinishedInteraction() {
        // The statistics use case receives postpone first and clear second, on every finish path.
        statisticsUseCase.postpone();
        statisticsUseCase.clear();
    }
}
