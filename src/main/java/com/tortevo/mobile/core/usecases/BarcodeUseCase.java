/*
 * Resolves the user's barcode, preferring the one in the current credentials and falling back to
 * the manual barcode kept in preferences.
 */
package com.tortevo.mobile.core.usecases;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.tortevo.mobile.chekin.model.ManualBarcode;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.Preference;

import javax.inject.Provider;

public class BarcodeUseCase implements IBarcodeUseCase {

    private final Provider<UserCredentials> userCredentialsProvider;
    private final Preference<ManualBarcode> manualBarcodeStorage;

    public BarcodeUseCase(@NonNull Provider<UserCredentials> userCredentialsProvider,
            @NonNull Preference<ManualBarcode> manualBarcodeStorage) {
        this.userCredentialsProvider = userCredentialsProvider;
        this.manualBarcodeStorage = manualBarcodeStorage;
    }

    /**
     * Returns manual user barcode
     */
    @Override
    @Nullable
    public String getManualUserBarcode() {
        // Credentials are taken from the provider on each call rather than stored; a null
        // credentials object counts as no barcode.
        UserCredentials userCredentials = userCredentialsProvider.get();
        String barcode = userCredentials == null ? null : userCredentials.getBarcode();

        // TextUtils.isEmpty treats null and the empty string alike, so either sends the lookup to
        // the stored manual barcode, whose value may itself be null.
        if (TextUtils.isEmpty(barcode)) {
            ManualBarcode manualBarcode = manualBarcodeStorage.get();
            barcode = manualBarcode == null ? null : manualBarcode.value;
        }

        return barcode;
    }

    /**
     * Returns manual barcode stored locally
     */
    @Override
    @Nullable
    public String getStoredLocallyManualBarcode() {
        ManualBarcode manualBarcode = manualBarcodeStorage.get();
        // Ignores credentials and returns only the stored value, or null when nothing is stored.
        return manualBarcode == null ? null : manualBarcode.value;
    }
}
