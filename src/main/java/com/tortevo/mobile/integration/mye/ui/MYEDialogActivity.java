/*
 * Offers to open a companion audio app from a dialog. onCreate reads the feature from the
 * launching intent and picks a target package. It then builds one of two dialogs: one that
 * launches the app if the package is installed, or one that opens its Play Store page if it is
 * not. The dialog is shown in onResume and dismissed and cleared in onPause. Each positive button
 * logs an analytics event before starting its intent, and each dialog's dismiss listener finishes
 * the activity.
 */
package com.tortevo.mobile.integration.mye.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.features.MyeAppAudioFeature;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.StringUtils;

public class MYEDialogActivity extends BaseActivity {

    /**
     * Built once in onCreate, shown in onResume and set to null in onPause; null means there is
     * nothing left to show.
     */
    private AlertDialog dialog;

    /**
     * The returned intent names only this class, but onCreate casts the feature read through
     * FeatureIntentHelper to MyeAppAudioFeature, so the caller has to supply that feature data.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    public static Intent createIntent(final Context context) {
        return new Intent(context, MYEDialogActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        // Null leaves this screen without an analytics screen name.
        return null;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        getSupportActionBar().hide();

        // The cast assumes the intent carries a MyeAppAudioFeature; the mye_app_audio_package
        // resource string is the fallback handed to withNullFallback next to the feature's own
        // package name.
        MyeAppAudioFeature feature = (MyeAppAudioFeature) FeatureIntentHelper.featureFrom(getIntent());
        final String targetPackage = StringUtils.withNullFallback(feature.packageName(),
                getString(R.string.mye_app_audio_package));

        // The two branches differ only in message text, analytics event and the intent behind the
        // positive button; both get the same negative button and a dismiss listener that finishes
        // the activity.
        if (AppUtils.isPackageExisted(this, targetPackage)) {
            dialog = getGoToAppDialog(targetPackage);
        } else {
            dialog = getMarketDialog(targetPackage);
        }
    }

    /**
     * The positive button logs the launch event, asks the package manager for the installed app's
     * launch intent, starts it and dismisses the dialog, which brings in the finish() from the
     * dismiss listener.
     */
    private AlertDialogHelper getGoToAppDialog(final String targetPackage) {
        return AlertDialogHelper.create(this, R.string.go_to_mye_app_dialog_message)
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(final DialogInterface dialogInterface) {
                        finish();
                    }
                })
                .setNegativeCancelDismissButton()
                .setPositiveOkButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int i) {
                        analytics.trackEvent(AnalyticsEvent.Type.MYE_APP_AUDIO_LAUNCH_APPAUDIO_IMPRESSION.newEvent());
                        final Intent launchIntent = getPackageManager().getLaunchIntentForPackage(targetPackage);
                        // Starts the other app in its own task rather than stacking it on this
                        // activity's task.
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(launchIntent);
                        dialogInterface.dismiss();
                    }
                });
    }

    /**
     * Same shape as getGoToAppDialog, but the positive button logs the market event and starts
     * whatever intent AppUtils.openPlayStore builds for the package.
     */
    private AlertDialogHelper getMarketDialog(final String targetPackage) {
        return AlertDialogHelper.create(this, R.string.no_mye_app_dialog_message)
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(final DialogInterface dialogInterface) {
                        finish();
                    }
                })
                .setNegativeCancelDismissButton()
                .setPositiveOkButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int i) {
                        analytics.trackEvent(AnalyticsEvent.Type.MYE_APP_AUDIO_GO_TO_MARKET_IMPRESSION.newEvent());
                        final Intent launchIntent = AppUtils.openPlayStore(MYEDialogActivity.this, targetPackage);
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(launchIntent);
                        dialogInterface.dismiss();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check matters after onPause: the field is cleared there, so a later resume
        // shows nothing unless onCreate runs again.
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the field after dismissing keeps onResume from reshowing a dialog that has
        // already been dismissed.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
