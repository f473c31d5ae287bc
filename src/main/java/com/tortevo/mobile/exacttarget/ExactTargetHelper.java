/*
 * Sets up the ExactTarget push SDK and sends its notifications into the app. initialize first
 * enables or disables the SDK's push receiver component. Only when enabling, it configures the SDK
 * with the production app id and token, with analytics and cloud pages on and location off, and
 * installs a launch-intent builder. After configuration succeeds, the listener picks the
 * notification recipient activity from the brand's web sign-in setting. SDK exceptions are logged
 * with Timber, not rethrown.
 */
package com.tortevo.mobile.exacttarget;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import com.exacttarget.etpushsdk.ETException;
import com.exacttarget.etpushsdk.ETNotifications;
import com.exacttarget.etpushsdk.ETPush;
import com.exacttarget.etpushsdk.ETPushConfig;
import com.exacttarget.etpushsdk.ETPushConfigureSdkListener;
import com.exacttarget.etpushsdk.ETPushReceiver;
import com.exacttarget.etpushsdk.ETRequestStatus;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.gcm.GcmHelper;
import com.tortevo.mobile.gcm.ui.NotificationClickedActivity;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;
import com.tortevo.mobile.web_login.WebLoginActivity;

import timber.log.Timber;

import static com.tortevo.mobile.core.TortevoApplication.getComponent;

public class ExactTargetHelper {

    public static String getAppId(Resources res) {
        return res.getString(R.string.exacttarget_app_id_prod);
    }

    public static String getAccessToken(Resources res) {
        return res.getString(R.string.exacttarget_access_token_prod);
    }

    /**
     * Callback passed to configureSdk. On success it sets WebLoginActivity as the notification
     * recipient when web sign-in is enabled, and LoginActivity otherwise; an ETException from that
     * call is logged.
     */
    private static ETPushConfigureSdkListener etPushConfigureSdkListener = new ETPushConfigureSdkListener() {
        @Override
        public void onETPushConfigurationSuccess(ETPush etPush, ETRequestStatus etRequestStatus) {
            try {
                ETPush.getInstance().setNotificationRecipientClass(getComponent().brandConfig().isWebSignInEnabled() ? WebLoginActivity.class : LoginActivity.class);
            } catch (ETException e) {
                Timber.e("ExactTarget exception : %s", e.getMessage());
            }
        }

        @Override
        public void onETPushConfigurationFailed(ETException e) {
        }
    };

    public static void initialize(TortevoApplication application, boolean enable) {
        // COMPONENT_ENABLED_STATE_DEFAULT returns the receiver to its manifest state instead of
        // forcing it on. DONT_KILL_APP keeps the running process alive while the setting changes.
        application.getPackageManager().setComponentEnabledSetting(new ComponentName(application, ETPushReceiver.class),
                enable ? PackageManager.COMPONENT_ENABLED_STATE_DEFAULT : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        if (enable) {
            try {
                ETPushConfig config = new ETPushConfig.Builder(application)
                        .setEtAppId(getAppId(application.getResources()))
                        .setAccessToken(getAccessToken(application.getResources()))
                        .setGcmSenderId(GcmHelper.getGcmSenderId())
                        .setAnalyticsEnabled(true)
                        .setPiAnalyticsEnabled(true)
                        .setLocationEnabled(false)
                        .setCloudPagesEnabled(true)
                        .setLogLevel(Log.VERBOSE)
                        .setNotificationAction(Intent.ACTION_VIEW)
                        .setNotificationActionUri(Uri.parse(String.format("application/%s.etreceiver", "com.tortevo.mobile.ufc")))
                        .build();

                // If configureSdk throws, control jumps to the catch, so the launch-intent builder
                // is not installed.
                ETPush.configureSdk(config, etPushConfigureSdkListener);
                setNotificationLaunchIntent(application);
            } catch (ETException e) {
                Timber.e("[Exact Target init error] Message %s ", e.getMessage());
            }
        }
    }

    private static void setNotificationLaunchIntent(TortevoApplication app) {
        // Each time the SDK calls this builder, it stores the message's alert, feature and icon
        // through NotificationsDAO as a new record for the current user and time. It returns an
        // intent for NotificationClickedActivity carrying the new record id and the feature.
        ETNotifications.setNotificationLaunchIntent((context, message) -> {
            String alert = message.getString("alert");
            String feature = message.getString("feature");
            String icon = message.getString("icon");
            NotificationsDAO notificationsDAO = new NotificationsDAO(app);
            String notificationId = notificationsDAO
                    .createForCurrentUserAndTime(alert, feature, icon, false);
            Intent intent = NotificationClickedActivity.createIntent(context, notificationId, feature);
            // With both flags, an existing NotificationClickedActivity in the task is reused and
            // the activities above it are cleared, so no second copy is stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            return intent;
        });
    }
}
