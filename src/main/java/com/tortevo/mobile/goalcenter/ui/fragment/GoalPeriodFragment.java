/*
 * Wizard page for choosing how many weeks a goal runs. Four fixed buttons offer 1 to 4 weeks, and
 * each has its own click listener carrying its week count. A tap writes that count into pageData
 * as the goal period, then calls updatePageInfo and sends an analytics event with the chosen
 * count. None of the choices depend on page data.
 */
package com.tortevo.mobile.goalcenter.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.goalcenter.model.GoalWizardPageData;
import com.tortevo.mobile.goalcenter.ui.widget.GoalWizardButton;

public class GoalPeriodFragment extends BaseGoalWizardFragment {

    public static final String FRAGMENT_TAG = "fragment_goal_period";

    private GoalWizardButton period1WeekButton;
    private GoalWizardButton period2WeeksButton;
    private GoalWizardButton period3WeeksButton;
    private GoalWizardButton period4WeeksButton;

    public static GoalPeriodFragment newInstance() {
        GoalPeriodFragment pane = new GoalPeriodFragment();
        return pane;
    }

    @Override
    protected int getPageNumber() {
        // Page index 2, between the target page (1) and the name page (3).
        return 2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_goal_period, container, false);

        period1WeekButton = (GoalWizardButton)rootView.findViewById(R.id.bt_period_1_week);
        period2WeeksButton = (GoalWizardButton)rootView.findViewById(R.id.bt_period_2_weeks);
        period3WeeksButton = (GoalWizardButton)rootView.findViewById(R.id.bt_period_3_weeks);
        period4WeeksButton = (GoalWizardButton)rootView.findViewById(R.id.bt_period_4_weeks);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Value and label are set separately, and only the 1-week button uses the singular week
        // label.
        period1WeekButton.setValueText("1");
        period1WeekButton.setTitleText(getString(R.string.goal_period_week_single));
        period2WeeksButton.setValueText("2");
        period2WeeksButton.setTitleText(getString(R.string.goal_period_week_plural));
        period3WeeksButton.setValueText("3");
        period3WeeksButton.setTitleText(getString(R.string.goal_period_week_plural));
        period4WeeksButton.setValueText("4");
        period4WeeksButton.setTitleText(getString(R.string.goal_period_week_plural));

        // Each listener's number is what ends up in pageData, so the labels above and these
        // arguments must be kept in step.
        period1WeekButton.setOnClickListener(new GoalPeriodButtonClickListener(1));
        period2WeeksButton.setOnClickListener(new GoalPeriodButtonClickListener(2));
        period3WeeksButton.setOnClickListener(new GoalPeriodButtonClickListener(3));
        period4WeeksButton.setOnClickListener(new GoalPeriodButtonClickListener(4));

    }

    @Override
    public void onPageDataUpdated(GoalWizardPageData pageData) {
        // Adds nothing to the base handling, since the buttons here are the same for every goal
        // type.
        super.onPageDataUpdated(pageData);
    }

    private class GoalPeriodButtonClickListener implements View.OnClickListener {
        private final int goalPeriod;

        public GoalPeriodButtonClickListener(int goalPeriod) {
            this.goalPeriod = goalPeriod;
        }

        @Override
        public void onClick(View v) {
            // The name page multiplies this period by the weekly target to build its default name,
            // e.g. period 2 with target 5 gives 10.
            pageData.setGoalPeriod(goalPeriod);
            updatePageInfo();
            TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.GOAL_WIZARD_PERIOD_SELECTED.newEvent().addParam(
                    getString(R.string.analytics_param_goal_period), goalPeriod
            ));
        }
    }
}
