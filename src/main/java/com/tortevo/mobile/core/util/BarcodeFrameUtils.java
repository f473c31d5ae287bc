/*
 * Sizes a barcode frame as two thirds of the shorter screen side, capped at maxSize, then narrows
 * one side by the aspect ratio: 1080x1920, cap 800, ratio 1.5 gives 720x480.
 */
package com.tortevo.mobile.core.util;

import android.graphics.Point;
import android.support.annotation.NonNull;

public final class BarcodeFrameUtils {

	private BarcodeFrameUtils() {
	    //hidden constructor
    }

    @NonNull
    public static Point barcodeFrameSize(Point screenResolution, int maxSize, float aspectRatio) {
		int size = Math.min(screenResolution.x, screenResolution.y) * 2 / 3;
		if (size > maxSize) {
			size = maxSize;
		}
		if(aspectRatio > 1.0f) {
			return new Point(size, (int) (size/aspectRatio));
		}
		else {
			return new Point((int)(size*aspectRatio), size);
		}
	}
}
