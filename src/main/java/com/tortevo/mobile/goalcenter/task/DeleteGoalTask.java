/*
 * Deletes a goal by id on the server and tracks a success or error analytics event, with the same
 * try/catch/finally shape as CreateGoalTask. The goal stored before the call supplies progress and
 * days remaining for the event. LoadGoalAndStats then runs directly to refresh stored goal data
 * and the dashboard figure. An exception from the delete is rethrown after the finally block
 * finishes.
 */
package com.tortevo.mobile.goalcenter.task;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.Goal;
import com.tortevo.mobile.core.storage.dao.GoalCenterStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

public class DeleteGoalTask implements Task {

  private final String goalId;

  public DeleteGoalTask(String goalId) {
    this.goalId = goalId;
  }

  @Override
  public void execute(TortevoApplication app) throws Exception {
    AnalyticsEvent event = null;
    // This is captured before deleting, because the reload in the finally block replaces or clears
    // the stored goal.
    Goal currentGoal = new GoalCenterStorageDAO(app).getSingle();
    try {
      TortevoApplication.getComponent().goal().deleteGoal(goalId);
    event = AnalyticsEvent.Type.GOAL_CENTER_DELETE_SUCCESS.newEvent();
  } catch (Exception e) {
    event = getErrorAnalyticsEvent(app, e);
    throw e;
  } finally {
    // The id is attached as given, null included, on both success and error events.
    event.addParam(app.getString(R.string.analytics_param_goal_id), goalId);
    if (currentGoal != null) {
      event
          .addParam(app.getString(R.string.analytics_param_goal_progress), currentGoal.getPercentCompleted())
          .addParam(app.getString(R.string.analytics_param_goal_days_remaining), currentGoal.getRemainingDays());
    }
    app.getAnalyticsTracker().trackEvent(event);
    // The reload runs after success or failure. If the server then answers 404, LoadGoalAndStats
    // clears the stored goal and saves 0 as the dashboard percent.
    new LoadGoalAndStats().execute(app);
    }
  }

  private AnalyticsEvent getErrorAnalyticsEvent(TortevoApplication app, Exception e) {
    return AnalyticsEvent.Type.GOAL_CENTER_DELETE_ERROR.newEvent().addErrorParams(app, e);
  }

  @Override
  public long getSkipExecutionPeriod() {
    return 0L;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (!(o instanceof DeleteGoalTask)) return false;

    DeleteGoalTask that = (DeleteGoalTask) o;

    // The comparison is null-safe: two tasks with null ids are equal, and a null id hashes to 0
    // below.
    if (goalId != null ? !goalId.equals(that.goalId) : that.goalId != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return goalId != null ? goalId.hashCode() : 0;
  }

  public static class StartedEvent extends TaskStartedEvent {
  }

  public static class FinishedEvent extends TaskFinishedEvent {
  }

  public interface Listener extends EventBusListener {
    void onEventMainThread(StartedEvent event);

    void onEventMainThread(FinishedEvent event);
  }

  @Override
  public TaskStartedEvent getTaskStartedEvent() {
    return new StartedEvent();
  }

  @Override
  public TaskFinishedEvent getTaskFinishedEvent() {
    return new FinishedEvent();
  }
}
