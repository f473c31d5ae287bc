/*
 * Declares boolean checks for which check-in modes are on, plus the feature type, an optional
 * transition app name and a required barcode format.
 */
package com.tortevo.mobile.chekin.usecases;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.zxing.BarcodeFormat;

/**
 * Use case abstraction for providing enabled club check in features.
 */
public interface IClubCheckinFeaturesUseCase {

   boolean isStandardCheckinEnabled();

   boolean isManualBarcodeEnabled();

   boolean isStandardCheckinDynamicBarcodeEnabled();

   boolean isManualBarcodePreservationEnabled();

   String getCheckInFeatureType();

   /**
    * Implementations may return null, so callers must handle that case.
    */
   @Nullable
   String getTransitionAppName();

   @NonNull
   BarcodeFormat getBarcodeFormat();
}
