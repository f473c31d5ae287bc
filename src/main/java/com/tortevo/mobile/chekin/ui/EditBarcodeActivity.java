/*
 * Lets the user type or scan a membership barcode and save it. onCreate injects dependencies and
 * installs Cancel/Save action bar buttons. It limits input to digits unless member ids may be
 * alphanumeric, prefills the stored manual barcode, and wires the scan button to
 * ScanBarcodeActivity, whose result replaces the text. Save validates the trimmed text and passes
 * it to the check-in use case. SendBarcodeTask events then show and hide progress, and a
 * successful finish closes the screen. Back and Cancel both go through cancelSaving.
 */
package com.tortevo.mobile.chekin.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.tortevo.mobile.R;
import com.tortevo.mobile.chekin.task.SendBarcodeTask;
import com.tortevo.mobile.chekin.usecases.IClubCheckinFeaturesUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinUseCase;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.usecases.IBarcodeUseCase;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FailureInfo;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.SnackbarHelper;
import com.tortevo.mobile.core.util.constraint.BarcodeConstraint;
import com.tortevo.mobile.core.util.constraint.NoEmptyConstaint;
import com.tortevo.mobile.inject.modules.ActivityModule;

import javax.inject.Inject;

public class EditBarcodeActivity extends BaseActivity implements SendBarcodeTask.Listener {

    /**
     * Request code that links the scan launch to its result in onActivityResult; results with any
     * other code are passed to super.
     */
    private static final int REQUEST_CODE_BARCODE_SCAN = 1488;

    @Inject IStaticConfig staticConfig;
    @Inject IClubCheckinUseCase checkinUsecase;
    @Inject IClubCheckinFeaturesUseCase clubCheckinFeaturesUseCase;
    @Inject IBarcodeUseCase barcodeUseCase;
    @Inject EventBusManager eventBusManager;

    private EditText barcodeEditText;
    private View editBarcodeBtn;

    public static Intent createIntent(Context context) {
        return new Intent(context, EditBarcodeActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_ClubCheckEditBarcode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_edit_barcode);
        TortevoApplication.getComponent()
                .addActivityComponent(new ActivityModule(this))
                .inject(this);

        setUpActionBarMenu();

        barcodeEditText = (EditText) findViewById(R.id.checkin_barcode_et);
        editBarcodeBtn = findViewById(R.id.edit_barcode_btn);

        // With TYPE_CLASS_NUMBER the keyboard offers digits only. Alphanumeric configurations keep
        // the layout's input type.
        if (!staticConfig.isMemberIdAlphanumeric()) {
            barcodeEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        barcodeEditText.setText(barcodeUseCase.getManualUserBarcode());

        editBarcodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The format is read at click time, so the scanner always uses the currently
                // configured format.
                BarcodeFormat barcodeFormat = clubCheckinFeaturesUseCase.getBarcodeFormat();
                startActivityForResult(ScanBarcodeActivity.createIntent(EditBarcodeActivity.this, barcodeFormat),
                        REQUEST_CODE_BARCODE_SCAN);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful scan for this request code updates the field, reading the string
        // stored under "EXTRA_BARCODE". Cancelled scans and other requests fall through to super,
        // leaving the text unchanged.
        if (requestCode == REQUEST_CODE_BARCODE_SCAN && resultCode == RESULT_OK) {
            String barcode = data.getStringExtra("EXTRA_BARCODE");
            barcodeEditText.setText(barcode);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        cancelSaving();
    }

    private void setUpActionBarMenu() {
        ActionBarUtils.initCancelSaveButtons(
                getSupportActionBar(),
                R.string.cap_cancel,
                R.string.cap_save,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelSaving();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveBarcode();
                    }
                }
        );
    }

    /**
     * Input is trimmed first, so " 123 " is validated and sent as "123". If validation fails, a
     * toast is shown and nothing is sent or tracked. The activity does not finish here; that waits
     * for SendBarcodeTask.FinishedEvent with SUCCESS.
     */
    public void saveBarcode() {
        String barcode = barcodeEditText.getText().toString().trim();
        if (validateInput(barcode)) {
            int sent = checkinUsecase.sendBarcodeToBackend(barcode);
            // 1 means there was no network connection
            if (sent == 1) {
                SnackbarHelper.showErrorSnackbar(this, R.string.alert_no_connection);
            }

            // Tracked after every validated save attempt, including the no-connection case.
            analytics.trackEvent(AnalyticsEvent.Type.CLUB_CHECKIN_SAVE_BARCODE.newEvent());
        }
    }

    /**
     * Gets the current barcode (real or generated) from the use case and checks it against the
     * configured format. A barcode that passes lets the activity simply finish. Otherwise control
     * goes to startDashboardOrInAppTourIfAppropriate instead of returning to the previous screen.
     * The cancel event is tracked in both cases.
     */
    public void cancelSaving() {
        String barcode = checkinUsecase.getUserBarcodeOrGenerateFake(
                clubCheckinFeaturesUseCase.isManualBarcodeEnabled(), false);
        BarcodeConstraint barcodeConstraint = new BarcodeConstraint(clubCheckinFeaturesUseCase.getBarcodeFormat());
        if (barcodeConstraint.satisfied(barcode)) {
            finish();
        } else {
            startDashboardOrInAppTourIfAppropriate();
        }

        analytics.trackEvent(AnalyticsEvent.Type.CLUB_CHECKIN_CANCEL_EDITING.newEvent());
    }

    /**
     * The barcode hint string is passed as the field label. Only the message of the first
     * ConstraintSatisfactionException thrown is shown, as a long toast.
     */
    private boolean validateInput(String barcode) {
        boolean success = true;

        try {
            getValidator().check(getString(R.string.club_checkin_barcode_hint), barcode);
        } catch (ConstraintSatisfactionException e) {
            String errorMessage = FailureInfo.getUserFriendlyMessage(e, this);

            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
            success = false;
        }

        return success;
    }

    /**
     * Built anew on each call so the barcode constraint uses the format configured at that moment.
     * Constraints are added empty-check first, then format check. BarcodeConstraint failures use
     * the custom invalid-barcode message instead of the default one.
     */
    private FieldValidator getValidator() {
        return new FieldValidator()
                .addConstraint(new NoEmptyConstaint())
                .addConstraint(new BarcodeConstraint(clubCheckinFeaturesUseCase.getBarcodeFormat()))
                .addCustomErrorMessage(BarcodeConstraint.class, getString(R.string.club_checkin_invalid_barcode_msg));
    }

    @Override
    public EventBusListener[] getEventBusListeners() {
        // This activity is its own only listener, so the two onEventMainThread methods below
        // receive the SendBarcodeTask events.
        return new EventBusListener[]{this};
    }

    @Override
    public void onEventMainThread(SendBarcodeTask.StartedEvent event) {
        showProgress();
    }

    @Override
    public void onEventMainThread(SendBarcodeTask.FinishedEvent event) {
        // The event is removed as a sticky event, so a later registration does not deliver the
        // same result again and re-run finish or the error toast.
        hideProgress();
        eventBusManager.removeStickyEvent(event);

        // Only SUCCESS closes the screen. Any other result keeps the entered text and shows a
        // generic error.
        if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
            finish();
        } else {
            Toaster.show(R.string.error_generic, Toast.LENGTH_LONG);
        }
    }
}
