/*
 * Fetches the active goal, stores it locally and saves its completion percent under the dashboard
 * key "goalCenter". A 404 from the server means there is no active goal: stored goal data is
 * wiped, 0 is saved and hasNoGoal is set. Any other TortevoException propagates before anything is
 * saved. getTaskFinishedEvent copies hasNoGoal into the FinishedEvent, so it gives the right
 * answer only after execute has run on the same instance.
 */
package com.tortevo.mobile.goalcenter.task;

import android.content.ContentValues;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.AccessDeniedException;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.Goal;
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;
import com.tortevo.mobile.core.storage.dao.GoalCenterStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.goalcenter.client.GoalApi;

import java.io.IOException;

import org.json.JSONException;

import timber.log.Timber;

public class LoadGoalAndStats implements Task {
  /**
   * getTaskFinishedEvent reads this flag. It starts false, and execute only ever sets it to true.
   */
  private boolean hasNoGoal = false;

  @Override
  public void execute(TortevoApplication app) throws IOException, JSONException, TortevoException, AccessDeniedException {
    GoalApi client = TortevoApplication.getComponent().goal();
    Goal goal = null;
    int percent = 0;
    GoalCenterStorageDAO storageDAO = new GoalCenterStorageDAO(app);
    try {
      goal = client.getActiveGoal();
      percent = goal.getPercentCompleted();

      // The percent is clamped for the dashboard: a goal reported at 130 is saved as 100.
      if (percent > 100) {
        percent = 100;
      }

    } catch (TortevoException e) {
      Timber.e(e, "[TortevoException] %s", e.getMessage());
      // Only TortevoException is caught. IOException and JSONException from getActiveGoal pass
      // straight out, leaving both stores untouched.
      if (e.getHttpCode() == 404) {
        percent = 0;
        // On this path goal stays null, so the save branch below is skipped and only the else
        // branch runs.
        storageDAO.cleanup();
        hasNoGoal = true;
      } else {
        throw e;
      }
    }

    ContentValues values = new ContentValues();
    values.put("key", "goalCenter");
    // Saved only after a successful fetch or a 404; other errors are rethrown before this.
    values.put("value", percent);

    new DashboardStatsStorageDAO(app).save(values);
    if (goal != null) {
      // Old goal data is cleared before the fresh goal is written, so only the fetched goal
      // remains stored.
      storageDAO.cleanup();
      storageDAO.save(goal);
    } else {
      hasNoGoal = true;
    }
  }

  @Override
  public long getSkipExecutionPeriod() {
    return 300000L;
  }

  @Override
  public boolean equals(Object o) {
    // Equality is by exact class: any two instances are equal, which matches the constant hash
    // below.
    return o != null && o.getClass() == getClass();
  }

  @Override
  public int hashCode() {
    return LoadGoalAndStats.class.getName().hashCode();
  }

  public static class StartedEvent extends TaskStartedEvent {
  }

  public static class FinishedEvent extends TaskFinishedEvent {
    private boolean hasNoGoal = false;

    /**
     * The argument is stored as hasNoGoal despite the method's name; passing true means there is
     * no goal.
     */
    public FinishedEvent setHasGoal(boolean hasNoGoal) {
      this.hasNoGoal = hasNoGoal;
      return this;
    }

    public boolean hasNoGoal() {
      return hasNoGoal;
    }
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
    return new FinishedEvent().setHasGoal(hasNoGoal);
  }
}
