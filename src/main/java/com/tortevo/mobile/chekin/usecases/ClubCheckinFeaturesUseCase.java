/*
 * Answers check-in feature questions by combining static brand flags with two features looked up
 * by id: "checkIn" and "checkInExtended". Features are fetched from the repository on every call
 * and cast to their concrete types, so a feature of another type under either id throws
 * ClassCastException. The barcode format prefers the standard feature when club check-in is
 * enabled and that feature exists, then the extended feature, then the default. The transition app
 * name falls back from the extended feature's name, to the label of the configured package, to a
 * string resource.
 */
package com.tortevo.mobile.chekin.usecases;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.features.CheckInExtendedFeature;
import com.tortevo.mobile.core.model.features.CheckInFeature;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dynamic_features.model.IBarcodeFormat;

public class ClubCheckinFeaturesUseCase implements IClubCheckinFeaturesUseCase {

   private final Context context;
   private final BrandConfig brandConfig;
   private final IFeaturesRepository featuresRepository;

   public ClubCheckinFeaturesUseCase(Context context, BrandConfig brandConfig, IFeaturesRepository featuresRepository) {
      this.context = context;
      this.brandConfig = brandConfig;
      this.featuresRepository = featuresRepository;
   }

   @Override
   public boolean isStandardCheckinEnabled() {
      return brandConfig.isClubCheckinEnabled();
   }

   @Override
   public boolean isManualBarcodeEnabled() {
      return brandConfig.isManualBarcodeEnabled();
   }

   @Override
   public boolean isManualBarcodePreservationEnabled() {
      CheckInExtendedFeature checkInExtendedFeature = (CheckInExtendedFeature) featuresRepository.findFeatureById("checkInExtended");
      // All three must hold: the brand flag, a stored extended feature, and its preservation flag.
      return brandConfig.isManualBarcodeEnabled() && checkInExtendedFeature != null && checkInExtendedFeature.barcodePreservationEnabled();
   }

   @Override
   @Nullable
   public String getTransitionAppName() {
      CheckInExtendedFeature checkInExtendedFeature = (CheckInExtendedFeature) featuresRepository.findFeatureById("checkInExtended");
      String appName = (checkInExtendedFeature == null) ? null : checkInExtendedFeature.appName();
      // A null or empty name, or a missing feature, moves on to the installed app's label.
      if (TextUtils.isEmpty(appName)) {
         appName = AppUtils.getTargetPackageAppName(context,
                 context.getResources().getString(R.string.transition_app_package)
         );
      }
      // A final string resource keeps the result non-empty when both lookups give nothing.
      return TextUtils.isEmpty(appName) ? context.getString(R.string.transition_dialog_club_apps_name) : appName;
   }

   @Override
   public boolean isStandardCheckinDynamicBarcodeEnabled() {
      CheckInFeature checkInFeature = (CheckInFeature) featuresRepository.findFeatureById("checkIn");
      // Requires the brand flag, a stored checkIn feature and its dynamic-barcode flag.
      return brandConfig.isClubCheckinEnabled() && checkInFeature != null && checkInFeature.dynamicBarcodeEnabled();
   }

   @Override
   @NonNull
   public BarcodeFormat getBarcodeFormat() {
      CheckInFeature checkInFeature = (CheckInFeature) featuresRepository.findFeatureById("checkIn");
      // Example: with club check-in disabled but a checkIn feature stored, the extended branch is
      // used instead.
      if (brandConfig.isClubCheckinEnabled() && checkInFeature != null) {

         return checkInFeature.barcodeFormat();
      } else {
         CheckInExtendedFeature checkInExtendedFeature = (CheckInExtendedFeature) featuresRepository.findFeatureById("checkInExtended");
         // The default is returned when neither feature applies.
         BarcodeFormat format = IBarcodeFormat.DEFAULT_BARCODE_FORMAT;
         if (checkInExtendedFeature != null) {
            format = checkInExtendedFeature.barcodeFormat();
         }

         return format;
      }
   }

   @Override
   public String getCheckInFeatureType() {
      // Depends only on the brand's manual-barcode flag, not on which features are stored.
      return isManualBarcodeEnabled() ? "checkInExtended" : "checkIn";
   }
}
