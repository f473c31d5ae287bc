package com.tortevo.mobile.chekin.ui.widget.transform;

import android.support.annotation.NonNull;

import com.google.zxing.common.BitMatrix;

/**
 * Scales a small Data Matrix up by a whole-number factor and centres it in the target.
 */
public class DataMatrixTransformer implements IBitMatrixTransformer {

    @Override
    @NonNull
    public BitMatrix transform(@NonNull BitMatrix matrix, int width, int height) {
        // If either side already matches the target size, the writer has scaled the matrix, so it
        // is returned as is.
        if (matrix.getWidth() == width || matrix.getHeight() == height)
            return matrix;

        BitMatrix result = new BitMatrix(width, height);
        int widthScale = width / matrix.getWidth();
        int heightScale = height / matrix.getHeight();
        // Uses the smaller factor to keep modules square, and at least 1; for example, 20x20
        // modules in 300x200 gives a scale of min(10, 15) = 10.
        int scale = Math.min(heightScale, widthScale);
        scale = (scale < 1) ? 1 : scale;
        // Centring offset from the scaled size: for 300x200 the scaled code is 200x200, so
        // x0 = (300 - 200) / 2 = 50 and y0 = (200 - 200) / 2 = 0.
        int x0 = (width - matrix.getWidth() * scale) / 2;
        int y0 = (height - matrix.getHeight() * scale) / 2;
        for (int ix = 0; ix < matrix.getWidth(); ++ix) {
            for (int iy = 0; iy < matrix.getHeight(); ++iy) {
                if (matrix.get(ix, iy))
                    result.setRegion(ix * scale + x0, iy * scale + y0, scale, scale);
            }
        }

        return result;
    }
}
