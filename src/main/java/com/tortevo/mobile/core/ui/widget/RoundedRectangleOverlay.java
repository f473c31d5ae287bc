/*
 * Builds the overlay path from the full view rectangle plus an inner rounded rectangle. The inner
 * rectangle is centred, its size comes from subclasses and its corner radius from a dimension
 * resource. Even-odd filling turns the inner shape into a hole, so the paint covers only the area
 * around the capture window.
 */
package com.tortevo.mobile.core.ui.widget;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.tortevo.mobile.R;

public abstract class RoundedRectangleOverlay extends CaptureOverlayView {

    public RoundedRectangleOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract int getRectangleWidth();
    protected abstract int getRectangleHeight();

    protected int getCornerRadius() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.scan_qr_code_round_angle_radius);
    }


    @Override
    protected Path createOverlayPath() {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.close();

        int captureRectWidth = getRectangleWidth();
        int captureRectHeight = getRectangleHeight();

        //capture rect bounds
        int left = (getWidth() - captureRectWidth) / 2;
        int right = left + captureRectWidth;
        int top = (getHeight() - captureRectHeight) / 2;
        int bottom = top + captureRectHeight;

        //round angles
        int squareCornerRadiusPx = getCornerRadius();

        // Each corner arc lies in a square whose side is twice the radius, placed against that
        // corner of the window.
        RectF topLeftCorner = new RectF(left, top, left + (squareCornerRadiusPx * 2), top + (squareCornerRadiusPx * 2));
        RectF topRightCorner = new RectF(right - (squareCornerRadiusPx * 2), top, right, top + (squareCornerRadiusPx * 2));
        RectF bottomLeftCorner = new RectF(left, bottom - (squareCornerRadiusPx * 2), left + (squareCornerRadiusPx * 2), bottom);
        RectF bottomRightCorner = new RectF(right - (squareCornerRadiusPx * 2), bottom - (squareCornerRadiusPx * 2), right, bottom);

        // The inner outline starts on the left edge one radius below the top and runs clockwise.
        // Each arc begins at the angle where the previous line ended.
        path.moveTo(left, top + squareCornerRadiusPx);
        path.arcTo(topLeftCorner, 180, 90);
        path.lineTo(right - squareCornerRadiusPx, top);

        path.arcTo(topRightCorner, 270, 90);
        path.lineTo(right, bottom - squareCornerRadiusPx);

        path.arcTo(bottomRightCorner, 0, 90);
        path.lineTo(left + squareCornerRadiusPx, bottom);

        path.arcTo(bottomLeftCorner, 90, 90);
        path.close();

        // Under even-odd filling, points inside both subpaths stay unfilled, so the window is left
        // open whatever the winding direction.
        path.setFillType(Path.FillType.EVEN_ODD);

        return path;
    }

}
