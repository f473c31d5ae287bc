/*
 * Fetches the applauders of one activity from the social API and writes them into the stored
 * activity data through SocialStorageDAO.updateApplause. LoadSocialCommentsTask names this class
 * as its dependant. The finished event carries no data. Equality and hash code rest on
 * activityUuid alone, and both throw NullPointerException if it is null.
 */
package com.tortevo.mobile.social.task;

import android.text.format.DateUtils;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.social.client.SocialApi;
import com.tortevo.mobile.social.dao.SocialStorageDAO;
import com.tortevo.mobile.social.model.Applause;

public class UpdateApplaudersTask implements Task {

  private String activityUuid;

  public UpdateApplaudersTask(String activityUuid)
  {
    this.activityUuid = activityUuid;
  }

  @Override
  public void execute(TortevoApplication app) throws Exception {
    SocialApi client = TortevoApplication.getComponent().social();
    // The whole applause result for the activity comes back in one call and is passed to storage
    // unchanged.
    Applause applauders = client.getApplauders(activityUuid);

    SocialStorageDAO socialStorageDAO = new SocialStorageDAO(app);
    socialStorageDAO.updateApplause(activityUuid, applauders, true);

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
  public long getSkipExecutionPeriod() {
    // 5 × 60,000 ms = 300,000 ms, the same period LoadSocialCommentsTask returns.
    return DateUtils.MINUTE_IN_MILLIS * 5;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof also rejects null, and it lets a subclass instance be equal.
    if (!(o instanceof UpdateApplaudersTask)) return false;

    UpdateApplaudersTask that = (UpdateApplaudersTask) o;

    if (!activityUuid.equals(that.activityUuid)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return activityUuid.hashCode();
  }

  public interface Listener extends EventBusListener {
    void onEventMainThread(StartedEvent event);
    void onEventMainThread(FinishedEvent event);
  }

  public static class StartedEvent extends TaskStartedEvent {}
  public static class FinishedEvent extends LoadListDataTaskFinishedEvent{}
}
