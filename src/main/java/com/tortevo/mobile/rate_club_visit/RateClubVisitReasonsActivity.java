/*
 * Reasons step of the club-visit rating flow, reached after a negative rating. It reads its
 * ClubVisitFeedback from the intent extra and gives it to RateClubVisitReasonsModule, so the
 * presenter can build on it. From here the presenter sends the user to the feedback screen with an
 * updated argument or straight to the thanks screen as a non-positive rating. Each move finishes
 * this activity with a fade, and back presses go through the presenter.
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
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitReasonsModule;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitReasonsNavigation;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitReasonsPresenter;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitReasonsView;

public class RateClubVisitReasonsActivity
        extends MVPActivityBase<RateClubVisitReasonsView, RateClubVisitReasonsPresenter>
        implements IRateClubVisitReasonsNavigation {
    /**
     * Must match the key read in injectMVPComponents.
     */
    private static final String EXTRA_ARGUMENTS = "EXTRA_ARGUMENTS";

    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull ClubVisitFeedback argument) {
        Intent intent = new Intent(context, RateClubVisitReasonsActivity.class);
        intent.putExtra(EXTRA_ARGUMENTS, argument);
        return intent;
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // The extra is read before the component is built, because the module needs it. Without
        // createIntent the module receives null.
        ClubVisitFeedback clubVisitFeedback = getIntent().getParcelableExtra(EXTRA_ARGUMENTS);
        TortevoApplication.getComponent()
                .addActivityComponent(new ActivityModule(this))
                .addRateClubVisitNegativeComponent(new RateClubVisitReasonsModule(this, clubVisitFeedback))
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        ActionBarUtils.hide(getSupportActionBar());
    }

    @Override
    public void goToFeedbackScreen(@NonNull ClubVisitFeedback argument) {
        startActivity(RateClubVisitFeedbackActivity.createIntent(this, argument));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    public void goToThanksScreen() {
        // The thanks screen gets only a non-positive flag, with none of the text or Yelp data the
        // feedback screen passes.
        startActivity(RateClubVisitThanksActivity.createIntent(this, false));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Closing is left to the presenter, which finishes the screen through goBack.
        presenter.requestClosing();
    }

    @Override
    public void goBack() {
        finish();
    }
}
