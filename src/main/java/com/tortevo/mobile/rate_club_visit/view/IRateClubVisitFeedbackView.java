/*
 * Component view contract through which a FeedbackVM is pushed to the feedback screen for
 * rendering.
 */
package com.tortevo.mobile.rate_club_visit.view;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.rate_club_visit.viewmodel.FeedbackVM;

public interface IRateClubVisitFeedbackView extends IComponentView {
    void display(@NonNull FeedbackVM vm);
}
