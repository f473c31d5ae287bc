package com.tortevo.mobile.core.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;

/**
 * Drawable helpers.
 */
public class DrawableUtils {

    /**
     * Colours the drawable with the given colour in place; a null drawable is ignored.
     */
    public static void tintDrawable(@Nullable Drawable drawable, @ColorInt int color) {
        if (drawable != null) {
            // mutate() keeps the filter off other drawables that share this one's state; SRC_IN
            // keeps the drawable's alpha and replaces its colour.
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * A square bitmap of the given size with the mask drawn first and the image drawn over it.
     */
    public static Bitmap combineImage(int size, Drawable image, Drawable mask) {
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Order matters: the mask goes first so the image covers it, both stretched to the full
        // square.
        mask.setBounds(0, 0, size, size);
        mask.draw(canvas);
        image.setBounds(0, 0, size, size);
        image.draw(canvas);
        return result;
    }
}
