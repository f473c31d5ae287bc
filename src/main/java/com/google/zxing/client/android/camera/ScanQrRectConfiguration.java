/*
 * Works out where the scanning rectangle sits for a camera preview drawn on a screen surface, in
 * both surface pixels and camera preview pixels. A Builder collects the preview size, visible
 * surface size, display rotation and an optional fixed scan size, and build() checks that both
 * sizes were given. The constructor then derives every field in a fixed order, because each step
 * reads results of the earlier ones. First it sizes a surface that covers the visible area at the
 * camera's aspect ratio. Then it centers the scan rectangle on that surface, maps it into preview
 * coordinates and finally into display-oriented preview coordinates.
 */
package com.google.zxing.client.android.camera;

import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.util.Log;

public class ScanQrRectConfiguration {

    private static final String TAG = ScanQrRectConfiguration.class.getName();

    private static final int MIN_DIMENSION = 240;

    private final Builder builder;

    /**
     * Size (in number of pixels (x, y)) of the surface
     */
    @NonNull
    public final Point surfaceSize;

    /**
     * Rect of the actual scanning area on the surface in surface coordinates (in pixels)
     */
    @NonNull
    public final Rect surfaceScanRect;

    /**
     * Rect of the actual scanning area on the surface in camera preview coordinates (in pixels)
     */
    @NonNull
    public final Rect cameraPreviewScanRect;

    /**
     * Rect of the actual scanning area on the surface in camera preview coordinates (in pixels) oriented according to
     * the camera display orientation
     */
    public final Rect orientedCameraPreviewScanRect;

    private ScanQrRectConfiguration(Builder builder) {
        this.builder = builder;

        this.surfaceSize = surfaceSize();
        Log.i(TAG, "Suggested surface size: " + surfaceSize);

        Point scanRectSize = scanRectSize();
        this.surfaceScanRect = centerRect(surfaceSize, scanRectSize);

        // Must follow the surfaceScanRect line: this call scales scanRectSize in place, and the
        // surface rect has already copied the unscaled values.
        this.cameraPreviewScanRect = calculateCameraPreviewScanRect(scanRectSize);
        // Reads cameraPreviewScanRect, so it has to run after the line above.
        this.orientedCameraPreviewScanRect = calculateOrientedCameraPreviewScanRect();

    }

    @NonNull
    private Point scanRectSize() {
        int width, height;
        // A zero in either dimension, including the default when withScanRect is never called,
        // selects automatic sizing. Each side is then 5/8 of the visible surface, clamped
        // separately. For a 1080x1920 surface, width 675 stays in [240,1200], while height 1200 is
        // cut to 675. A fixed size is clamped to the covering surface size instead.
        if (builder.scanRectWidth == 0 || builder.scanRectHeight == 0) {
            width = findDesiredDimensionInRange(builder.visibleSurfaceSize.x, MIN_DIMENSION, 1200);
            height = findDesiredDimensionInRange(builder.visibleSurfaceSize.y, MIN_DIMENSION, 675);
        } else {
            width = builder.scanRectWidth;
            if (width > surfaceSize.x) {
                width = surfaceSize.x;
            }
            height = builder.scanRectHeight;
            if (height > surfaceSize.y) {
                height = surfaceSize.y;
            }
        }
        return new Point(width, height);
    }

    private static int findDesiredDimensionInRange(int resolution, int hardMin, int hardMax) {
        // The multiply happens before the integer divide. For example, 1000 * 5 / 8 gives 625, and
        // the fraction is dropped.
        int dim = resolution * 5 / 8;
        int desired;
        if (dim < hardMin) {
            desired = hardMin;
        } else if (dim > hardMax) {
            desired = hardMax;
        } else {
            desired = dim;
        }
        return desired;
    }

    /**
     * Calculate the size of the surface that we should draw, keeping the camera preview aspect ratio and
     * covering the visible surface
     */
    @NonNull
    private Point surfaceSize() {
        Point rotatedCameraPreviewSize = rotate(builder.cameraPreviewSize, builder.cameraDisplayOrientationDegrees);
        float cameraAspectRatio = (float) rotatedCameraPreviewSize.x / rotatedCameraPreviewSize.y;

        Point visibleSurfaceSize = builder.visibleSurfaceSize;
        float surfaceAspectRatio = (float) visibleSurfaceSize.x / visibleSurfaceSize.y;

        // Scales the visible size up so that it is covered fully, with one side overflowing. For
        // example, a 1920x1080 preview at 90 degrees becomes 1080x1920 with ratio 0.5625. A
        // 1080x1776 surface has ratio about 0.608, so the else branch gives 1080x1920, which
        // overflows the visible height.
        if (cameraAspectRatio > surfaceAspectRatio) {
            return new Point(
                    (int) (visibleSurfaceSize.y * cameraAspectRatio),
                    visibleSurfaceSize.y
            );
        } else {
            return new Point(
                    visibleSurfaceSize.x,
                    (int) (visibleSurfaceSize.x / cameraAspectRatio)
            );
        }
    }

