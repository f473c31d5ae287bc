/*
 * Declares one check on whether the barcode check-in time should be updated.
 */
package com.tortevo.mobile.chekin.usecases;

public interface IBarcodeDisplayingRulesUseCase {

   boolean shouldUpdateBarcodeCheckInTime();
}
