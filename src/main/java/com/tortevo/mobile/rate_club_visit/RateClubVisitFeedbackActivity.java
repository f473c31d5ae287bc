/*
 * Feedback step of the club-visit rating flow. It receives the ClubVisitFeedback built by the
 * previous screen as an intent extra and passes it into its DI module, so the presenter can use
 * it. The presenter moves on to the reasons screen with an updated argument or to the thanks
 * screen, and in both cases this activity finishes with a fade. Back presses go through the
 * presenter, which ends the screen via goBack.
 */
package com.tortevo.mobile.rate_club_visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitFeedbackModule;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitFeedbackNavigation;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitFeedbackPresenter;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitFeedbackView;

public class RateClubVisitFeedbackActivity
        extends MVPActivityBase<RateClubVisitFeedbackView, RateClubVisitFeedbackPresenter>
        implements IRateClubVisitFeedbackNavigation {
    /**
     * The same key is written in createIntent and read in injectMVPComponents, so the two must
     * match.
     */
    private static final String EXTRA_ARGUMENTS = "EXTRA_ARGUMENTS";

    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull ClubVisitFeedback argument) {
        Intent intent = new Intent(context, RateClubVisitFeedbackActivity.class);
        intent.putExtra(EXTRA_ARGUMENTS, argument);
        return intent;
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        // Reports no analytics screen name, unlike the opening rating screen.
        return null;
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // The extra is read before the graph is built because RateClubVisitFeedbackModule takes
        // it. An intent not made by createIntent leaves this null.
        ClubVisitFeedback clubVisitFeedback = getIntent().getParcelableExtra(EXTRA_ARGUMENTS);
        TortevoApplication.getComponent()
                .addActivityComponent(new ActivityModule(this))
                .addRateClubVisitFeedbackComponent(new RateClubVisitFeedbackModule(this, clubVisitFeedback))
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        ActionBarUtils.hide(getSupportActionBar());
    }

    @Override
    public void goToReasonsScreen(@NonNull ClubVisitFeedback argument) {
        startActivity(RateClubVisitReasonsActivity.createIntent(this, argument));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    public void goToThanksScreen(boolean isPositiveRate, @NonNull String text, @NonNull String yelpBusinessId,
                                 @NonNull String yelpWebLink) {
        startActivity(RateClubVisitThanksActivity.createIntent(this, isPositiveRate, text, yelpBusinessId,
                yelpWebLink));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The presenter decides whether back closes the screen, calling goBack to finish.
        presenter.requestClosing();
    }

    @Override
    public void goBack() {
        finish();
    }
}
