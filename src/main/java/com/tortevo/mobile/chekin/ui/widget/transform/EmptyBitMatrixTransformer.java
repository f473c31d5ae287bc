/*
 * Pass-through transformer that ignores the target width and height and returns the encoded matrix
 * as it is.
 */
package com.tortevo.mobile.chekin.ui.widget.transform;

import android.support.annotation.NonNull;

import com.google.zxing.common.BitMatrix;

public class EmptyBitMatrixTransformer implements IBitMatrixTransformer {

    @Override
    @NonNull
    public BitMatrix transform(@NonNull BitMatrix matrix, int width, int height) {
        return matrix;
    }
}
