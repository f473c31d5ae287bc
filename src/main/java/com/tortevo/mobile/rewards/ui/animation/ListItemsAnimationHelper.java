package com.tortevo.mobile.rewards.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Expands and collapses a part of a list row by animating its height; only one animation runs at a
 * time per helper, and callers check isAnimationInProgress before starting another.
 */
public class ListItemsAnimationHelper {

    /**
     * Duration in milliseconds for both expanding and collapsing.
     */
    private static final int ANIMATION_DURATION = 300;

    /**
     * A counter rather than a flag, so overlapping animations keep the helper busy until all of
     * them end.
     */
    private int runningAnimations = 0;

    public boolean isAnimationInProgress() {
        return runningAnimations > 0;
    }

    /**
     * Shows the view, growing it from 0 to its measured height; onExpanded runs once it is fully
     * shown.
     */
    public void expandItem(final View view, @Nullable final Runnable onExpanded) {
        // The width is bounded by the parent and the height left open, so the measured height is
        // the full height the content needs.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                ((View) view.getParent()).getWidth(), View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        final int targetHeight = view.getMeasuredHeight();

        // The height is set to 0 before the view is made visible, so it never shows at full size
        // before growing.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);

        ValueAnimator animator = createHeightAnimator(view, 0, targetHeight);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Back to wrap_content so the row follows later changes of its content.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
                // Decremented before onExpanded runs, so isAnimationInProgress is already false
                // inside the callback.
                runningAnimations--;
                if (onExpanded != null) {
                    onExpanded.run();
                }
            }
        });
        runningAnimations++;
        animator.start();
    }

    /**
     * Shrinks the view from its current height to 0 and then hides it.
     */
    public void collapseItem(final View view) {
        // Starts from the current laid-out height and ends at 0.
        ValueAnimator animator = createHeightAnimator(view, view.getHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                // Reset to wrap_content after hiding, so a later expand measures the view again.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
                runningAnimations--;
            }
        });
        runningAnimations++;
        animator.start();
    }

    private ValueAnimator createHeightAnimator(final View view, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Applies the animated height on each frame and asks for a new layout pass.
                view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                view.requestLayout();
            }
        });
        animator.setDuration(ANIMATION_DURATION);
        return animator;
    }
}
