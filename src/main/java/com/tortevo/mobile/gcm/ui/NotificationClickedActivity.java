/*
 * Activity with no UI of its own, opened when a notification is tapped. It marks the notification
 * read and seen for the current user and resolves the feature code to a Features value. It then
 * sends an analytics event and hands off to the login screen with the feature name in its bundle.
 * It finishes immediately afterwards.
 */
package com.tortevo.mobile.gcm.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.core.usecases.FeaturesUseCase;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;

public class NotificationClickedActivity extends AppCompatActivity {
    private static final String EXTRA_FEATURE_NAME = "EXTRA_FEATURE_NAME";
    private static final String EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID";
    private static final String EXTRA_NEARBY_PUSH = "EXTRA_NEARBY_PUSH";

    private IFeaturesUseCase featuresUseCase;

    @NonNull
    public static Intent createIntent(Context context, @NonNull String id, @Nullable String featureName) {
        return createIntent(context, id, featureName, false);
    }

    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull String id, @Nullable String featureName, boolean nearbyPush) {
        return new Intent(context, NotificationClickedActivity.class)
                .putExtra(EXTRA_FEATURE_NAME, featureName)
                .putExtra(EXTRA_NOTIFICATION_ID, id)
                .putExtra(EXTRA_NEARBY_PUSH, nearbyPush);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String id = getIntent().getStringExtra(EXTRA_NOTIFICATION_ID);

        featuresUseCase = new FeaturesUseCase(this, TortevoApplication.getComponent().brandConfig(), TortevoApplication.getComponent().featureRepository());

        // Marking is skipped when no id came with the intent; the receiver uuid comes from the
        // current credentials, or the empty credentials when there are none.
        if (!TextUtils.isEmpty(id)) {
            String receiverUuid = AppUtils.getUserCredentialsOrEmpty().getUuid();
            NotificationsDAO dao = new NotificationsDAO(this, receiverUuid);
            dao.markRead(id, receiverUuid);
            dao.markSeen(id, receiverUuid);
        }

        // Unknown, disabled or missing codes resolve to NOTIFICATION_CENTER, so the calls below
        // always have a feature.
        Features feature = getFeatureByCode(getIntent().getStringExtra(EXTRA_FEATURE_NAME));
        boolean nearbyPush = getIntent().getBooleanExtra(EXTRA_NEARBY_PUSH, false);
        boolean featureLocked = featuresUseCase.isFeatureLocked(feature.getServerCode());

        trackFeatureOpen(feature, nearbyPush, featureLocked);

        // The login screen receives the feature to open; RATE_CLUB_VISIT is passed as an empty
        // name.
        Bundle bundle = AuthenticationBundleConfigurator.newIntance()
                .setFeatureName(getOpenableFeatureName(feature))
                .getBundle();

        Intent loginIntent = AuthenticationIntentUtils.createLoginIntent(this);
        loginIntent.putExtras(bundle);
        startActivity(loginIntent);
        // Finishing removes this activity, so pressing back from the login screen does not return
        // here.
        finish();
    }

    private String getOpenableFeatureName(Features feature) {
        return feature == Features.RATE_CLUB_VISIT ? "" : feature.getServerCode();
    }

    private void trackFeatureOpen(@NonNull Features feature, boolean nearbyPush, boolean featureLocked) {
        String analyticsAction = feature.getAnalyticsAction();
        // Features without an analytics action send no event.
        if (analyticsAction != null) {
            AnalyticsEvent event = new AnalyticsEvent("Notification", analyticsAction);
            event.addParam("Nearby", nearbyPush);

            // The Locked parameter is left out for the notification center fallback.
            if (feature != Features.NOTIFICATION_CENTER) {
                event.addParam("Locked", featureLocked);
            }

            TortevoApplication.getComponent().analyticsTracker().trackEvent(event);
        }
    }

    @NonNull
    private static Features getFeatureByCode(String featureCode) {
        Features feature = Features.byServerCodeIfEnabled(featureCode);
        return feature != null ? feature : Features.NOTIFICATION_CENTER;
    }
}
