/*
 * First wizard page, where the user picks what a goal measures: workouts, calories, time or
 * distance. Each button gets its own click listener holding one goal type, and a tap stores that
 * type in pageData and calls updatePageInfo. The later target and name pages read this type back
 * from pageData to choose presets, input rules and the default name.
 */
package com.tortevo.mobile.goalcenter.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Goal;

public class GoalTypeFragment extends BaseGoalWizardFragment {

    public static final String FRAGMENT_TAG = "fragment_goal_type";

    private Button typeWorkoutsButton;
    private Button typeCaloriesButton;
    private Button typeTimeButton;
    private Button typeDistanceButton;

    public static GoalTypeFragment newInstance() {
        GoalTypeFragment pane = new GoalTypeFragment();
        return pane;
    }

    @Override
    protected int getPageNumber() {
        // Page index 0, the first of the four wizard pages here.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_goal_type, container, false);

        typeWorkoutsButton = (Button)rootView.findViewById(R.id.bt_type_workouts);
        typeCaloriesButton = (Button)rootView.findViewById(R.id.bt_type_calories);
        typeTimeButton = (Button)rootView.findViewById(R.id.bt_type_time);
        typeDistanceButton = (Button)rootView.findViewById(R.id.bt_type_distance);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each button is bound to one fixed type, so changing a mapping changes what gets stored
        // in pageData.
        typeWorkoutsButton.setOnClickListener(new GoalTypeButtonClickListener(Goal.GoalType.WORKOUT));
        typeCaloriesButton.setOnClickListener(new GoalTypeButtonClickListener(Goal.GoalType.CALORIES));
        typeTimeButton.setOnClickListener(new GoalTypeButtonClickListener(Goal.GoalType.TIME));
        typeDistanceButton.setOnClickListener(new GoalTypeButtonClickListener(Goal.GoalType.DISTANCE));
    }

    private class GoalTypeButtonClickListener implements View.OnClickListener {
        private final Goal.GoalType goalType;

        public GoalTypeButtonClickListener(Goal.GoalType goalType) {
            this.goalType = goalType;
        }

        @Override
        public void onClick(View v) {
            // Unlike the period and target pages, no analytics event is sent for the type choice.
            pageData.setGoalType(goalType);
            updatePageInfo();
        }
    }
}
