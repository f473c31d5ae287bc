package com.tortevo.mobile.core.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Layout of two children: the main view (first child) fills the layout, the panel (second child)
 * slides up over it. Collapsed, the panel shows its top panelHeight pixels at the bottom of the
 * layout; expanded, it is shown whole at the bottom of the layout. The panel is dragged up and
 * down; while expanded, drags scroll the scrollable view inside it until that view is at its top.
 * The main view moves up with the panel by up to the parallax offset.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    private static final int SETTLE_DURATION_MS = 300;
    /**
     * Density-independent; the constructor converts it to pixels per second.
     */
    private static final float MIN_FLING_VELOCITY_DP = 400;

    public enum SlideState {
        EXPANDED,
        COLLAPSED
    }

    /**
     * Told about the movement of the panel and where it comes to rest.
     */
    public interface PanelSlideListener {

        /**
         * @param slideOffset 0 when collapsed, 1 when expanded
         */
        void onPanelSlide(View panel, float slideOffset);

        void onPanelCollapsed(View panel);

        void onPanelExpanded(View panel);

        /**
         * Called when the panel rests between collapsed and expanded; this layout always settles
         * at one of the two, so it is not called.
         */
        void onPanelAnchored(View panel);
    }

    private final int touchSlop;
    private final float minFlingVelocity;

    private int panelHeight;
    private int parallaxOffset;
    /**
     * 0 collapsed, 1 expanded.
     */
    private float slideOffset;
    private SlideState slideState = SlideState.COLLAPSED;
    /**
     * Set only by showPane and hidePane. A hidden panel takes no touches.
     */
    private boolean paneVisible = true;
    private boolean enableDragViewTouchEvents;
    private View scrollableView;
    private int scrollableViewOffset;
    private PanelSlideListener panelSlideListener;

    /**
     * The point the current drag is measured from; it moves to where dragging actually starts.
     */
    private float downY;
    private float downSlideOffset;
    private boolean isDragging;
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // At density 2, for example, this is 800 px/s, the unit that computeCurrentVelocity(1000)
        // gives.
        minFlingVelocity = MIN_FLING_VELOCITY_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        panelSlideListener = listener;
    }

    /**
     * Whether taps on the panel reach its children (list rows, buttons); drags are taken by the
     * layout either way.
     */
    public void setEnableDragViewTouchEvents(boolean enabled) {
        enableDragViewTouchEvents = enabled;
    }

    /**
     * @param scrollableView       the scrolling view inside the panel
     * @param scrollableViewOffset height of the top part of the scrollable view that always drags
     *                             the panel, even while the view could still scroll
     */
    public void setScrollableView(View scrollableView, int scrollableViewOffset) {
        this.scrollableView = scrollableView;
        this.scrollableViewOffset = scrollableViewOffset;
    }

    public void setPanelHeight(int panelHeight) {
        this.panelHeight = panelHeight;
        // The collapsed top depends on panelHeight, so the panel has to be laid out again.
        requestLayout();
    }

    public int getPanelHeight() {
        return panelHeight;
    }

    /**
     * How far the main view moves up while the panel goes from collapsed to expanded.
     */
    public void setParallaxOffset(int parallaxOffset) {
        this.parallaxOffset = parallaxOffset;
        applySlideOffset();
    }

    /**
     * Puts the panel in the given state at once, without animation.
     */
    public void setSlideState(SlideState state) {
        // Stopped first so a running animation cannot overwrite the new offset. Listeners get
        // onPanelSlide here, but not onPanelExpanded or onPanelCollapsed.
        cancelSettle();
        setSlideOffset(state == SlideState.EXPANDED ? 1f : 0f);
        slideState = state;
    }

    public void collapsePane() {
        // Animated; onPanelCollapsed comes at the end, and only if the state changes.
        settleTo(0f);
    }

    public void showPane() {
        paneVisible = true;
        View panel = getPanel();
        if (panel != null) {
            panel.setVisibility(VISIBLE);
        }
        requestLayout();
    }

    public void hidePane() {
        paneVisible = false;
        View panel = getPanel();
        if (panel != null) {
            panel.setVisibility(GONE);
        }
        requestLayout();
    }

    public boolean isPaneVisible() {
        return paneVisible;
    }

    private View getMainView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int getSlideRange() {
        View panel = getPanel();
        // The distance the panel travels, e.g. measured height 800 − panelHeight 120 = 680. It is
        // zero when the panel is no taller than panelHeight, so the panel cannot slide.
        return panel == null ? 0 : Math.max(0, panel.getMeasuredHeight() - panelHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Takes the whole size offered, whatever the spec mode.
        setMeasuredDimension(width, height);

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A gone child keeps its last measured height.
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams params = child.getLayoutParams();
            int childHeightSpec;
            // Children always get the full width; wrap content is capped at the layout height.
            if (params.height == LayoutParams.WRAP_CONTENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            } else if (params.height == LayoutParams.MATCH_PARENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
            }
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View mainView = getMainView();
        if (mainView != null && mainView.getVisibility() != GONE) {
            mainView.layout(0, 0, width, mainView.getMeasuredHeight());
        }
        View panel = getPanel();
        if (panel != null && panel.getVisibility() != GONE) {
            // Laid out collapsed; sliding moves it up by translation.
            int collapsedTop = height - panelHeight;
            // For height 1000 and panelHeight 120, the top is 880. An 800-pixel panel then reaches
            // 1680; expanded, with translation −680, it spans 200 to 1000.
            panel.layout(0, collapsedTop, width, collapsedTop + panel.getMeasuredHeight());
        }
        // Runs after every layout because the slide range depends on the panel's new measured
        // height.
        applySlideOffset();
    }

    private void setSlideOffset(float offset) {
        // Drags past either end stop there. The listener gets the clamped value on every change.
        slideOffset = Math.max(0f, Math.min(1f, offset));
        applySlideOffset();
        if (panelSlideListener != null && getPanel() != null) {
            panelSlideListener.onPanelSlide(getPanel(), slideOffset);
        }
    }

    private void applySlideOffset() {
        View panel = getPanel();
        if (panel != null) {
            // Layout positions stay collapsed and only translation moves. The main view moves by
            // the same fraction of parallaxOffset.
            panel.setTranslationY(-slideOffset * getSlideRange());
        }
        View mainView = getMainView();
        if (mainView != null) {
            mainView.setTranslationY(-slideOffset * parallaxOffset);
        }
    }

    /**
     * Uses the panel's shown top, translation included, since its layout top stays at the
     * collapsed position.
     */
    private boolean isPanelUnder(float y) {
        View panel = getPanel();
        return paneVisible && panel != null && panel.getVisibility() == VISIBLE
                && y >= panel.getTop() + panel.getTranslationY();
    }

    /**
     * Whether a drag that starts at y moves the panel rather than scrolling inside it.
     */
    private boolean isDragAllowed(float y, float dy) {
        if (dy < 0) {
            // Up: the panel goes up until it is expanded.
            return slideOffset < 1f;
        }
        // Down: while expanded, the scrollable view scrolls back to its top first, unless the drag
        // starts on its handle part.
        if (slideOffset <= 0f) {
            return false;
        }
        View panel = getPanel();
        // The handle strip is measured from the panel's shown top, not from the scrollable view's
        // top.
        boolean onHandle = panel != null && y < panel.getTop() + panel.getTranslationY() + scrollableViewOffset;
        // canScrollVertically(-1) is true while the view can still scroll up, i.e. is not at its
        // top.
        return onHandle || scrollableView == null || !ViewCompat.canScrollVertically(scrollableView, -1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Kept even when the touch misses the panel, because onTouchEvent decides from it
                // too.
                downY = ev.getY();
                downSlideOffset = slideOffset;
                isDragging = false;
                if (!isPanelUnder(downY)) {
                    return false;
                }
                // Lets a finger catch the panel mid-animation.
                cancelSettle();
                resetVelocityTracker();
                velocityTracker.addMovement(ev);
                // Without touch events for the panel's children, the layout takes every touch on
                // the panel itself.
                return !enableDragViewTouchEvents;
            case MotionEvent.ACTION_MOVE:
                // Decided once per gesture, from the first movement past the slop.
                if (!isDragging && isPanelUnder(downY)) {
                    float dy = ev.getY() - downY;
                    if (Math.abs(dy) > touchSlop && isDragAllowed(downY, dy)) {
                        isDragging = true;
                        // Measured from here on, so the panel does not jump by the slop distance.
                        downY = ev.getY();
                        downSlideOffset = slideOffset;
                    }
                }
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                }
                // Returning true takes the rest of the gesture from the children, which get
                // ACTION_CANCEL.
                return isDragging;
            default:
                return isDragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A gesture that began outside the panel is left alone. Returning false on ACTION_DOWN
        // means no more of its events arrive here.
        if (!isPanelUnder(downY) && !isDragging) {
            return false;
        }
        if (velocityTracker == null) {
            resetVelocityTracker();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the touch.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                // Here any direction past the slop starts a drag; isDragAllowed is not asked.
                if (!isDragging && Math.abs(dy) > touchSlop) {
                    isDragging = true;
                    downY = ev.getY();
                    downSlideOffset = slideOffset;
                    dy = 0;
                }
                int slideRange = getSlideRange();
                if (isDragging && slideRange > 0) {
                    // Moving the finger down lowers the offset. With range 680, moving 340 px up
                    // from 0 gives 0.5.
                    setSlideOffset(downSlideOffset - dy / slideRange);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (isDragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    // In pixels per second. Negative means upward, which expands.
                    float velocity = velocityTracker.getYVelocity();
                    float target;
                    if (Math.abs(velocity) > minFlingVelocity) {
                        target = velocity < 0 ? 1f : 0f;
                    } else {
                        // A slow release goes to the nearer end; exactly half way expands.
                        target = slideOffset >= 0.5f ? 1f : 0f;
                    }
                    settleTo(target);
                }
                isDragging = false;
                // Released here; the next gesture obtains a new one.
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            }
            default:
                return true;
        }
    }

    private void resetVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = VelocityTracker.obtain();
    }

    private void cancelSettle() {
        if (settleAnimator != null) {
            settleAnimator.cancel();
            settleAnimator = null;
        }
    }

    private void settleTo(final float target) {
        cancelSettle();
        // Already there: no animation, but the state and listener are still updated.
        if (slideOffset == target) {
            onSettled(target);
            return;
        }
        settleAnimator = ValueAnimator.ofFloat(slideOffset, target);
        settleAnimator.setDuration(SETTLE_DURATION_MS);
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setSlideOffset((Float) animation.getAnimatedValue());
            }
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after a cancel too. The flag keeps a cancelled
            // settle from reporting a state it never reached.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    onSettled(target);
                }
            }
        });
        settleAnimator.start();
    }

    private void onSettled(float target) {
        SlideState newState = target >= 1f ? SlideState.EXPANDED : SlideState.COLLAPSED;
        // Listeners hear only of real changes.
        boolean changed = newState != slideState;
        slideState = newState;
        View panel = getPanel();
        if (changed && panelSlideListener != null && panel != null) {
            if (newState == SlideState.EXPANDED) {
                panelSlideListener.onPanelExpanded(panel);
            } else {
                panelSlideListener.onPanelCollapsed(panel);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops updates to a view that is no longer shown.
        cancelSettle();
        super.onDetachedFromWindow();
    }
}
