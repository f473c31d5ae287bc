/*
 * Helpers that animate views: layout transitions on a view group, shared-element activity options,
 * and height animations that expand or collapse a single view. The height animations set the
 * view's layout height on each frame and request a layout. Their length scales with the height in
 * dp through getDuration.
 */
package com.tortevo.mobile.core.util;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * View animation helpers.
 */
public class AnimationUtils {

    /**
     * Milliseconds per density-independent pixel of height for expand and collapse.
     */
    private static final float DURATION_PER_DP = 1f;

    /**
     * Animates child additions, removals and size changes of a view group; other views are
     * ignored.
     */
    public static void applyLayoutTransition(View view) {
        if (view instanceof ViewGroup) {
            LayoutTransition layoutTransition = new LayoutTransition();
            // CHANGING is off by default in LayoutTransition. Turning it on also animates size
            // changes caused by children coming or going.
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
            ((ViewGroup) view).setLayoutTransition(layoutTransition);
        }
    }

    @SafeVarargs
    public static ActivityOptionsCompat getSharedElementTransitionOptions(Activity activity, Pair<View, String>... sharedElements) {
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElements);
    }

    /**
     * Grows the view from zero to its measured wrap-content height and makes it visible.
     */
    public static void expand(final View view, Animation.AnimationListener listener) {
        // The view is measured at the parent's exact width with unlimited height, which gives its
        // wrap-content height. The view must have a parent. A parent width of zero, as before the
        // first layout, measures the view at zero width.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        // The height is set to zero before the view becomes visible, so it does not show at full
        // height for a frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height becomes WRAP_CONTENT instead of the measured
                // pixels, so later content changes can still resize the view.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(getDuration(view, targetHeight));
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    /**
     * Shrinks the view from its current height to zero and hides it.
     */
    public static void collapse(final View view, Animation.AnimationListener listener) {
        // Starts from the last measured height, so the view must have been laid out.
        final int initialHeight = view.getMeasuredHeight();

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // The last frame hides the view instead of setting a zero height.
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(getDuration(view, initialHeight));
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    private static long getDuration(View view, int heightPx) {
        // Height in px divided by density gives dp, at one ms per dp. Example: 300 px at density 2
        // is 150 dp, which gives 150 ms.
        return (long) (heightPx / view.getContext().getResources().getDisplayMetrics().density * DURATION_PER_DP);
    }
}
