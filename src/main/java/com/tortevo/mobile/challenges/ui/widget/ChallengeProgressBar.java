/*
 * A progress bar that raises any small positive progress to at least five percent of max. Before
 * each draw it also resizes the progress layer by hand. setProgress changes the stored value and
 * invalidates, and onDraw then sets the layer's right edge from progress/max.
 */
package com.tortevo.mobile.challenges.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.tortevo.mobile.R;

public class ChallengeProgressBar extends ProgressBar {

    private static final int PROGRESS_PERCENTAGE_MINIMUM = 5;

    public ChallengeProgressBar(Context context) {
        super(context);
    }

    public ChallengeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChallengeProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public synchronized void setProgress(int progress) {
        // Progress as a percentage of max. For example, max 200 and progress 2 give 1.0.
        double progressPercentage = progress / (getMax() / 100.0);
        if (progress > 0 && progressPercentage < PROGRESS_PERCENTAGE_MINIMUM) {
            // Scales progress up so it reaches the five percent floor. With max 200 and progress 2
            // the factor is 5 / 1.0, so progress becomes 10. The compound assignment truncates the
            // result to an int.
            progress *= PROGRESS_PERCENTAGE_MINIMUM / progressPercentage;
        }

        super.setProgress(progress);

        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The layer bounds are recomputed before the superclass draws, so the drawn width follows
        // the current progress.
        updateProgressBar();
        super.onDraw(canvas);
    }

    private float getScale(int progress) {
        float scale = 0.0f;

        // A max of zero or below gives a scale of 0 rather than a division by zero.
        if (getMax() > 0) {
            scale = (float) progress / (float) getMax();
        }

        return scale;
    }

    /**
     * Acts only when the progress drawable is a LayerDrawable that has a background layer.
     */
    private void updateProgressBar() {
        Drawable drawable = getProgressDrawable();
        if (drawable != null && drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            final float scale = getScale(getProgress());
            Drawable currentDrawable = layerDrawable.findDrawableByLayerId(R.id.progress);
            Drawable progressBackgroundDrawable = layerDrawable.findDrawableByLayerId(android.R.id.background);
            Rect padding = new Rect();
            progressBackgroundDrawable.getPadding(padding);
            // Usable width is the layer drawable's width minus the background's right padding.
            final int width = layerDrawable.getBounds().right - layerDrawable.getBounds().left - padding.right;
            if (currentDrawable != null) {
                Rect bounds = currentDrawable.getBounds();
                // Subtracting 0.5 and casting truncates. A width of 200 at scale 0.5 gives 99.5,
                // so the right edge lands 99 pixels past the left.
                bounds.right = bounds.left + (int) ((width * scale) - 0.5f);
                currentDrawable.setBounds(bounds);
            }
        }
    }
}
