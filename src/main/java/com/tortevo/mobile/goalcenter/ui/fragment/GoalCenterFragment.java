/*
 * Shows the stored active goal and starts the goal tasks from its buttons. A GoalLoader reads the
 * goal from local storage and reloads when the goal or dashboard-stats content changes.
 * postLoadDataTask launches LoadGoalAndStats to refresh that storage, and the buttons launch
 * DeleteGoalTask or RestartExtendGoalTask with the current goal's id. The three task listeners are
 * handed to the base class through getEventBusListeners: load events go to loadDataStarted and
 * loadDataFinished, while delete, restart and extend events go to the saving-progress handlers.
 * The inherited item field holds the goal the click handlers act on.
 */
package com.tortevo.mobile.goalcenter.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Goal;
import com.tortevo.mobile.core.model.metrics.MetricSet;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.GoalCenterStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.dialog.AlertDialogFragment;
import com.tortevo.mobile.core.ui.dialog.ExtendGoalDialog;
import com.tortevo.mobile.core.ui.fragment.ItemFragment;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.core.util.GoalUtils;
import com.tortevo.mobile.goalcenter.task.DeleteGoalTask;
import com.tortevo.mobile.goalcenter.task.LoadGoalAndStats;
import com.tortevo.mobile.goalcenter.task.RestartExtendGoalTask;
import com.tortevo.mobile.goalcenter.ui.GoalWizardActivity;
import com.tortevo.mobile.goalcenter.ui.widget.GoalProgressBar;

/**
 * The user's active goal: its target, progress and days left, with actions to extend, restart or
 * delete it, or to create a new one. Creating a goal while one is active asks first, through an
 * AlertDialogFragment tagged "dialog_fragment_confirmation" that the activity answers.
 */
public class GoalCenterFragment extends ItemFragment<Goal> {

    /**
     * This must match the tag the activity uses to find and answer the confirmation dialog.
     */
    private static final String CONFIRMATION_DIALOG_TAG = "dialog_fragment_confirmation";

    private TextView nameView;
    private TextView targetView;
    private TextView percentView;
    private TextView daysLeftView;
    private GoalProgressBar progressBar;
    private Button extendButton;
    private Button restartButton;
    private Button deleteButton;

    /**
     * There is one listener per task type. Delete and restart/extend share the same started and
     * finished handling, so both show the same saving progress and error check.
     */
    private final EventBusListener[] eventBusListeners = new EventBusListener[] {
            new LoadGoalAndStats.Listener() {
                @Override
                public void onEventMainThread(LoadGoalAndStats.StartedEvent event) {
                    loadDataStarted();
                }

                @Override
                public void onEventMainThread(LoadGoalAndStats.FinishedEvent event) {
                    loadDataFinished(event);
                }
            },
            new DeleteGoalTask.Listener() {
                @Override
                public void onEventMainThread(DeleteGoalTask.StartedEvent event) {
                    sendDataStarted();
                }

                @Override
                public void onEventMainThread(DeleteGoalTask.FinishedEvent event) {
                    sendDataFinished(event);
                }
            },
            new RestartExtendGoalTask.Listener() {
                @Override
                public void onEventMainThread(RestartExtendGoalTask.StartedEvent event) {
                    sendDataStarted();
                }

                @Override
                public void onEventMainThread(RestartExtendGoalTask.FinishedEvent event) {
                    sendDataFinished(event);
                }
            }
    };

