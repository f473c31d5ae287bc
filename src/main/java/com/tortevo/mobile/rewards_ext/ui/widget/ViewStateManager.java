package com.tortevo.mobile.rewards_ext.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * View has two possible states - activated and deactivated. In each of this states there are
 * different appearance of view. Each of them correspond to different views with normal and active attributes
 *
 * View - which appearance should be changed using animations, etc.
 * ActiveView - view, that should be shown when state is active
 * NormalView - view, that should be shown when state is not active
 * <V> - class extending {@link View}
 */
public class ViewStateManager<V extends View> {
    /**
     * Duration in milliseconds shared by both the activate and deactivate animations.
     */
    private static final int ACTIVATE_ANIMATION_DURATION = 300;
    V normalView;
    V activeView;

    public ViewStateManager(V normalView, V activeView) {
        this.normalView = normalView;
        this.activeView = activeView;
    }

    /**
     * Switch state to - activated
     */
    public void activate() {
        // Switches instantly with no animation; only alpha changes, so both views keep their
        // visibility and layout space.
        normalView.setAlpha(0);
        activeView.setAlpha(1);
    }

    /**
     * Switch state to - deactivated
     */
    public void deactivate() {
        normalView.setAlpha(1);
        activeView.setAlpha(0);
    }

    /**
     * Run animations for switching state to - activated
     */
    public void startActivateAnimation() {
        // Both fades start together and run the same duration, so the two views cross-fade; each
        // animates from its current alpha, so a switch interrupted midway continues from where it
        // is.
        Animator animatorHide = ObjectAnimator.ofFloat(normalView, View.ALPHA, 0).setDuration(ACTIVATE_ANIMATION_DURATION);
        Animator animatorAppear = ObjectAnimator.ofFloat(activeView, View.ALPHA, 1).setDuration(ACTIVATE_ANIMATION_DURATION);
        animatorHide.start();
        animatorAppear.start();
    }

    /**
     * Run animations for switching state to - deactivated
     */
    public void startDeactivateAnimation() {
        Animator animatorHide = ObjectAnimator.ofFloat(activeView, View.ALPHA, 0).setDuration(ACTIVATE_ANIMATION_DURATION);
        Animator animatorAppear = ObjectAnimator.ofFloat(normalView, View.ALPHA, 1).setDuration(ACTIVATE_ANIMATION_DURATION);
        animatorHide.start();
        animatorAppear.start();
    }
}
