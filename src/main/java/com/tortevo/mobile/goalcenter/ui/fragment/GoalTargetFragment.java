/*
 * Wizard page for the weekly goal target, which the user either picks from a list of preset
 * buttons or types into a custom field. updateTargetSelection rebuilds the preset list, labels,
 * input type and length filters from pageData's goal type and metric set; it runs on resume and on
 * every page data update. A preset tap stores its value directly. A custom entry goes through the
 * next button: time text in hh:mm form is first turned into minutes, and the value is then
 * validated for the goal type before it is stored. Both paths call updatePageInfo and send an
 * analytics event that differs for preset and custom choices.
 */
package com.tortevo.mobile.goalcenter.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.Goal;
import com.tortevo.mobile.core.model.metrics.MetricSet;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FailureInfo;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.GoalUtils;
import com.tortevo.mobile.core.util.KeyboardUtils;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.core.util.TimeInputFilter;
import com.tortevo.mobile.goalcenter.model.GoalWizardPageData;
import com.tortevo.mobile.goalcenter.ui.widget.GoalWizardButton;

public class GoalTargetFragment extends BaseGoalWizardFragment {

    /**
     * Typed workout counts are held to a single character.
     */
    private static final InputFilter[] INPUT_FILTER_WORKOUTS_LENGTH = {
            new InputFilter.LengthFilter(1),
        };

    private static final InputFilter[] INPUT_FILTER_CALORIES_LENGTH = {
            new InputFilter.LengthFilter(4),
    };

    private static final InputFilter[] INPUT_FILTER_DISTANCE_LENGTH = {
            new InputFilter.LengthFilter(3),
    };

    /**
     * Five characters fit hh:mm, matching the length check in checkValidTimeTargetText.
     */
    private static final InputFilter[] INPUT_FILTER_TIME= {
            new InputFilter.LengthFilter(5),
            new TimeInputFilter(),
    };

    /**
     * Preset targets for the current type and metric set, one per button.
     */
    private int targetValues[];

    private LinearLayout rootLayout;
    private EditText goalTargetEdit;
    private TextView goalTargetText;
    private Button nextButton;

    /**
     * Builds the custom-entry event, where customTargetValue is the text as stored, which for time
     * is already minutes. Distance events also record imperial or metric units, and a goal type
     * other than the four listed yields null.
     */
    private static AnalyticsEvent generateAnalyticsEvent(Context context, Goal.GoalType goalType, String customTargetValue, MetricSet metricSet) {
        return goalType == Goal.GoalType.TIME ? AnalyticsEvent.Type.GOAL_WIZARD_TIME_CUSTOM_SELECTED.newEvent()
                .addParam(context.getString(R.string.analytics_param_goal_time), customTargetValue) :
                goalType == Goal.GoalType.DISTANCE ? AnalyticsEvent.Type.GOAL_WIZARD_DISTANCE_CUSTOM_SELECTED.newEvent()
                        .addParam(context.getString(R.string.analytics_param_goal_distance), customTargetValue)
                        .addParam(context.getString(R.string.analytics_param_goal_units), context.getString(
                                (metricSet == MetricSet.IMPERIAL) ?
                                        R.string.analytics_param_value_imperial :
                                        R.string.analytics_param_value_metric)) :
                goalType == Goal.GoalType.WORKOUT ? AnalyticsEvent.Type.GOAL_WIZARD_WORKOUTS_CUSTOM_SELECTED.newEvent()
                        .addParam(context.getString(R.string.analytics_param_goal_number_of_workouts), customTargetValue) :
                goalType == Goal.GoalType.CALORIES ? AnalyticsEvent.Type.GOAL_WIZARD_CALORIES_CUSTOM_SELECTED.newEvent()
                        .addParam(context.getString(R.string.analytics_param_goal_number_of_calories), customTargetValue) : null;
    }

    public static GoalTargetFragment newInstance() {
        GoalTargetFragment pane = new GoalTargetFragment();
        return pane;
    }

