/*
 * Fetches every comment of one social activity from the social API and replaces that activity's
 * locally stored comments with the result. It also saves the users listed in the response. execute
 * does the network call and the storage writes, then records how many comments arrived.
 * getTaskFinishedEvent reads that count, so it reports zero if called before execute has finished.
 * Tasks are equal when they target the same activity, and UpdateApplaudersTask is named as the
 * dependant class.
 */
package com.tortevo.mobile.social.task;

import android.text.format.DateUtils;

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
import com.tortevo.mobile.social.client.SocialCommentsResultHolder;
import com.tortevo.mobile.social.dao.SocialCommentsStorageDAO;
import com.tortevo.mobile.social.dao.SocialUsersStorageDAO;

import java.io.IOException;

import org.json.JSONException;

public class LoadSocialCommentsTask implements DependantTask, Task {

  private String activityUuid;

  /**
   * Number of comments fetched by the last completed execute; it stays 0 until then, and keeps its
   * old value if execute throws.
   */
  private int updatedItemsCount;

  public LoadSocialCommentsTask(String activityUuid)
  {
    this.activityUuid = activityUuid;
  }

  @Override
  public void execute(TortevoApplication app) throws IOException, JSONException, TortevoException, AccessDeniedException {
    SocialApi client = TortevoApplication.getComponent().social();

    SocialCommentsResultHolder comments = client.allComments(activityUuid);

    SocialCommentsStorageDAO socialCommentsStorageDAO = new SocialCommentsStorageDAO(app);
    // Clearing the activity's stored comments before the save means comments deleted on the server
    // also disappear locally; without this step they would remain beside the fresh list. Users get
    // no such cleanup and are only saved.
    socialCommentsStorageDAO.cleanupByActivity(activityUuid);
    socialCommentsStorageDAO.bulkSave(comments.getCommentsList());

    SocialUsersStorageDAO socialUsersStorageDAO = new SocialUsersStorageDAO(app);
    socialUsersStorageDAO.bulkSave(comments.getUsersList());

    // Counted from the fetched list, so a response with 12 comments gives FinishedEvent(12).
    updatedItemsCount = comments.getCommentsList().size();
  }

  @Override
  public Class[] getDependantTasksClasses() {
    return new Class[]{UpdateApplaudersTask.class};
  }

  @Override
  public TaskStartedEvent getTaskStartedEvent() {
    return new StartedEvent();
  }

  @Override
  public TaskFinishedEvent getTaskFinishedEvent() {
    return new FinishedEvent(updatedItemsCount);
  }

  @Override
  public long getSkipExecutionPeriod() {
    // 5 × 60,000 ms = 300,000 ms.
    return DateUtils.MINUTE_IN_MILLIS * 5;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    LoadSocialCommentsTask that = (LoadSocialCommentsTask) o;

    // Only activityUuid decides equality. It is dereferenced here and in hashCode, so a task built
    // with a null uuid throws NullPointerException in both.
    if (!activityUuid.equals(that.activityUuid)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return activityUuid.hashCode();
  }

  public static class StartedEvent extends TaskStartedEvent {}
  public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
    public FinishedEvent(int itemsCount) {
      setLoadedItemsCount(itemsCount);
    }
  }

  public interface Listener extends EventBusListener {
    void onEventMainThread(StartedEvent event);
    void onEventMainThread(FinishedEvent event);
  }
}
