package com.tortevo.mobile.goalcenter.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the goal wizard's steps; which steps can be reached is decided by its adapter.
 */
public class ViewPagerGoalWizard extends ViewPager {

    /**
     * Both constructors only pass through. Layout inflation uses the (Context, AttributeSet) one.
     */
    public ViewPagerGoalWizard(Context context) {
        super(context);
    }

    public ViewPagerGoalWizard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
