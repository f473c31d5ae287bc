package com.tortevo.mobile.chekin.usecases;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Use case abstraction for handling the user's club check in barcode.
 */
public interface IClubCheckinUseCase {

   boolean isBarcodePreservationDialogAlreadyShown();

   void setBarcodePreservationDialogShown();

   void syncStoredLocallyBarcode(@NonNull String barcode);

   /**
    * forceUpdate requests a fresh value; the result may be null.
    */
   @Nullable
   String getUserBarcodeOrGenerateFake(boolean mustPreserveBarcode, boolean forceUpdate);

   /**
    * Returns an int result code for the send.
    */
   int sendBarcodeToBackend(@NonNull String manualBarcode);

   /**
    * Loads the user's barcode.
    */
   void loadUserBarcode();
}