    @Override
    protected int getPageNumber() {
        return 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_goal_target, container, false);
        rootLayout = (LinearLayout)rootView.findViewById(R.id.ll_buttons_root);
        goalTargetEdit = (EditText)rootView.findViewById(R.id.et_goal_target);
        goalTargetText = (TextView)rootView.findViewById(R.id.tv_goal_target);
        nextButton = (Button)rootView.findViewById(R.id.bt_next);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String inputText = goalTargetEdit.getText().toString();
                String targetText = inputText;
                // Only time entries are reshaped; other types pass their typed text unchanged to
                // validation.
                if (pageData.getGoalType() == Goal.GoalType.TIME) {
                    if (checkValidTimeTargetText(targetText)) {
                        // "hh:mm" is converted to a total number of minutes
                        targetText = targetText.replace(":", "");
                        // Example: "01:30" becomes "0130", giving hours 1 and minutes 30, so
                        // 1*60+30 = 90 minutes. This relies on the five-character check above, so
                        // that the first two and last two digits are hours and minutes.
                        int hours = Integer.parseInt(targetText.substring(0, 2));
                        int minutes = Integer.parseInt(targetText.substring(2, 4));
                        minutes = hours*60 + minutes;
                        targetText = Integer.toString(minutes);
                        updateGoalTarget(targetText);
                    }
                } else {
                    updateGoalTarget(targetText);
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Input is cleared on each resume, so earlier typed text does not carry over.
        clearInput();
        if (pageData != null) {
            updateTargetSelection();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isResumed() guards against calls made before the view exists, since goalTargetEdit is
        // only set in onCreateView.
        if (isResumed()) {
            clearInput();
        }
    }

    @Override
    public void onPageDataUpdated(GoalWizardPageData pageData) {
        super.onPageDataUpdated(pageData);

        updateTargetSelection();
    }

    private boolean checkValidTimeTargetText(String targetText) {
        // Only the length is checked here, exactly five characters; the content is left to the
        // input filters and the later validator.
        boolean res = targetText != null && targetText.length() == 5;
        if (!res) {
            Toast.makeText(getActivity(), getString(R.string.error_time_target_format), Toast.LENGTH_LONG).show();
        }
        return res;
    }

    private void updateGoalTarget(String targetText) {
        // The text is cleared and stored only after it passes validation; on failure the typed
        // text stays in the field for correction.
        if (validateInput(targetText)) {
            clearInput();
            // Integer.parseInt gives the stored number; for time this is minutes, e.g. 90.
            pageData.setGoalTarget(Integer.parseInt(targetText));
            updatePageInfo();
            TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(generateAnalyticsEvent(
                    getActivity(),
                    pageData.getGoalType(),
                    targetText,
                    pageData.getMetricSet()
            ));
        }
    }

    private void updateTargetSelection() {
        // The labels below are built to match these values by index, so titleValues, titleTargets
        // and targetValues must line up.
        targetValues = GoalUtils.targetSelectionsForType(pageData.getGoalType(), pageData.getMetricSet());
        String[] titleValues = new String[targetValues.length];
        String[] titleTargets = new String[targetValues.length];
        int i;
        if (pageData.getGoalType() == Goal.GoalType.TIME) {
            // For time, labels come from a string array instead of the values. titleTargets is
            // sized from targetValues and the button loop reads titleValues by targetValues index,
            // so the array must have exactly as many entries as targetValues.
            titleValues = getResources().getStringArray(R.array.goal_target_time);
            for (i = 0; i < titleValues.length; i++) {
                titleTargets[i] = getString(R.string.per_week, "");
            }
        } else {
            for (i = 0; i < targetValues.length; i++) {
                titleValues[i] = StringUtils.formatDouble(targetValues[i]);
                final String target;
                // A value of 1 uses the singular form from targetNameForTypeSingleNoValue, and
                // every other value the plural form.
                if (targetValues[i] == 1) {
                    target = GoalUtils.targetNameForTypeSingleNoValue(getActivity(), pageData.getGoalType(), pageData.getMetricSet());
                } else {
                    target = GoalUtils.targetNameForType(getActivity(), pageData.getGoalType(), pageData.getMetricSet());
                }
                titleTargets[i] = getString(R.string.per_week, target);
            }
        }

        // Removing the old buttons first keeps repeated calls from stacking a second set.
        rootLayout.removeAllViews();

        for (i = 0; i < targetValues.length; i++) {
            GoalWizardButton targetButton = new GoalWizardButton(getActivity());
            targetButton.setValueText(titleValues[i]);
            targetButton.setTitleText(titleTargets[i]);
            targetButton.setOnClickListener(new GoalTargetButtonClickListener(targetValues[i]));

            rootLayout.addView(targetButton);
        }

        if (pageData.getGoalType() == Goal.GoalType.TIME) {
            // Time uses an empty unit, matching the preset time labels built above.
            goalTargetText.setText(getString(R.string.per_week, ""));
        } else {
            goalTargetText.setText(getString(R.string.per_week,
                    GoalUtils.targetNameForType(getActivity(), pageData.getGoalType(), pageData.getMetricSet())));
        }

        // Keyboard type and filters follow the goal type; any other type falls back to the calorie
        // settings.
        switch (pageData.getGoalType()) {
            case TIME:
                goalTargetEdit.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_TIME);
                goalTargetEdit.setFilters(INPUT_FILTER_TIME);
                break;
            case CALORIES:
                goalTargetEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                goalTargetEdit.setFilters(INPUT_FILTER_CALORIES_LENGTH);
                break;
            case DISTANCE:
                goalTargetEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                goalTargetEdit.setFilters(INPUT_FILTER_DISTANCE_LENGTH);
                break;
            case WORKOUT:
                goalTargetEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                goalTargetEdit.setFilters(INPUT_FILTER_WORKOUTS_LENGTH);
                break;
            default:
                goalTargetEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                goalTargetEdit.setFilters(INPUT_FILTER_CALORIES_LENGTH);
                break;
        }
    }

