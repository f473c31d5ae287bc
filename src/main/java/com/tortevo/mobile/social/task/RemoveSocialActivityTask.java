/*
 * Deletes a social activity through the social API and then from local storage via
 * SocialStorageDAO. The ActivityFilter plays no part in the deletion. It only rides along in the
 * started and finished events so listeners know which filtered list the removal concerns. Equality
 * and hash code rest on activityUuid alone.
 */
package com.tortevo.mobile.social.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.AccessDeniedException;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.social.client.SocialApi;
import com.tortevo.mobile.social.dao.SocialStorageDAO;
import com.tortevo.mobile.social.model.ActivityFilter;

import java.io.IOException;

import org.json.JSONException;

public class RemoveSocialActivityTask implements Task {

  private String activityUuid;
  private ActivityFilter activityFilter;

  public RemoveSocialActivityTask(String activityUuid, ActivityFilter filter) {

    this.activityUuid = activityUuid;
    this.activityFilter = filter;
  }

  @Override
  public void execute(TortevoApplication app) throws IOException, JSONException, TortevoException, AccessDeniedException {

    SocialApi client = TortevoApplication.getComponent().social();

    // The remote removal runs first, so if it throws, the local row stays in place.
    client.removeActivity(activityUuid);

    SocialStorageDAO dao = new SocialStorageDAO(app);
    dao.removeSocialActivity(activityUuid);
  }

  @Override
  public TaskStartedEvent getTaskStartedEvent() {
    return new StartedEvent(activityFilter);
  }

  @Override
  public TaskFinishedEvent getTaskFinishedEvent() {
    return new FinishedEvent(activityFilter);
  }

  @Override
  public long getSkipExecutionPeriod() {
    return 0L;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Unlike the getClass checks in the other tasks here, instanceof lets a subclass instance
    // equal this one. It also returns false for null.
    if (!(o instanceof RemoveSocialActivityTask)) return false;

    RemoveSocialActivityTask that = (RemoveSocialActivityTask) o;

    // The filter is ignored, so removing the same activity from two filtered lists counts as the
    // same task.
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

  public static class StartedEvent extends TaskStartedEvent {
    public final ActivityFilter activityFilter;

    public StartedEvent(ActivityFilter filter) {
      this.activityFilter = filter;
    }
  }

  public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
    public final ActivityFilter activityFilter;

    public FinishedEvent(ActivityFilter filter) {
      this.activityFilter = filter;
    }
  }
}
