/*
 * Wraps the Branch SDK for referral links and deep-link handling. Both generators tag a link with
 * the referrer id, the "referral" path and the last user's home club uuid: one reports through a
 * callback, the other returns the URL. initBranchSession registers a listener that routes the
 * user. An authenticated non-guest may be sent to the dashboard; anyone else follows referral or
 * guest-pass links into SetupGuestPassActivity. Installs on a first session are tracked with the
 * deep-link type, which is also saved.
 */
package com.tortevo.mobile.branch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dashboard.ui.DashboardActivity;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassActivity;
import com.tortevo.mobile.start.ui.StartActivity;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.BranchShortLinkBuilder;
import io.branch.referral.util.LinkProperties;

import org.json.JSONObject;

import timber.log.Timber;

public class BranchHelper {
    // Keys
    public static final String KEY_REFERRER_ID = "referrerUuid";
    /**
     * Read back from the referring params to choose the route in initBranchSession.
     */
    public static final String KEY_DEEP_LINKING = "$deeplink_path";
    public static final String KEY_CLUB_UUID = "clubUuid";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_FIRST_NAME = "firstName";
    public static final String KEY_LAST_NAME = "lastName";

    /**
     * Calls getLastUsedUserCredentials().getHomeClubUuid() directly, so credentials must exist
     * when this runs; the short URL is delivered to linkCreateListener.
     */
    public static void generateReferrerUrlAsync(Context context, String referrerId, Branch.BranchLinkCreateListener linkCreateListener) {
        BranchShortLinkBuilder shortUrlBuilder = new BranchShortLinkBuilder(context)
                .addParameters(KEY_REFERRER_ID, referrerId)
                .addParameters(KEY_DEEP_LINKING, "referral")
                .addParameters(KEY_CLUB_UUID, TortevoApplication.getInstance().getLastUsedUserCredentials().getHomeClubUuid());
        shortUrlBuilder.generateShortUrl(linkCreateListener);
    }

    /**
     * Sets the same three values as the async variant, but as content metadata, and returns the
     * short URL directly.
     */
    public static String generateReferrerUrlSync(Context context, String referrerId) {
        BranchUniversalObject shortUrlBuilder = new BranchUniversalObject()
                .addContentMetadata(KEY_REFERRER_ID, referrerId)
                .addContentMetadata(KEY_DEEP_LINKING, "referral")
                .addContentMetadata(KEY_CLUB_UUID, TortevoApplication.getInstance().getLastUsedUserCredentials().getHomeClubUuid());

        return shortUrlBuilder.getShortUrl(context, new LinkProperties());
    }

    /**
     * Default session: no finishing, no start screen in the back stack and no dashboard redirect.
     */
    public static void initBranchSession(final Activity activity) {
        initBranchSession(activity, false, false, false);
    }

