/*
 * Shows a thanks screen whose content depends on whether feedback was positive, and optionally
 * offers Yelp links. Callers build the launching Intent with one of the createIntent overloads.
 * injectMVPComponents reads those extras back and passes them to a RateClubVisitThanksModule while
 * the activity's component is built. onResume and onPause tell the presenter when the screen can
 * take input. The activity implements the navigation interface, goBack and gotoYelp, for the
 * presenter to call.
 */
package com.tortevo.mobile.rate_club_visit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitThanksModule;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitThanksNavigation;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitThanksPresenter;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitThanksView;

public class RateClubVisitThanksActivity extends MVPActivityBase<RateClubVisitThanksView, RateClubVisitThanksPresenter> implements IRateClubVisitThanksNavigation {

    /**
     * createIntent writes these extra keys and injectMVPComponents reads them, so both sides must
     * use the same names.
     */
    private static final String EXTRA_POSITIVE_FEEDBACK = "EXTRA_POSITIVE_FEEDBACK";
    private static final String EXTRA_FEEDBACK_MESSAGE = "EXTRA_FEEDBACK_MESSAGE";
    private static final String EXTRA_YELP_MOBILE_URL = "EXTRA_YELP_MOBILE_URL";
    private static final String EXTRA_YELP_WEB_URL = "EXTRA_YELP_WEB_URL";

    @NonNull
    public static Intent createIntent(@NonNull Context context, boolean positive) {
        Intent intent = new Intent(context, RateClubVisitThanksActivity.class);
        intent.putExtra(EXTRA_POSITIVE_FEEDBACK, positive);
        return intent;
    }

    @NonNull
    public static Intent createIntent(@NonNull Context context, boolean positive, @NonNull String message, @NonNull String yelpMobileUrl, @NonNull String yelpWebUrl) {
        Intent intent = createIntent(context, positive);
        intent.putExtra(EXTRA_FEEDBACK_MESSAGE, message);
        intent.putExtra(EXTRA_YELP_MOBILE_URL, yelpMobileUrl);
        intent.putExtra(EXTRA_YELP_WEB_URL, yelpWebUrl);
        return intent;
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        // Returns null, so this screen reports no analytics screen name.
        return null;
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {

        // A missing flag defaults to false, so an Intent not built by createIntent counts as
        // negative feedback.
        boolean positiveFeedback = getIntent().getBooleanExtra(EXTRA_POSITIVE_FEEDBACK, false);
        String message = getIntent().getStringExtra(EXTRA_FEEDBACK_MESSAGE);
        String yelpMobileUrl = getIntent().getStringExtra(EXTRA_YELP_MOBILE_URL);
        String yelpWebUrl = getIntent().getStringExtra(EXTRA_YELP_WEB_URL);

        TortevoApplication.getComponent()
                .addActivityComponent(new ActivityModule(this))
                .addRateClubVisitThanksComponent(new RateClubVisitThanksModule(this, positiveFeedback, message, yelpMobileUrl, yelpWebUrl))
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the window do not finish the activity, which matters when it is shown
        // with a dialog theme.
        setFinishOnTouchOutside(false);
        ActionBarUtils.hide(getSupportActionBar());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so the presenter's idea of whether the user can interact follows
        // the foreground state.
        getPresenter().onAvailableForUserInteraction();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getPresenter().onUnavailableForUserInteraction();
    }

    @Override
    public void goBack() {
        finish();
        // Runs right after finish, so the screen slides out toward the bottom with no enter
        // animation for the one beneath.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public void gotoYelp(@Nullable String uri) {
        // Hands the URI to whichever installed app handles ACTION_VIEW for it, such as a browser
        // for a web URL.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        startActivity(intent);
    }
}
