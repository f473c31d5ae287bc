/*
 * Asks the social API to delete one comment of an activity. Only when the API reports success does
 * it delete the same comment from local storage. The API's boolean is kept in success and passed
 * to FinishedEvent. Listeners therefore see false both when the server declines and when execute
 * throws before assigning it. Tasks are equal for the same activity and comment id.
 */
package com.tortevo.mobile.social.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.AccessDeniedException;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.social.client.SocialApi;
import com.tortevo.mobile.social.dao.SocialCommentsStorageDAO;

import java.io.IOException;

import org.json.JSONException;

public class RemoveCommentTask implements DependantTask, Task {

  private String activityUuid;
  private int commentId;

  private boolean success = false;



  public RemoveCommentTask(String activityUuid, int commentId)
  {
    this.activityUuid = activityUuid;
    this.commentId = commentId;
  }

  @Override
  public void execute(TortevoApplication app) throws IOException, JSONException, TortevoException, AccessDeniedException {
    SocialApi client = TortevoApplication.getComponent().social();

    // success comes straight from the server call, and a false result leaves local storage
    // untouched.
    success = client.removeComment(activityUuid, commentId);

    if (success)
    {
      SocialCommentsStorageDAO commentsStorageDAO = new SocialCommentsStorageDAO(app);
      commentsStorageDAO.removeComment(activityUuid, commentId);
    }
  }

  @Override
  public Class[] getDependantTasksClasses() {
    return new Class[]{UpdateSocialTask.class};
  }

  @Override
  public TaskStartedEvent getTaskStartedEvent() {
    return new StartedEvent();
  }

  @Override
  public TaskFinishedEvent getTaskFinishedEvent() {
    return new FinishedEvent(success);
  }

  @Override
  public long getSkipExecutionPeriod() {
    return 0L;
  }

  @Override
  public boolean equals(Object o) {
    if (o == null || o.getClass() != this.getClass()) return false;
    RemoveCommentTask that = (RemoveCommentTask) o;
    // Both the comment id and the activity must match; a null activityUuid on this task throws
    // here.
    return that.commentId == this.commentId && that.activityUuid.equals(this.activityUuid);
  }

  @Override
  public int hashCode() {
    int hashcode = 0;
    if (activityUuid != null) {
      hashcode = activityUuid.hashCode();
    }
    // Integer.hashCode of an int is the int itself, so commentId 7 on an activity whose hash is h
    // gives h + 7. A null activityUuid contributes 0.
    return hashcode + Integer.valueOf(commentId).hashCode();
  }

  public interface Listener extends EventBusListener {
    void onEventMainThread(StartedEvent event);
    void onEventMainThread(FinishedEvent event);
  }

  public static class StartedEvent extends TaskStartedEvent {
  }

  public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
    public final boolean success;

    public FinishedEvent(boolean success) {
      this.success = success;
    }
  }
}
