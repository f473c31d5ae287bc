package com.tortevo.mobile.chekin.ui.widget.transform;

import android.support.annotation.NonNull;

import com.google.zxing.common.BitMatrix;

/**
 * Scales a small Data Matrix up by a whole-number factor and centres it on the longer side.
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
        int x0 = 0;
        int y0 = 0;
        // Centring offset: for 300x200 the offset is x0 = (300 - 200) / 2 = 50, and y0 stays 0.
        if (width > height) {
            x0 = (width - height) / 2;
        } else {
            y0 = (height - width) / 2;
        }
        for (int ix = 0; ix < matrix.getWidth(); ++ix) {
            for (int iy = 0; iy < matrix.getHeight(); ++iy) {
                if (matrix.get(ix, iy))
                    result.setRegion(ix * scale + x0, iy * scale + y0, scale, scale);
            }
        }

        return result;
    }
}