    public static void initBranchSession(final Activity activity, final boolean finishActivityAtTheEnd, final boolean addStartActivityToBackStack, final boolean launchDashboardIfAuthenticated) {
        // Branch session is not started while running tests
        if (TortevoApplication.getComponent().isInstrumentationTest() || TortevoApplication.getComponent().isUnitTest()) {
            return;
        }

        Branch branch = Branch.getInstance();
        // Passes the data URI of the activity's intent so Branch can read the link that opened the
        // app; the listener runs once init finishes.
        branch.initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                String deepLinkType = "Without DeepLink";
                UserCredentials userCredentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
                // Authenticated users skip all deep-link handling unless they are guests, and null
                // credentials count as non-guest. They reach the dashboard only with
                // launchDashboardIfAuthenticated, and finishActivityAtTheEnd is ignored on this
                // path.
                if (TortevoApplication.getInstance().isAuthenticated() && (userCredentials == null || !userCredentials.isGuestUser())) {
                    if (launchDashboardIfAuthenticated) {
                        activity.startActivity(getStartIntent(activity));
                        activity.finish();
                    }
                } else if (error == null) {
                    String deepLinkPath = referringParams.optString(KEY_DEEP_LINKING);
                    if (null != deepLinkPath) {
                        // Exact match for links made by the generators above. The referrer uuid is
                        // saved, and the guest pass screen opens only when a club uuid is present.
                        if (deepLinkPath.equals("referral")) {
                            deepLinkType = activity.getString(R.string.analytics_param_deeplink_type_referrer);
                            String referralUuid = referringParams.optString(KEY_REFERRER_ID);
                            PreferenceUtils.setReferralUuid(activity, referralUuid);
                            String clubUuid = referringParams.optString(KEY_CLUB_UUID);
                            if (!TextUtils.isEmpty(clubUuid)) {
                                startRequiredActivity(activity, null, null, null, clubUuid, addStartActivityToBackStack, deepLinkType);
                            }
                        } else if (deepLinkPath.contains("guestPassSetup")) {
                            deepLinkType = activity.getString(R.string.analytics_param_deeplink_type_website);
                            String clubUuid = referringParams.optString(KEY_CLUB_UUID);
                            String email = referringParams.optString(KEY_EMAIL);
                            String firstName = referringParams.optString(KEY_FIRST_NAME);
                            String lastName = referringParams.optString(KEY_LAST_NAME);
                            startRequiredActivity(activity, firstName, lastName, email, clubUuid, addStartActivityToBackStack, deepLinkType);
                        } else {
                            // Any other path, including the empty string optString returns for a
                            // missing key, is labelled other and opens no screen.
                            deepLinkType = activity.getString(R.string.analytics_param_deeplink_type_other);
                        }
                    }

                    // optBoolean gives false when "+is_first_session" is absent, so tracking and
                    // saving the type require the flag to be present and true.
                    boolean firstSessionInitializationKey = referringParams.optBoolean("+is_first_session");
                    //Track event only first App launch
                    if (firstSessionInitializationKey) {
                        trackInstallWithDeepLink(activity, deepLinkType);
                        PreferenceUtils.setDeepLinkType(activity, deepLinkType);
                    }
                    // On success the activity finishes, even when no screen was launched above.
                    if (finishActivityAtTheEnd) {
                        activity.finish();
                    }
                } else if (finishActivityAtTheEnd) {
                    // On a Branch error, only callers that asked to finish get the error logged
                    // and a start screen; otherwise the error is dropped.
                    Timber.e("[Branch] Exception : %s", error.getMessage());
                    activity.startActivity(getStartIntent(activity));
                    activity.finish();
                }
            }
        }, activity.getIntent().getData(), activity);
    }

    /**
     * Uses deepLinkType as the flow type; referral links pass null names and email.
     */
    private static void startRequiredActivity(Activity activity, String firstName, String lastName, String email, String clubUuid, boolean addStartActivityToBackStack, String deepLinkType) {
        SetupGuestPassActivity.Arguments arguments = SetupGuestPassActivity.Arguments.builder()
                .firstName(firstName)
                .lastName(lastName)
                .email(email)
                .companyId(clubUuid)
                .flowType(deepLinkType)
                .build();
        Intent launchIntent = SetupGuestPassActivity.createIntent(activity, arguments);
        // The start screen opens in a cleared new task with the guest pass screen on top, so Back
        // returns to the start screen.
        if (addStartActivityToBackStack) {
            Intent startIntent = getStartIntent(activity);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivities(new Intent[]{startIntent, launchIntent});
        } else {
            activity.startActivity(launchIntent);
        }
    }

    /**
     * Ends the session that initBranchSession started.
     */
    public static final void closeBranchSession() {
        Branch.getInstance().closeSession();
    }

    /**
     * Returns the dashboard in a cleared new task for authenticated users, and otherwise
     * StartActivity with no extra flags.
     */
    private static Intent getStartIntent(Context context) {
        Intent intent;
        if (TortevoApplication.getInstance().isAuthenticated()) {
            intent = DashboardActivity.createIntent(context);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent = StartActivity.createIntent(context, false);
        }
        return intent;
    }

    /**
     * Sends an APP_INSTALL analytics event with the deep-link type as its parameter.
     */
    private static void trackInstallWithDeepLink(Context context, @NonNull String deepLinkType) {
        AnalyticsEvent event = AnalyticsEvent.Type.APP_INSTALL.newEvent()
                .addParam(context.getString(R.string.analytics_param_deeplink_type), deepLinkType);
        TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(event);
    }
}
