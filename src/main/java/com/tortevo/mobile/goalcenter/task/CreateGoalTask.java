/*
 * Sends the wizard's choices to the server as a new goal and tracks one analytics event whether
 * the call succeeds or fails. It reads the locally stored goal first so that goal's progress and
 * days remaining can go on the event. The finally block adds the goal parameters, tracks the
 * event, then runs LoadGoalAndStats directly so stored goal data and the dashboard figure are
 * refreshed after success or failure. An exception from the create call is rethrown after that
 * work, and the task names three dependant task classes.
 */
package com.tortevo.mobile.goalcenter.task;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.Goal;
import com.tortevo.mobile.core.model.metrics.MetricSet;
import com.tortevo.mobile.core.storage.dao.GoalCenterStorageDAO;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.goalcenter.model.GoalWizardPageData;
import com.tortevo.mobile.rewards.task.LoadRewardsStatsTask;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsStatsExtTask;
import com.tortevo.mobile.social.task.UpdateSocialTask;

public class CreateGoalTask implements DependantTask, Task {

  private final GoalWizardPageData goalData;

  public CreateGoalTask(GoalWizardPageData goalData) {
    this.goalData = goalData;
  }

  @Override
  public void execute(TortevoApplication app) throws Exception {
    AnalyticsEvent event = null;
    // This must be read before the create call, because the LoadGoalAndStats run in the finally
    // block replaces or clears the stored goal.
    Goal currentGoal = new GoalCenterStorageDAO(app).getSingle();
    try {
      // The argument order differs from the wizard's fields: the period goes in as iterationCount
      // and the target as targetAmount. startDate is null, so GoalClient sends none.
      TortevoApplication.getComponent().goal().createGoal(
          goalData.getGoalName(),
          goalData.getGoalType(),
          goalData.getGoalPeriod(),
          goalData.getGoalTarget(),
          goalData.isDeleteActiveGoal(),
          null);
      // The returned boolean is not read here; reaching this line is what marks success.
      event = AnalyticsEvent.Type.GOAL_WIZARD_CREATE_SUCCESS.newEvent();
    } catch (Exception e) {
      event = getErrorAnalyticsEvent(app, e);
      // The finally block runs before this exception leaves the method, so the error event is
      // tracked and goal data reloaded first.
      throw e;
    } finally {
      event
          .addParam(app.getString(R.string.analytics_param_goal_type), goalData.getGoalType().toString())
          .addParam(app.getString(R.string.analytics_param_goal_target), goalData.getGoalTarget())
          .addParam(app.getString(R.string.analytics_param_goal_period), goalData.getGoalPeriod())
          .addParam(app.getString(R.string.analytics_param_goal_name), goalData.getGoalName());

      // Units are added only for distance goals. Any metric set other than IMPERIAL, null
      // included, is reported as metric.
      if (goalData.getGoalType() == Goal.GoalType.DISTANCE) {
        event.addParam(
            app.getString(R.string.analytics_param_goal_units),
            app.getString(
                (goalData.getMetricSet() == MetricSet.IMPERIAL)
                    ? R.string.analytics_param_value_imperial
                    : R.string.analytics_param_value_metric
            )
        );
      }

      // currentGoal is null when no goal was stored locally; the previous-progress parameters are
      // then left out.
      if (currentGoal != null) {
        event.addParam(app.getString(R.string.analytics_param_goal_prev_progress), currentGoal.getPercentCompleted())
            .addParam(app.getString(R.string.analytics_param_goal_prev_days_remaining), currentGoal.getRemainingDays());
      }

      app.getAnalyticsTracker().trackEvent(event);
      // The reload is executed directly on the current thread after the event is tracked, not
      // handed to a runner.
      new LoadGoalAndStats().execute(app);
    }
  }

  private AnalyticsEvent getErrorAnalyticsEvent(TortevoApplication app, Exception e) {
    return AnalyticsEvent.Type.GOAL_WIZARD_CREATE_ERROR.newEvent().addErrorParams(app, e);
  }

  @Override
  public long getSkipExecutionPeriod() {
    return 0L;
  }

  @Override
  public Class[] getDependantTasksClasses() {
    return new Class[]{UpdateSocialTask.class, LoadRewardsStatsTask.class, LoadRewardsStatsExtTask.class};
  }

  @Override
  public TaskStartedEvent getTaskStartedEvent() {
    return new StartedEvent();
  }

  @Override
  public TaskFinishedEvent getTaskFinishedEvent() {
    return new FinishedEvent();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (!(o instanceof CreateGoalTask)) return false;

    CreateGoalTask that = (CreateGoalTask) o;

    // Equality delegates to the wizard data, so two tasks built from equal choices are equal and
    // hash alike.
    if (!goalData.equals(that.goalData)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return goalData.hashCode();
  }

  public static class StartedEvent extends TaskStartedEvent {
  }

  public static class FinishedEvent extends TaskFinishedEvent {
  }

  public interface Listener extends EventBusListener {
    void onEventMainThread(StartedEvent event);

    void onEventMainThread(FinishedEvent event);
  }
}
