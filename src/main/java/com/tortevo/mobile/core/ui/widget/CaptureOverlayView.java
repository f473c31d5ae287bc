/*
 * Fills a path supplied by a subclass over the whole view, using a paint whose colour comes from a
 * resource, so a subclass only has to decide the shape. The path is rebuilt on each size change,
 * which lets subclasses compute it from getWidth and getHeight.
 */
package com.tortevo.mobile.core.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.tortevo.mobile.R;

public abstract class CaptureOverlayView extends View {

    final Paint paint;
    private Path overlayPath;

    public CaptureOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = createPaint();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The path is built here and not in the constructor because width and height are zero
        // until the view has been sized.
        overlayPath = createOverlayPath();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(overlayPath, paint);
    }

    protected abstract Path createOverlayPath();

    protected Paint createPaint() {
        Paint paint = new Paint();
        paint.setColor(getContext().getResources().getColor(R.color.scan_qr_code_overlay_bg));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        return paint;
    }

}
