/*
 * Draws a ring-shaped progress indicator with three parts: an active arc for the set percentage
 * starting at twelve o'clock, an inactive arc for the rest with a gap at each end, and optional
 * centered percentage text. The drawing is cached in an off-screen bitmap that onSizeChanged
 * creates. setProgressPercent and size changes mark the cache stale, and onDraw repaints the
 * bitmap only then before copying it to the screen.
 */
package com.tortevo.mobile.rewards.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tortevo.mobile.R;

public class CircularProgress extends View {
    private final Paint activePaint;
    private final Paint inactivePaint;
    private final Paint textPaint;
    private final RectF sizeRect;

    private int progressPercent;
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    /**
     * Set when progress or size changes; onDraw rerenders the bitmap only while it is true.
     */
    private boolean cacheInvalidated;

    private int activeProgressColor;
    private int inactiveProgressColor;
    private int textColor;
    private int ringWidth;
    private int progressSpacing;
    private int textSize;
    private boolean showText;

    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);

        activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        activePaint.setStyle(Paint.Style.STROKE);

        inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        inactivePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        sizeRect = new RectF();

        // Missing attributes fall back to the defaults given, and spacing defaults to twice the
        // ring width. Paint widths and colors are set only when the attribute array is obtained.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgress);
        if (typedArray != null) {
            activeProgressColor = typedArray.getColor(R.styleable.CircularProgress_activeProgressColor, 0xFFFF0000);
            inactiveProgressColor = typedArray.getColor(R.styleable.CircularProgress_inactiveProgressColor, 0xFF888888);
            showText = typedArray.getBoolean(R.styleable.CircularProgress_showText, true);
            textColor = typedArray.getColor(R.styleable.CircularProgress_textColor, 0xFF888888);
            ringWidth = typedArray.getDimensionPixelSize(R.styleable.CircularProgress_ringWidth, 2);
            progressSpacing = typedArray.getDimensionPixelSize(R.styleable.CircularProgress_progressSpacing, ringWidth*2);
            textSize = typedArray.getDimensionPixelSize(R.styleable.CircularProgress_textSize, 19);
            typedArray.recycle();

            activePaint.setStrokeWidth(ringWidth);
            activePaint.setColor(activeProgressColor);

            inactivePaint.setStrokeWidth(ringWidth);
            inactivePaint.setColor(inactiveProgressColor);

            textPaint.setColor(textColor);
            textPaint.setTextSize(textSize);
        }
    }

    /**
     * Clamps to 0..100 and redraws only on a real change; for example, 150 becomes 100, and
     * setting the current value again does nothing.
     */
    public void setProgressPercent(int newProgressPercent) {
        if (newProgressPercent < 0) {
            newProgressPercent = 0;
        } else if (newProgressPercent > 100) {
            newProgressPercent = 100;
        }
        if (progressPercent != newProgressPercent) {
            progressPercent = newProgressPercent;
            cacheInvalidated = true;
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w != oldw || h != oldh) {
            // Insets the oval by the ring width on each side so the stroke, which straddles the
            // oval's edge, stays inside the view.
            sizeRect.set(ringWidth,ringWidth,w-ringWidth,h-ringWidth);
            cacheInvalidated = true;
            // Creates a bitmap at the new size; onDraw copies it and relies on it already
            // existing.
            cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            cacheCanvas = new Canvas(cacheBitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (cacheInvalidated) {
            drawOnCanvas(cacheCanvas);
            cacheInvalidated = false;
        }

        canvas.drawBitmap(cacheBitmap, 0, 0, null);
    }

    private void drawOnCanvas(Canvas canvas) {
        // The bitmap is reused between frames, so the previous drawing is cleared first.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Truncates to whole degrees: 33% gives 118.8, which is drawn as 118.
        int progressDg = (int) (progressPercent * 360f / 100f);

        canvas.drawArc(sizeRect, -90, progressDg, false, activePaint);
        // The inactive arc starts where the active one ends plus the spacing, in degrees, and is
        // shortened by the spacing at both ends; for example, 25% with spacing 4 starts at 4 and
        // sweeps 262.
        canvas.drawArc(sizeRect, progressDg - 90 + progressSpacing, 360 - progressDg - progressSpacing * 2, false, inactivePaint);

        if (showText) {
            String text = progressPercent + "%";

            float textWidth = textPaint.measureText(text);
            // Ascent is negative, so this sum is too: with ascent -15 and descent 4 it is -11, and
            // subtracting it puts the baseline 5.5 below the rect's center so the glyphs sit
            // centered.
            float textHeight = textPaint.descent() + textPaint.ascent();

            canvas.drawText(text,
                    sizeRect.left + (sizeRect.width() - textWidth) / 2,
                    sizeRect.top + (sizeRect.height() - textHeight) / 2,
                    textPaint);
        }
    }
}
