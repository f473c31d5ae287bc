/*
 * Final wizard page: it lets the user name the goal and then launches goal creation. Whenever the
 * page resumes or its page data changes, the name field is filled with a default built from the
 * goal type, the target times the period, and the metric set. A text watcher copies every edit
 * into pageData, so the create button checks pageData rather than the field. Creation runs as a
 * CreateGoalTask, and its start and finish events reach the listeners only between onResume and
 * onPause. When it finishes, the goal center screen opens and this activity closes.
 */
package com.tortevo.mobile.goalcenter.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.Goal;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.GoalUtils;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.goalcenter.model.GoalWizardPageData;
import com.tortevo.mobile.goalcenter.task.CreateGoalTask;

public class GoalNameFragment extends BaseGoalWizardFragment implements TaskListener {

    public static final String FRAGMENT_TAG = "fragment_goal_name";

    private Goal.GoalType goalType;
    private String defaultGoalName;

    private EditText goalNameEdit;
    private Button createGoalButton;

    protected Toast mToast;

    /**
     * Both handlers cast the host activity to BaseActivity, so this fragment must sit in one. The
     * listeners are registered in onResume and unregistered in onPause, so task events that arrive
     * while paused are not handled here.
     */
    private final EventBusListener[] tasksListeners = new EventBusListener[] {
            new CreateGoalTask.Listener() {
                @Override
                public void onEventMainThread(CreateGoalTask.StartedEvent event) {
                    ((BaseActivity)getActivity()).showProgress(R.string.progress_create_goal);
                }

                @Override
                public void onEventMainThread(CreateGoalTask.FinishedEvent event) {
                    ((BaseActivity)getActivity()).hideProgress();
                    Intent intent = FeatureIntentHelper.getIntentByFeatureTypeOrId(getActivity(), "goalCenter");
                    // CLEAR_TOP with SINGLE_TOP reuses an existing goal center instance in the
                    // task and drops the activities above it, instead of stacking a new one on top
                    // of the wizard.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    getActivity().finish();
                }
            }
    };

    public static GoalNameFragment newInstance() {
        return new GoalNameFragment();
    }

    @Override
    protected int getPageNumber() {
        // Page index 3; the type, target and period pages report 0, 1 and 2.
        return 3;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_goal_name, container, false);

        goalNameEdit = (EditText)rootView.findViewById(R.id.et_goal_name);
        createGoalButton = (Button)rootView.findViewById(R.id.bt_create_goal);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        goalNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Storing is skipped while pageData is not yet set. The setText call in
                // updateGoalDefaultName also passes through here, so the default name becomes the
                // stored name until the user edits it.
                if (pageData != null && s != null)
                    pageData.setGoalName(s.toString());
            }
        });

        createGoalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When StringUtils.isTrimmedEmpty judges the stored name empty, a toast asks for a
                // name instead of creating the goal.
                if (! StringUtils.isTrimmedEmpty(pageData.getGoalName())) {
                    createGoal();
                } else {
                    final int msgId = R.string.enter_goal;
                    showToast(msgId);
                }
            }
        });
    }

    private void showToast(int msgId) {
        // One Toast is reused, so repeated taps replace the text of the shown message rather than
        // queueing new toasts.
        if (mToast == null) {
            mToast = Toast.makeText(getActivity(), msgId, Toast.LENGTH_LONG);
        } else {
            mToast.setText(msgId);
        }
        mToast.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        EventBusManager.getInstance().registerListeners(getEventBusListeners());

        // Every resume rebuilds the default name and writes it into the field, replacing any text
        // typed earlier.
        if (pageData != null) {
            goalType = pageData.getGoalType();
            updateGoalDefaultName();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        EventBusManager.getInstance().unregisterListeners(getEventBusListeners());
    }

    @Override
    public void onPageDataUpdated(GoalWizardPageData pageData) {
        super.onPageDataUpdated(pageData);

        goalType = pageData.getGoalType();
        updateGoalDefaultName();
    }

    private void updateGoalDefaultName() {
        if (goalType != null) {
            // This is the total target over the whole period, e.g. a target of 3 per week with a
            // period of 4 weeks gives 12.
            int goalTarget = pageData.getGoalTarget()*pageData.getGoalPeriod();
            defaultGoalName = GoalUtils.goalDefaultName(getActivity(), goalType, goalTarget, pageData.getMetricSet());
            goalNameEdit.setText(defaultGoalName);
        }
    }

    private void createGoal() {
        TaskLauncher.initTask(getActivity(), new CreateGoalTask(pageData), true).launch();

        // Analytics is sent only when a suggested name existed and the submitted name differs from
        // it, so a kept suggestion sends nothing.
        if (!TextUtils.isEmpty(defaultGoalName) && !defaultGoalName.equals(pageData.getGoalName())) {
            TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(
                    AnalyticsEvent.Type.GOAL_WIZARD_NAME_ENTERED.newEvent()
                    .addParam(getString(R.string.analytics_param_goal_suggested_name), defaultGoalName)
                    .addParam(getString(R.string.analytics_param_goal_submitted_name), pageData.getGoalName()));
        }
    }

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        return tasksListeners;
    }
}
