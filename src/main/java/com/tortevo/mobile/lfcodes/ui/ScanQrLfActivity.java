package com.tortevo.mobile.lfcodes.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.zxing.client.android.BarcodeCaptureFragment;
import com.google.zxing.client.android.BarcodeScanResultListener;
import com.google.zxing.client.result.ParsedResult;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.lfcodes.task.ConsoleUrlTask;

import timber.log.Timber;

/**
 * Scans the QR code shown on a fitness console with the camera and resolves its URL.
 */
public class ScanQrLfActivity extends LfConsoleActivity implements BarcodeScanResultListener {

    /**
     * QR codes are square, so the scan window is too.
     */
    private static final float SCAN_SQUARE_RATIO = 1f;

    private BarcodeCaptureFragment barcodeCaptureFragment;

    public static Intent createIntent(Context context) {
        return new Intent(context, ScanQrLfActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Scan QR Code";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_lf);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());

        // A restored fragment is looked up rather than added twice; the listener is set in both
        // cases because a restored fragment does not keep the new activity.
        if (savedInstanceState == null) {
            barcodeCaptureFragment = BarcodeCaptureFragment.newInstance(SCAN_SQUARE_RATIO);
            getSupportFragmentManager().beginTransaction().add(R.id.scan_qr_lf_capture_fragment, barcodeCaptureFragment).commit();
        } else {
            // After recreation the fragment manager has already added it back under this id.
            barcodeCaptureFragment = (BarcodeCaptureFragment) getSupportFragmentManager().findFragmentById(R.id.scan_qr_lf_capture_fragment);
        }
        barcodeCaptureFragment.setBarcodeScanResultListener(this);
    }

    @Override
    protected void injectComponents() {
        TortevoApplication.getComponent()
                .addActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The capture fragment sees the key first; the default handling runs only when it does not
        // consume it.
        return barcodeCaptureFragment.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBarcodeScanFinished(ParsedResult result) {
        if (result != null) {
            // The display text of the scan is taken as the console URL.
            handleConsoleUrl(result.getDisplayResult(), ConsoleUrlTask.Source.QR_CODE);
        } else {
            Timber.e("[ScanQrLfActivity] nothing read");
            // Closes at once, with no dialog, when nothing could be read.
            finish();
        }
    }

    @Override
    public void onBarcodeScanCancelled() {
        finish();
    }
}
