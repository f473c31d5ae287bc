/*
 * Restarts or extends a goal through one server call and tracks a matching analytics event. An
 * extension of 0, which the one-argument constructor uses, means restart; any other value means
 * extend by that amount. That one flag picks the success or error event type and the extra
 * parameters. The finally block attaches the goal id and either the extension or the stored goal's
 * progress, then reloads goal data directly. An exception from the server call is rethrown after
 * that.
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

public class RestartExtendGoalTask implements Task {

  private final String goalId;
  private final int goalExtension;

  public RestartExtendGoalTask(String goalId) {
    this(goalId, 0);
  }

  public RestartExtendGoalTask(String goalId, int goalExtension) {
    this.goalId = goalId;
    this.goalExtension = goalExtension;
  }

  @Override
  public void execute(TortevoApplication app) throws Exception {
    AnalyticsEvent event = null;

    // Example: new RestartExtendGoalTask(id) gives an extension of 0, so isRestart is true and the
    // server gets restart=true with additionalIterationCount=0. With 4 it gets restart=false and
    // 4. Negative values also count as an extension.
    boolean isRestart = (goalExtension == 0);
    // This is read before the call, because the reload in the finally block replaces or clears the
    // stored goal.
    Goal currentGoal = new GoalCenterStorageDAO(app).getSingle();
    try {
      TortevoApplication.getComponent().goal().extendGoal(goalId, isRestart, goalExtension);
      if (isRestart) {
        event = AnalyticsEvent.Type.GOAL_CENTER_RESTART_SUCCESS.newEvent();
      } else {
        event = AnalyticsEvent.Type.GOAL_CENTER_EXTEND_SUCCESS.newEvent();
      }
    } catch (Exception e) {
      event = getErrorAnalyticsEvent(app, isRestart, e);
      throw e;
    } finally {
      event.addParam(app.getString(R.string.analytics_param_goal_id), goalId);

      // Extension events carry the added period. Restart events carry the previous progress
      // instead, and only when a goal was stored.
      if (!isRestart) {
        event.addParam(app.getString(R.string.analytics_param_goal_period), goalExtension);
      } else if (currentGoal != null) {
        event.addParam(app.getString(R.string.analytics_param_goal_progress), currentGoal.getPercentCompleted())
            .addParam(app.getString(R.string.analytics_param_goal_days_remaining), currentGoal.getRemainingDays());
      }
      app.getAnalyticsTracker().trackEvent(event);
      new LoadGoalAndStats().execute(app);
    }
  }

  private AnalyticsEvent getErrorAnalyticsEvent(TortevoApplication app, boolean isRestart, Exception e) {
    // The error type is chosen by the same flag as the success type, so each action reports under
    // its own pair of event types.
    return (isRestart ? AnalyticsEvent.Type.GOAL_CENTER_RESTART_ERROR : AnalyticsEvent.Type.GOAL_CENTER_EXTEND_ERROR)
        .newEvent().addErrorParams(app, e);
  }

  @Override
  public long getSkipExecutionPeriod() {
    return 0L;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (!(o instanceof RestartExtendGoalTask)) return false;

    RestartExtendGoalTask that = (RestartExtendGoalTask) o;

    // Both fields take part in equality, so a restart and an extension of the same goal are
    // different tasks.
    if (goalExtension != that.goalExtension) return false;
    if (goalId != null ? !goalId.equals(that.goalId) : that.goalId != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = goalId != null ? goalId.hashCode() : 0;
    result = 31 * result + goalExtension;
    return result;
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
