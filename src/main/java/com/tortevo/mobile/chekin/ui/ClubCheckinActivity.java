/*
 * Runs the club check-in screen. onCreate injects dependencies and may show a one-time dialog that
 * offers to open a separate transition app. When the stored check-in feature asks for check-ins to
 * be sent, onCreate also starts the rewards service if fine location is granted, and logs whether
 * it was. Each onResume picks the instruction fragment or the barcode fragment from the
 * manual-barcode flag and the stored manual barcode. Both fragments call back through their
 * listener interfaces, and both callbacks open EditBarcodeActivity.
 */
package com.tortevo.mobile.chekin.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.chekin.reward_service.CheckInRewardsService;
import com.tortevo.mobile.chekin.ui.fragment.CheckinBarcodeFragment;
import com.tortevo.mobile.chekin.ui.fragment.CheckinDescriptionFragment;
import com.tortevo.mobile.chekin.usecases.IClubCheckinFeaturesUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinUseCase;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.features.SendCheckInFeature;
import com.tortevo.mobile.core.permissions.PermissionUseCase;
import com.tortevo.mobile.core.permissions.qualifier.FineLocation;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.usecases.IBarcodeUseCase;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.IPackageManagerExtension;
import com.tortevo.mobile.inject.modules.ActivityModule;

import javax.inject.Inject;

public class ClubCheckinActivity extends BaseActivity implements
        CheckinBarcodeFragment.OnEditCheckinCodeListener,
        CheckinDescriptionFragment.OnAcceptInstructionListener {

    @Inject IClubCheckinFeaturesUseCase checkinFeaturesUsecase;
    @Inject IClubCheckinUseCase checkinUsecase;
    @Inject IBarcodeUseCase barcodeUseCase;
    @Inject IPackageManagerExtension packageManagerExtension;
    @Inject IStaticConfig staticConfig;
    @Inject IFeaturesRepository featuresRepository;
    @Inject @FineLocation PermissionUseCase permissionUseCase;
    @Inject @NonNull IApptimizeUseCase apptimizeUseCase;

    /**
     * Tag of the fragment last placed in the container. It is null until the first onResume, so
     * the first switch always commits. It is not saved to the instance state here, so a recreated
     * activity commits again on its first resume.
     */
    private String currentFragmentTag;

    @Deprecated
    public static Intent createIntent(Context context) {
        return new Intent(context, ClubCheckinActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_ClubCheckinActivity);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_single_fragment);
        // Injection has to come before the next steps, because the dialog check, the feature
        // lookup and the permission check all read injected fields.
        TortevoApplication.getComponent()
                .addActivityComponent(new ActivityModule(this))
                .inject(this);

        if (shouldShowBarcodePreservationDialog()) {
            showBarcodePreservationDialog();
        }

        apptimizeUseCase.init(this);

        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());

        // The looked-up feature is cast without a type check, so a different feature type stored
        // under that id would throw ClassCastException. A missing feature comes back as null and
        // skips the whole block.
        SendCheckInFeature feature = (SendCheckInFeature)
                featuresRepository.findFeatureById(checkinFeaturesUsecase.getCheckInFeatureType());

        if (feature != null && feature.shouldSendCheckIn()) {
            boolean granted = permissionUseCase.isGranted();
            if (granted) {
                startService(new Intent(this, CheckInRewardsService.class));
            }

            // Logged whenever the feature asks for check-ins to be sent, whether the permission
            // was granted or not.
            analytics.trackEvent(new AnalyticsEvent("Rewards Extended", "Location Permission")
                    .addParam("granted", granted));
        }
    }

    /**
     * All five conditions must hold. Because && short-circuits, the installed-package lookup and
     * the already-shown flag are only read once the earlier checks pass. Example: manual barcode
     * enabled, no stored barcode, preservation enabled, transition app installed and dialog not
     * yet shown gives true.
     */
    private boolean shouldShowBarcodePreservationDialog() {
        return checkinFeaturesUsecase.isManualBarcodeEnabled()
                && TextUtils.isEmpty(barcodeUseCase.getManualUserBarcode())
                && checkinFeaturesUsecase.isManualBarcodePreservationEnabled()
                && packageManagerExtension.isInstalled(staticConfig.getTransitionAppPackageName())
                && !checkinUsecase.isBarcodePreservationDialogAlreadyShown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from EditBarcodeActivity after a barcode was stored
        // moves the screen from the instruction fragment to the barcode fragment.
        if (checkinFeaturesUsecase.isManualBarcodeEnabled()) {
            if (TextUtils.isEmpty(barcodeUseCase.getManualUserBarcode())) {
                showInstructionFragment();
            } else {
                showBarcodeFragment();
            }
        }
        else {
            showBarcodeFragment();
        }
    }

    private void showInstructionFragment() {
        switchToFragment(CheckinDescriptionFragment.newInstance(), "fragment_chekin_description");
    }

    private void showBarcodeFragment() {
        switchToFragment(CheckinBarcodeFragment.newInstance(), "fragment_chekin_barcode");
    }

    /**
     * The cancel/save buttons are removed on every call, even when no transaction follows. A new
     * fragment is created by the caller either way, but it is only used when the tag differs from
     * the one showing. commitAllowingStateLoss lets the replace go through even after the state
     * has been saved.
     */
    private void switchToFragment(Fragment fragment, @NonNull String fragmentTag) {
        ActionBarUtils.removeCancelSaveButtons(getSupportActionBar());
        if (!fragmentTag.equals(currentFragmentTag)) {
            currentFragmentTag = fragmentTag;
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_fragment_container, fragment, currentFragmentTag)
                    .commitAllowingStateLoss();
        }
    }

    private void showEditBarcode() {
        startActivity(EditBarcodeActivity.createIntent(this));
    }

    @Override
    public void acceptBarcodeInstructions() {
        showEditBarcode();
    }

    @Override
    public void onEditCode() {
        showEditBarcode();
    }

    /**
     * The positive and negative buttons mark the dialog as shown, but the neutral button does not.
     * After "not now", the dialog can appear again on a later onCreate.
     */
    private void showBarcodePreservationDialog() {
        AlertDialogHelper
                .create(this, null,
                        getString(R.string.transition_dialog_msg, checkinFeaturesUsecase.getTransitionAppName()))
                .setPositiveButton(R.string.transition_dialog_positive_btn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkinUsecase.setBarcodePreservationDialogShown();
                        analytics.trackEvent(AnalyticsEvent.Type.CLUB_CHECKIN_DIALOG_GO_IMPRESSION.newEvent());
                        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(staticConfig.getTransitionAppPackageName());
                        // getLaunchIntentForPackage returns null when the package has no
                        // launchable activity, for example when it was uninstalled after the check
                        // in shouldShowBarcodePreservationDialog; a generic error toast is shown
                        // instead.
                        if (launchIntent != null) {
                            startActivity(launchIntent);
                        } else {
                            Toast.makeText(ClubCheckinActivity.this, R.string.error_generic, Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNeutralButton(R.string.transition_dialog_neutral_btn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        analytics.trackEvent(AnalyticsEvent.Type.CLUB_CHECKIN_DIALOG_NOT_NOW_IMPRESSION.newEvent());
                    }
                })
                .setNegativeButton(R.string.transition_dialog_negative_btn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkinUsecase.setBarcodePreservationDialogShown();
                        analytics.trackEvent(AnalyticsEvent.Type.CLUB_CHECKIN_DIALOG_CANCEL_IMPRESSION.newEvent());
                    }
                })
                .show();
    }
}
