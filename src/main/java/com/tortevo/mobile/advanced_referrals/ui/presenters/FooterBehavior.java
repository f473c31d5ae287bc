package com.tortevo.mobile.advanced_referrals.ui.presenters;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * Scrolling behavior of the referral pages under the app bar that also keeps a footer view (the
 * invite button) in sight: while the app bar is expanded the page reaches below the screen, so the
 * footer is lifted by as much as the app bar shows beyond the given offset.
 */
public class FooterBehavior extends AppBarLayout.ScrollingViewBehavior {

    private View footerView;
    private int offset;

    public FooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFooterView(View footerView, int offset) {
        this.footerView = footerView;
        this.offset = offset;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The base behavior still places the page; its result is returned unchanged.
        boolean changed = super.onDependentViewChanged(parent, child, dependency);
        // Nothing moves until setFooterView is called.
        if (footerView != null && dependency instanceof AppBarLayout) {
            // With offset 200 and the app bar bottom at 300, the footer moves up 100 px; at bottom
            // 200 it sits in place.
            footerView.setTranslationY(offset - dependency.getBottom());
        }
        return changed;
    }
}