    /**
     * Rotate a size by the given degrees - there are only four possible values
     */
    @NonNull
    private static Point rotate(Point sizeX, int degrees) {
        // Brings negative or large angles into 0..359, so -90 becomes 270. Any angle that is not a
        // multiple of 90 reaches the default branch and throws.
        degrees = ((degrees % 360) + 360) % 360;

        Point point = new Point();
        switch (degrees) {
            case 0:
            case 180:
                point.x = sizeX.x;
                point.y = sizeX.y;
                break;
            case 90:
            case 270:
                point.x = sizeX.y;
                point.y = sizeX.x;
                break;
            default:
                throw new IllegalArgumentException("Valid degrees are 0, 90, 180, 270. But got " + degrees);
        }

        return point;
    }

    @NonNull
    private Rect calculateCameraPreviewScanRect(Point scanRectSize) {
        Point rotatedSurfaceSize = rotate(surfaceSize, -builder.cameraDisplayOrientationDegrees);
        // Turns the surface back into camera orientation, so its width lines up with the preview
        // width. In the example above, 1080x1920 rotated by -90 gives 1920x1080, so scale is
        // 1920/1920 = 1.0.
        double scale = (double) builder.cameraPreviewSize.x / rotatedSurfaceSize.x;

        // Compound assignment on the int fields truncates the scaled double back to int. It also
        // changes the Point that the caller passed in.
        scanRectSize.x *= scale;
        scanRectSize.y *= scale;
        Point point = rotate(scanRectSize, -builder.cameraDisplayOrientationDegrees);
        return centerRect(builder.cameraPreviewSize, point);
    }

    @NonNull
    private Rect calculateOrientedCameraPreviewScanRect() {
        // Puts the preview size and the preview scan rect size into display orientation and
        // centers one inside the other. At 0 or 180 degrees, this gives the same geometry as
        // cameraPreviewScanRect.
        Point rotatedCameraPreviewSize = rotate(builder.cameraPreviewSize, builder.cameraDisplayOrientationDegrees);
        Point rotatedCameraPreviewScanRectSize = rotate(new Point(cameraPreviewScanRect.width(),
                cameraPreviewScanRect.height()), builder.cameraDisplayOrientationDegrees);
        return centerRect(rotatedCameraPreviewSize, rotatedCameraPreviewScanRectSize);
    }

    @NonNull
    private Rect centerRect(Point center, Point scanRectSize) {
        // Integer halving puts any odd leftover pixel on the right or bottom. Centering 675 in
        // 1080 gives left 202 and right edge 877, which leaves 203 pixels on the right.
        int leftOffset = (center.x - scanRectSize.x) / 2;
        int topOffset = (center.y - scanRectSize.y) / 2;
        return new Rect(leftOffset, topOffset, leftOffset + scanRectSize.x, topOffset + scanRectSize.y);
    }

    public static class Builder {

        /**
         * Size (in number of pixels (x, y)) of available camera preview on the device
         */
        private Point cameraPreviewSize;

        /**
         * Size (in number of pixels (x, y)) of the visible surface that the camera preview will be drawn to
         */
        private Point visibleSurfaceSize;

        /**
         * Defaults to 0. A value that is not a multiple of 90 passes build() but throws from
         * rotate inside the constructor.
         */
        private int cameraDisplayOrientationDegrees;

        private int scanRectWidth;
        private int scanRectHeight;

        public Builder cameraPreviewSize(Point cameraPreviewSize) {
            this.cameraPreviewSize = cameraPreviewSize;
            return this;
        }

        public Builder visibleSurfaceSize(Point visibleSurfaceSize) {
            this.visibleSurfaceSize = visibleSurfaceSize;
            return this;
        }

        public Builder cameraDisplayOrientationDegrees(int cameraDisplayOrientationDegrees) {
            this.cameraDisplayOrientationDegrees = cameraDisplayOrientationDegrees;
            return this;
        }

        /**
         * Passing 0 for either value makes the constructor size both sides automatically.
         */
        public Builder withScanRect(int width, int height) {
            this.scanRectWidth = width;
            this.scanRectHeight = height;
            return this;
        }

        /**
         * Only the two sizes are checked here, while orientation and scan size may be left at
         * their zero defaults.
         */
        public ScanQrRectConfiguration build() {
            if (cameraPreviewSize == null) {
                throw new IllegalStateException("Must set cameraPreviewSize");
            }
            if (visibleSurfaceSize == null) {
                throw new IllegalStateException("Must set visibleSurfaceSize");
            }
            return new ScanQrRectConfiguration(this);
        }
    }

}
