/*
 * Scans one barcode with a camera capture fragment and returns its text to the calling activity as
 * a result. The optional format extra only chooses the shape of the scan window, through
 * getScanRatio. The fragment is added on first creation and looked up again after recreation, and
 * this activity is re-registered as its listener either way. A non-null scan result returns
 * RESULT_OK with EXTRA_BARCODE and finishes, while a null result or a cancel sets RESULT_CANCELED.
 */
package com.tortevo.mobile.chekin.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.BarcodeCaptureFragment;
import com.google.zxing.client.android.BarcodeScanResultListener;
import com.google.zxing.client.result.ParsedResult;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.ui.BaseActivity;

import timber.log.Timber;

public class ScanBarcodeActivity
      extends BaseActivity
      implements BarcodeScanResultListener
{

   /**
    * EXTRA_BARCODE carries the scanned text back to the caller, and EXTRA_BARCODE_TYPE carries the
    * requested format in.
    */
   public static final String EXTRA_BARCODE = "EXTRA_BARCODE";
   public static final String EXTRA_BARCODE_TYPE = "EXTRA_BARCODE_TYPE";

   public static final float SCAN_RECTANGLE_RATIO = 2f; //Height is 1/2 of width
   /**
    * Square window used for the two-dimensional formats handled in getScanRatio.
    */
   public static final float SCAN_SQUARE_RATIO = 1f;

   /**
    * Set in both branches of onCreate. onKeyDown relies on it being non-null.
    */
   BarcodeCaptureFragment barcodeCaptureFragment;

   @Override
   public String getAnalyticsScreenName()
   {
      return getString(R.string.analytics_screen_scan_barcode);
   }

   /**
    * With no format extra, onCreate falls back to CODE_128, which gives the rectangular window.
    */
   public static Intent createIntent(final Context context) {
      return new Intent(context, ScanBarcodeActivity.class);
   }

   @SuppressWarnings("WeakerAccess")
   public static Intent createIntent(final Context context, BarcodeFormat barcodeFormat) {
      Intent intent = new Intent(context, ScanBarcodeActivity.class);
      intent.putExtra(EXTRA_BARCODE_TYPE, barcodeFormat);
      return intent;
   }

   @SuppressWarnings("WeakerAccess")
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_scan_barcode);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);

      BarcodeFormat barcodeFormat = (BarcodeFormat) getIntent().getSerializableExtra(EXTRA_BARCODE_TYPE);
      if (barcodeFormat == null) {
         barcodeFormat = BarcodeFormat.CODE_128;
      }
      float ratio = getScanRatio(barcodeFormat);

      // After recreation the fragment manager has already restored the fragment, and adding it
      // again would stack a second one. The listener must still be set on the restored fragment,
      // because it points at the new activity instance.
      if (savedInstanceState == null) {
         barcodeCaptureFragment = BarcodeCaptureFragment.newInstance(ratio);
         getSupportFragmentManager().beginTransaction().add(R.id.scan_barcode_capture_fragment, barcodeCaptureFragment).commit();
      }
      else {
         barcodeCaptureFragment = (BarcodeCaptureFragment) getSupportFragmentManager().findFragmentById(R.id.scan_barcode_capture_fragment);
      }
      barcodeCaptureFragment.setBarcodeScanResultListener(this);
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // The fragment gets key events first; default activity handling runs only if it returns
      // false.
      return barcodeCaptureFragment.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
   }

   @Override
   public void onBarcodeScanFinished(ParsedResult result) {
      if (result != null) {
         // The parsed result's display text is returned as the barcode string.
         String barcode = result.getDisplayResult();
         Intent data = new Intent();
         data.putExtra(EXTRA_BARCODE, barcode);
         setResult(RESULT_OK, data);
         Timber.d("[onBarcodeScanFinished] SUCCESS barcode=" + barcode);
         TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.SCAN_BARCODE_SUCCESS.newEvent());
      }
      else {
         setResult(RESULT_CANCELED);
         Timber.e("[onBarcodeScanFinished] ERROR");
      }

      // The activity finishes on both success and failure, so the caller always receives the
      // result set just above.
      finish();
   }

   @Override
   public void onBarcodeScanCancelled()
   {
      // Unlike a finished scan, a cancel only records RESULT_CANCELED and does not finish the
      // activity here.
      setResult(RESULT_CANCELED);
      Timber.d("[onBarcodeScanCancelled]");
   }

   private float getScanRatio(@NonNull BarcodeFormat barcodeFormat) {
      float scanWindowRatio;

      // Only AZTEC and DATA_MATRIX get the square window. Any other format, listed or not, falls
      // to default; for example CODE_128 yields 2f.
      switch (barcodeFormat) {
         case AZTEC:
         case DATA_MATRIX:
            scanWindowRatio = SCAN_SQUARE_RATIO;
            break;

         case CODE_39:
         case CODE_128:
         case EAN_8:
         case EAN_13:
         case UPC_A:
         case UPC_E:
         default:
            scanWindowRatio = SCAN_RECTANGLE_RATIO;
            break;
      }

      return scanWindowRatio;
   }
}
