/*
 * Contract for fitting an encoded barcode matrix to a target width and height.
 */
package com.tortevo.mobile.chekin.ui.widget.transform;

import android.support.annotation.NonNull;

import com.google.zxing.common.BitMatrix;

public interface IBitMatrixTransformer {

    @NonNull
    BitMatrix transform(@NonNull BitMatrix matrix, int width, int height);
}
