/*
 * Bitmap helpers: drawing a drawable resource into a bitmap, and shrinking an image file into JPEG
 * bytes. resizeIfNeededAndConvertToJpeg first reads only the file's bounds and picks a
 * power-of-two sample size with calculateInSampleSize. It then decodes the smaller bitmap and
 * scales it exactly to fit the limits before compressing.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;

import timber.log.Timber;

/**
 * Bitmap helpers.
 */
public class BitmapUtils {

    private static final int JPEG_QUALITY = 90;

    /**
     * Draws the drawable resource, bitmap or not, into a bitmap of its intrinsic size.
     */
    public static Bitmap getBitmapFromResource(Context context, @DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // Drawables without an intrinsic size report -1, and createBitmap rejects sizes below 1,
        // so each side is clamped to at least one pixel.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The largest power of two that keeps both decoded sides at or above the requested size.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Example: 4000x3000 with a 1000x1000 request gives halves of 2000x1500. Sample 1
            // passes and doubles to 2. At 2 the height check is 750 < 1000, so the loop stops at 2
            // and the image decodes at 2000x1500.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * The image scaled down, keeping its proportions, to fit within the given size, encoded as
     * JPEG; null when the file cannot be decoded.
     */
    @Nullable
    public static byte[] resizeIfNeededAndConvertToJpeg(File imageFile, int maxWidth, int maxHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imageFile.getPath(), options);
            options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath(), options);
            if (bitmap == null) {
                return null;
            }

            // The smaller ratio keeps proportions. Example: 2000x1500 into 1000x1000 gives
            // min(0.5, 0.667) = 0.5, so the result is 1000x750. A scale of 1 or more leaves the
            // bitmap as decoded.
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            if (scale < 1f) {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                        Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                // createScaledBitmap may return the same instance, and recycling it then would
                // destroy the result.
                if (scaled != bitmap) {
                    bitmap.recycle();
                }
                bitmap = scaled;
            }

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            // The JPEG bytes are already in the stream, so the bitmap's memory can be released
            // before returning.
            bitmap.recycle();
            return compressed ? out.toByteArray() : null;
        } catch (OutOfMemoryError e) {
            Timber.e(e, "[resizeIfNeededAndConvertToJpeg] out of memory");
            return null;
        }
    }
}