    private boolean validateInput(String targetText) {
        boolean valid = false;
        // With no pageData, the input is treated as invalid and nothing is shown.
        if (pageData != null) {
            // The keyboard is hidden before validating, whether or not the check passes.
            KeyboardUtils.hideSoftInput(goalTargetEdit);
            FieldValidator validator = GoalUtils.goalTargetValidatorForType(pageData.getGoalType(), pageData.getMetricSet());
            try {
                String fieldname = pageData.getGoalType().getGoalType();
                // check signals a failed constraint by throwing ConstraintSatisfactionException,
                // so valid is set only when it returns normally.
                validator.check(fieldname, targetText);
                valid = true;
            } catch (ConstraintSatisfactionException e) {
                String errMsg;
                // Time gets a fixed message because the checked text is the converted minute
                // count, not what the user typed.
                if (pageData.getGoalType() == Goal.GoalType.TIME) {
                    errMsg = getString(R.string.error_time_target_validation);
                } else {
                    errMsg = FailureInfo.getUserFriendlyMessage(e, getActivity());
                }

                Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
            }
        }

        return valid;
    }

    private void clearInput() {
        goalTargetEdit.setText("");
    }

    private class GoalTargetButtonClickListener implements View.OnClickListener {
        private final int goalTarget;

        public GoalTargetButtonClickListener(int goalTarget) {
            this.goalTarget = goalTarget;
        }

        @Override
        public void onClick(View v) {
            // Clears any half-typed custom value so the field does not disagree with the picked
            // preset.
            clearInput();
            pageData.setGoalTarget(goalTarget);
            updatePageInfo();
            TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(generateAnalyticsEvent(
                getActivity(),
                pageData.getGoalType(),
                goalTarget,
                pageData.getMetricSet()
            ));
        }

        /**
         * Uses the same branching as the static custom-entry builder, but with the preset's int
         * value and the non-custom event types; it returns null for other goal types.
         */
        private AnalyticsEvent generateAnalyticsEvent(Context context, Goal.GoalType goalType, int value, MetricSet metricSet) {
            return goalType == Goal.GoalType.TIME ? AnalyticsEvent.Type.GOAL_WIZARD_TIME_SELECTED.newEvent()
                    .addParam(context.getString(R.string.analytics_param_goal_time), value) :
                    goalType == Goal.GoalType.DISTANCE ? AnalyticsEvent.Type.GOAL_WIZARD_DISTANCE_SELECTED.newEvent()
                            .addParam(context.getString(R.string.analytics_param_goal_distance), value)
                            .addParam(context.getString(R.string.analytics_param_goal_units), context.getString(
                                    (metricSet == MetricSet.IMPERIAL) ?
                                            R.string.analytics_param_value_imperial :
                                            R.string.analytics_param_value_metric)) :
                    goalType == Goal.GoalType.WORKOUT ? AnalyticsEvent.Type.GOAL_WIZARD_WORKOUTS_SELECTED.newEvent()
                            .addParam(context.getString(R.string.analytics_param_goal_number_of_workouts), value) :
                    goalType == Goal.GoalType.CALORIES ? AnalyticsEvent.Type.GOAL_WIZARD_CALORIES_SELECTED.newEvent()
                            .addParam(context.getString(R.string.analytics_param_goal_number_of_calories), value) : null;
        }
    }
}
