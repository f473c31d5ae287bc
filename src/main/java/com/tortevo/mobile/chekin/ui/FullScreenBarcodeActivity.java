/*
 * Shows one barcode value full screen with the window at maximum brightness, and closes when the
 * barcode is tapped. createIntent packs the value and format into extras. onCreate reads them
 * back, falls back to the default format when none was given, configures the BarcodeView and
 * registers the activity as its click listener.
 */
package com.tortevo.mobile.chekin.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;

import com.google.zxing.BarcodeFormat;
import com.tortevo.mobile.R;
import com.tortevo.mobile.chekin.ui.widget.BarcodeView;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.dynamic_features.model.IBarcodeFormat;

public class FullScreenBarcodeActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Extra keys shared by createIntent and onCreate, so both must use the same constants.
     */
    private static final String KEY_BARCODE = "key_barcode";
    private static final String KEY_BARCODE_FORMAT = "KEY_BARCODE_FORMAT";

    @Override
    public String getAnalyticsScreenName()
    {
        return getString(R.string.analytics_screen_FullScreenBarcode);
    }

    public static Intent createIntent(final Context context, @NonNull String barcode, @NonNull BarcodeFormat barcodeFormat) {
        Intent i = new Intent(context, FullScreenBarcodeActivity.class);
        i.putExtra(KEY_BARCODE, barcode);
        i.putExtra(KEY_BARCODE_FORMAT, barcodeFormat);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_full_screen_barcode);

        ActionBarUtils.hide(getSupportActionBar());
        BarcodeView barcodeView = (BarcodeView) findViewById(R.id.checkin_barcode);
        // The format extra is null when the intent was not built by createIntent, which triggers
        // the default below.
        BarcodeFormat barcodeFormat = (BarcodeFormat) getIntent().getSerializableExtra(KEY_BARCODE_FORMAT);
        if (barcodeFormat == null)
        {
            barcodeFormat = IBarcodeFormat.DEFAULT_BARCODE_FORMAT;
        }
        barcodeView.setBarcodeFormat(barcodeFormat);
        // Without the barcode extra this passes null, and BarcodeView decides what that renders.
        barcodeView.setValue(getIntent().getStringExtra(KEY_BARCODE));
        barcodeView.setOnClickListener(this);

        setMaxScreenBrightness();
    }

    @Override
    public void onClick(View v) {
        // Only the barcode view is wired to this listener, so a tap on it closes the screen.
        switch (v.getId()) {
            case R.id.checkin_barcode:
                finish();
                break;
        }
    }

    private void setMaxScreenBrightness()
    {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        // 1f is the top of the 0 to 1 screenBrightness range. It applies only to this window while
        // it is shown.
        layout.screenBrightness = 1f;
        getWindow().setAttributes(layout);
    }
}
