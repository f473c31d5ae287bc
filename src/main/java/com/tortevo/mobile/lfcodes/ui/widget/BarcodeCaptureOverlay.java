/*
 * Draws a camera scan overlay: a tinted layer over the whole view with a rounded-corner hole over
 * the scanning rectangle, plus white arcs on the hole's four corners. The constructor sets up both
 * paints from resources. setScanningRect stores the hole's bounds and asks for a redraw. onDraw
 * builds both paths once, when the view has a nonzero size and a rectangle has been set, and then
 * draws them. Until then it draws nothing.
 */
package com.tortevo.mobile.lfcodes.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tortevo.mobile.R;

public class BarcodeCaptureOverlay extends View {
    private final Paint exteriorPaint = new Paint();
    private final Paint cornerHolderPaint;

    private Path exteriorPath;
    private Path cornerHolderPath;

    private Rect scanningRect;

    public BarcodeCaptureOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);

        exteriorPaint.setColor(getContext().getResources().getColor(R.color.scan_qr_code_overlay_bg));
        exteriorPaint.setAntiAlias(true);
        exteriorPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        cornerHolderPaint = new Paint();
        cornerHolderPaint.setColor(getContext().getResources().getColor(android.R.color.white));
        cornerHolderPaint.setAntiAlias(true);
        final float strokeWidth = getContext().getResources().getDimensionPixelSize(R.dimen.square_barcode_frame_round_corner_stroke);
        cornerHolderPaint.setStrokeWidth(strokeWidth);
        cornerHolderPaint.setDither(true);
        cornerHolderPaint.setStyle(Paint.Style.STROKE);
        cornerHolderPaint.setStrokeJoin(Paint.Join.ROUND);
        cornerHolderPaint.setStrokeCap(Paint.Cap.ROUND);
        // The joint-rounding radius is half the stroke width, so a 6 px stroke rounds joints with
        // a 3 px radius.
        cornerHolderPaint.setPathEffect(new CornerPathEffect(strokeWidth / 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This runs on every draw but returns at once after the first successful build, so later
        // frames reuse the same paths; nothing in the class clears them.
        initPaths();
        if (arePathsInit()) {
            canvas.drawPath(exteriorPath, exteriorPaint);
            canvas.drawPath(cornerHolderPath, cornerHolderPaint);
        }
    }

    private boolean arePathsInit(){
        return exteriorPath != null && cornerHolderPath != null;
    }

    private void initPaths(){
        // The build waits until layout has given a size and a rectangle is set; until then onDraw
        // skips drawing and the next draw tries again.
        if (arePathsInit() || getWidth() == 0 || getHeight() == 0 || scanningRect == null) {
            return;
        }
        exteriorPath = new Path();
        cornerHolderPath = new Path();

        exteriorPath.moveTo(0, 0);
        exteriorPath.lineTo(getWidth(), 0);
        exteriorPath.lineTo(getWidth(), getHeight());
        exteriorPath.lineTo(0, getHeight());
        exteriorPath.close();

        final Rect scanningRect = this.scanningRect;
        // Each corner is a quarter circle of this radius, inscribed in a square twice the radius
        // wide in the matching corner of the rectangle.
        final int cornersSideSize = getContext().getResources().getDimensionPixelSize(R.dimen.square_barcode_frame_round_corner_radius);

        final RectF bottomRight = new RectF(scanningRect.right - cornersSideSize * 2, scanningRect.bottom - cornersSideSize * 2, scanningRect.right, scanningRect.bottom);
        final RectF topRight = new RectF(scanningRect.right - cornersSideSize * 2, scanningRect.top, scanningRect.right, scanningRect.top + cornersSideSize * 2);
        final RectF topLeft = new RectF(scanningRect.left, scanningRect.top, scanningRect.left + cornersSideSize * 2, scanningRect.top + cornersSideSize * 2);
        final RectF bottomLeft = new RectF(scanningRect.left, scanningRect.bottom - cornersSideSize * 2, scanningRect.left + cornersSideSize * 2, scanningRect.bottom);

        // Example: with left 100, top 200 and radius 20, topLeft is (100,200)-(140,240); the
        // contour starts at (100,220), the arc's 180° point, and the 90° sweep ends at (120,200)
        // on the top edge, since angles run clockwise from the positive x axis.
        exteriorPath.moveTo(scanningRect.left, scanningRect.top + cornersSideSize);
        exteriorPath.arcTo(topLeft, 180, 90);
        // Each corner arc is added as its own open piece, so the white stroke covers only the four
        // curves and not the straight edges.
        cornerHolderPath.addArc(topLeft, 180, 90);

        exteriorPath.lineTo(scanningRect.right - cornersSideSize, scanningRect.top);
        exteriorPath.arcTo(topRight, 270, 90);
        cornerHolderPath.addArc(topRight, 270, 90);

        exteriorPath.lineTo(scanningRect.right, scanningRect.bottom - cornersSideSize);
        exteriorPath.arcTo(bottomRight, 0, 90);
        cornerHolderPath.addArc(bottomRight, 0, 90);

        exteriorPath.lineTo(scanningRect.left + cornersSideSize, scanningRect.bottom);
        exteriorPath.arcTo(bottomLeft, 90, 90);
        cornerHolderPath.addArc(bottomLeft, 90, 90);

        exteriorPath.close();

        // Under even-odd filling a point inside the scanning rectangle lies within both contours,
        // counted twice, so it stays unfilled; points between the view edge and the hole are
        // filled.
        exteriorPath.setFillType(Path.FillType.EVEN_ODD);
    }

    public void setScanningRect(Rect scanningRect) {
        this.scanningRect = scanningRect;
        invalidate();
    }
}
