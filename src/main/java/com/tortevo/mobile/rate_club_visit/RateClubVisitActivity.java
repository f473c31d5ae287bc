/*
 * Opening screen of the club-visit rating flow: an MVP activity whose presenter drives navigation
 * through the IRateClubVisitNavigation callbacks. A rating sends the user to the feedback screen
 * (positive) or the reasons screen (negative), each carrying a ClubVisitFeedback that holds only
 * the rate. This activity then finishes, so back from the next screen does not return here. Back
 * presses are handed to the presenter, which closes the screen through goBack.
 */
package com.tortevo.mobile.rate_club_visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitModule;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitNavigation;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitPresenter;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitView;

public class RateClubVisitActivity
        extends MVPActivityBase<RateClubVisitView, RateClubVisitPresenter>
        implements IRateClubVisitNavigation {

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, RateClubVisitActivity.class);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "Rate Club Visit";
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        TortevoApplication.getComponent()
                .addActivityComponent(new ActivityModule(this))
                .addRateClubVisitComponent(new RateClubVisitModule(this))
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slides this screen in from the top and gives no exit animation to the screen underneath.
        overridePendingTransition(R.anim.slide_in_top, 0);
        // A touch outside the window does not dismiss it, so the screen closes only through the
        // presenter's navigation.
        setFinishOnTouchOutside(false);
        ActionBarUtils.hide(getSupportActionBar());
    }

    @Override
    public void goToPositiveFeedbackScreen(int rateValue) {
        ClubVisitFeedback argument = ClubVisitFeedback.builder()
                .rate(rateValue)
                .build();
        startActivity(RateClubVisitFeedbackActivity.createIntent(this, argument));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    public void goToNegativeFeedbackScreen(int rateValue) {
        ClubVisitFeedback argument = ClubVisitFeedback.builder()
                .rate(rateValue)
                .build();
        startActivity(RateClubVisitReasonsActivity.createIntent(this, argument));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    public void onBackPressed() {
        presenter.requestClosing();
    }

    @Override
    public void goBack() {
        finish();
    }
}
