/*
 * Supplies the wizard's four page fragments in a fixed order and limits how many the pager can see
 * through a cut-off index. The count is cutOffPage + 1, capped at WIZARD_PAGES_COUNT, so pages
 * after the cut-off do not exist in the pager until the activity raises it. setCutOffPage notifies
 * the change so the pager reads the new count.
 */
package com.tortevo.mobile.goalcenter.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tortevo.mobile.goalcenter.ui.fragment.BaseGoalWizardFragment;
import com.tortevo.mobile.goalcenter.ui.fragment.GoalNameFragment;
import com.tortevo.mobile.goalcenter.ui.fragment.GoalPeriodFragment;
import com.tortevo.mobile.goalcenter.ui.fragment.GoalTargetFragment;
import com.tortevo.mobile.goalcenter.ui.fragment.GoalTypeFragment;

public class GoalWizardPagerAdapter extends FragmentPagerAdapter {

    /**
     * These positions also index the activity's title array and the step strip.
     */
    public final static int POSITION_GOAL_TYPE = 0;
    public final static int POSITION_GOAL_TARGET = 1;
    public final static int POSITION_GOAL_PERIOD = 2;
    public final static int POSITION_GOAL_NAME = 3;

    public final static int WIZARD_PAGES_COUNT = 4;

    /**
     * Starting at 0 makes only the goal type page reachable at first.
     */
    private int cutOffPage = 0;

    public GoalWizardPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BaseGoalWizardFragment item;
        switch (position) {
            case POSITION_GOAL_TARGET:
                item = GoalTargetFragment.newInstance();
                break;

            case POSITION_GOAL_TYPE:
                item = GoalTypeFragment.newInstance();
                break;

            case POSITION_GOAL_PERIOD:
                item = GoalPeriodFragment.newInstance();
                break;

            case POSITION_GOAL_NAME:
                item = GoalNameFragment.newInstance();
                break;

            // A position outside 0 to 3 yields null.
            default:
                item = null;
        }
        return item;
    }

    @Override
    public int getCount() {
        // A cut-off of 2 gives 3 pages, while a cut-off of 4 gives min(5, 4) = 4.
        return cutOffPage + 1 <= WIZARD_PAGES_COUNT ? cutOffPage + 1 : WIZARD_PAGES_COUNT;
    }

    public void setCutOffPage(int cutOffPage) {
        this.cutOffPage = cutOffPage;
        // Without this notification the pager would keep its old page count.
        notifyDataSetChanged();
    }

    public int getCutOffPage() {
        return cutOffPage;
    }
}
