/*
 * Picks the post-encoding transformer: Data Matrix gets the scaling and centring transformer, and
 * every other format gets a pass-through.
 */
package com.tortevo.mobile.chekin.ui.widget.transform;

import android.support.annotation.NonNull;

import com.google.zxing.BarcodeFormat;

public class BitMatrixTransformerFactory {

    @NonNull
    public static IBitMatrixTransformer getBitMaxTransformer(@NonNull BarcodeFormat format) {
        switch (format) {
            case DATA_MATRIX:
                return new DataMatrixTransformer();

            default:
                return new EmptyBitMatrixTransformer();
        }
    }
}