    public static GoalCenterFragment newInstance() {
        return new GoalCenterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound in onViewCreated, after the base class's own onViewCreated has run, not
        // here.
        return inflater.inflate(R.layout.fragment_goal_center, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // This is called first so the base class's view setup runs before the fields and listeners
        // below are bound.
        super.onViewCreated(view, savedInstanceState);
        nameView = (TextView) view.findViewById(R.id.tv_goal_center_name);
        targetView = (TextView) view.findViewById(R.id.tv_goal_center_target);
        percentView = (TextView) view.findViewById(R.id.tv_goal_center_percent);
        daysLeftView = (TextView) view.findViewById(R.id.tv_goal_center_days_left);
        progressBar = (GoalProgressBar) view.findViewById(R.id.gpb_goal_center_progress);
        extendButton = (Button) view.findViewById(R.id.bt_goal_center_extend);
        restartButton = (Button) view.findViewById(R.id.bt_goal_center_restart);
        deleteButton = (Button) view.findViewById(R.id.bt_goal_center_delete);

        view.findViewById(R.id.bt_goal_center_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an active goal the wizard is not opened directly; the replace confirmation
                // is shown and the activity answers it.
                if (hasItem()) {
                    AlertDialogFragment.newInstance(getActivity(), R.string.goal_center_replace_title, R.string.goal_center_replace_message)
                            .show(getFragmentManager(), CONFIRMATION_DIALOG_TAG);
                } else {
                    openGoalWizard();
                }
            }
        });
        extendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExtendDialog();
            }
        });
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The one-argument task form is used by the restart button; the extend dialog uses
                // the form that takes the selected value.
                TaskLauncher.initTask(getActivity(), new RestartExtendGoalTask(item.getId())).launch();
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goal id is read at click time, so it targets the goal shown at that moment.
                TaskLauncher.initTask(getActivity(), new DeleteGoalTask(item.getId())).launch();
            }
        });
    }

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        // The same array instance is returned on every call, so the base class always sees the
        // same listener objects.
        return eventBusListeners;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The visible hint is set again on every resume, not only when it is first shown.
        setUserVisibleHint(true);
    }

    @Override
    public Loader<Goal> onCreateLoader(int id, Bundle args) {
        // The loader id and args are ignored because this fragment has one loader, the stored
        // goal.
        return new GoalLoader(this);
    }

    /**
     * The store answers an empty goal (no id) when the user has none.
     */
    @Override
    protected boolean hasItem() {
        return item != null && item.getId() != null;
    }

    @Override
    protected boolean postLoadDataTask(boolean doForceReload) {
        // doForceReload is passed straight to TaskLauncher, and the launch result is returned to
        // the base class.
        return TaskLauncher.initTask(getActivity(), new LoadGoalAndStats(), doForceReload).launch();
    }

    @Override
    protected int getNoDataMessage() {
        // This message is used when hasItem is false: no stored goal, or one without an id.
        return R.string.goal_center_no_goal;
    }

    @Override
    protected void populateUIWithData() {
        // The goal is dereferenced below without a null check, so this method depends on a goal
        // being present.
        Goal goal = item;
        MetricSet metricSet = metricSet();

        nameView.setText(goal.getName());
        // With no type the target text is cleared, but the bar keeps its previous time-format
        // setting.
        if (goal.getType() != null) {
            targetView.setText(getString(R.string.per_week,
                    GoalUtils.targetNamePluralForType(getActivity(), goal.getTargetAmount(), goal.getType(), metricSet)));
            progressBar.setTimeFormatted(goal.getType() == Goal.GoalType.TIME);
        } else {
            targetView.setText(null);
        }
        percentView.setText(getString(R.string.goal_progress_current, goal.getPercentCompleted()));
        // The count both picks the plural form and fills the format argument; for example, 1
        // selects the singular day text.
        daysLeftView.setText(getResources().getQuantityString(R.plurals.goal_center_days_left, goal.getRemainingDays(), goal.getRemainingDays()));
        // The bar spans the whole goal: the target of each of its weeks.
        progressBar.updateGoalProgress(goal.getTotalWorkoutUnit(), goal.getTargetAmount() * goal.getTotalDays() / 7 - goal.getTotalWorkoutUnit());
        // This relayouts the bar after new values. The second value above is what remains of the
        // whole goal's target, with multiplication before division. For example, 3 per week over
        // 28 days with 5 done gives 3*28/7 - 5 = 7; over 10 days it gives 30/7 = 4, minus 5, so
        // -1.
        progressBar.requestLayout();

        // A finished goal can only be restarted; a running one can only be extended.
        boolean completed = goal.getProgressState() == Goal.GoalProgressState.COMPLETED || goal.getRemainingDays() <= 0;
        // Zero or negative remaining days count as finished even when the state is not COMPLETED,
        // so an expired goal shows Restart.
        extendButton.setVisibility(completed ? View.GONE : View.VISIBLE);
        restartButton.setVisibility(completed ? View.VISIBLE : View.GONE);
        deleteButton.setVisibility(View.VISIBLE);
    }

    /**
     * The cast requires the host to be a BaseActivity; any other activity throws
     * ClassCastException here.
     */
    @Override
    protected void sendDataStarted() {
        ((BaseActivity) getActivity()).showProgress(R.string.goal_center_saving);
    }

    @Override
    protected void sendDataFinished(com.tortevo.mobile.core.task.event.TaskFinishedEvent event) {
        ((BaseActivity) getActivity()).hideProgress();
        // Progress is hidden before the error check, so it goes away whether the task succeeded or
        // failed.
        checkForTaskExecutionErrors(event);
    }

    /**
     * Starts the goal wizard; an active goal is replaced by the new one.
     */
    public void openGoalWizard() {
        // hasItem() fills both wizard flags; with no active goal both are false.
        startActivity(GoalWizardActivity.createIntent(getActivity(), metricSet(), hasItem(), hasItem()));
    }

    private void showExtendDialog() {
        // A new dialog is created on each click, and its listener reads item only when a value is
        // picked.
        ExtendGoalDialog dialog = ExtendGoalDialog.newInstance();
        // Weeks the goal already covers; the dialog keeps the total within its limit.
        dialog.setCurrentTotal(item.getTotalDays() / 7);
        dialog.setOnExtendGoalValueSelectedListener(new ExtendGoalDialog.OnExtendGoalValueSelectedListener() {
            @Override
            public void onExtendGoalValueSelected(int goalValue) {
                // The id is read when the value is selected, not when the dialog opened.
                TaskLauncher.initTask(getActivity(), new RestartExtendGoalTask(item.getId(), goalValue)).launch();
            }
        });
        // The dialog is shown under its own tag, separate from the replace confirmation's tag.
        dialog.show(getFragmentManager(), ExtendGoalDialog.DIALOG_FRAGMENT_TAG);
    }

    /**
     * The goal's own unit set when it has one, else the user's.
     */
    private MetricSet metricSet() {
        // The null check is needed because openGoalWizard also calls this when no goal exists.
        if (item != null && item.getMeasurementUnit() != null) {
            return item.getMeasurementUnit();
        }
        // This falls back to the profile's unit set, which is what a brand-new goal's wizard
        // receives.
        return TortevoApplication.getInstance().getUserProfile().getMetricSet();
    }

    /**
     * Reads the stored active goal, reloading when it changes.
     */
    private static class GoalLoader extends AbstractLoader<Goal> {

        GoalLoader(GoalCenterFragment fragment) {
            // A goal the server no longer has is dropped from the store silently; the goal's stats,
            // written on every load after it, tell the loader to read again.
            super(fragment.getActivity(), StorageContract.GoalCenter.CONTENT_URI, StorageContract.DashboardStats.CONTENT_URI);
        }

        @Override
        public Goal loadInBackground() {
            // This reads the single stored goal on each load; hasItem later decides whether it
            // counts as a goal.
            return new GoalCenterStorageDAO(getContext()).getSingle();
        }
    }
}
