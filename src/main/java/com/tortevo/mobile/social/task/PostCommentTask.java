/*
 * Posts a comment on a social activity, then reads the stored event for that activity under the
 * given filter. It sends an ITEM_COMMENTED analytics event with the event's type and title.
 * success becomes true only after the post, the lookup and the tracking all complete without an
 * exception. getTaskFinishedEvent wraps whatever value success holds when it is called.
 * UpdateSocialTask is named as the dependant class.
 */
package com.tortevo.mobile.social.task;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.exception.AccessDeniedException;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.social.client.SocialApi;
import com.tortevo.mobile.social.dao.SocialStorageDAO;
import com.tortevo.mobile.social.model.ActivityFilter;
import com.tortevo.mobile.social.model.SocialEvent;

import java.io.IOException;

import org.json.JSONException;

public class PostCommentTask implements DependantTask, Task {

  private String activityUuid;
  private ActivityFilter filter;
  private String commentText;

  /**
   * Stays false if any step of execute throws, so a FinishedEvent built afterwards reports the
   * failure.
   */
  private boolean success = false;


  public PostCommentTask(String activityUuid, ActivityFilter filter, String commentText)
  {
    this.activityUuid = activityUuid;
    this.filter = filter;
    this.commentText = commentText;
  }

  @Override
  public void execute(TortevoApplication app) throws IOException, JSONException, TortevoException, AccessDeniedException {
    SocialApi client = TortevoApplication.getComponent().social();

    client.postComment(activityUuid, commentText);

    SocialStorageDAO dao = new SocialStorageDAO(app);
    // The stored event is read after the post succeeds, and trackItemCommented reads its activity
    // type and title.
    SocialEvent socialEvent = dao.getSocialEvent(activityUuid, filter);

    trackItemCommented(app, socialEvent);

    success = true;
  }

  /**
   * Builds the event with two parameters whose keys come from string resources: the activity's
   * type string and its title.
   */
  private void trackItemCommented(TortevoApplication app, SocialEvent socialEvent) {
    AnalyticsEvent event = AnalyticsEvent.Type.ITEM_COMMENTED.newEvent()
            .addParam(app.getResources().getString(R.string.analytics_param_social_item_type), socialEvent.getActivityType().getActivityType())
            .addParam(app.getResources().getString(R.string.analytics_param_social_item_name), socialEvent.getTitle());
    app.getAnalyticsTracker().trackEvent(event);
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
    // Zero, unlike the 5-minute period returned by the loading tasks.
    return 0L;
  }

  @Override
  public boolean equals(Object o) {
    if (o == null || o.getClass() != this.getClass()) return false;
    PostCommentTask that = (PostCommentTask) o;
    // The filter takes no part in equality, so two tasks with the same activity and text are equal
    // even when their filters differ. A null commentText or activityUuid on this task throws here.
    return that.commentText.equals(this.commentText) && that.activityUuid.equals(this.activityUuid);
  }

  @Override
  public int hashCode() {
    // The result is the sum of both strings' hashes, and a null field adds nothing; with only
    // activityUuid set, the result is just that hash.
    int hashcode = 0;
    if (activityUuid != null) {
      hashcode = activityUuid.hashCode();
    }
    if (commentText != null) {
      hashcode += commentText.hashCode();
    }
    return hashcode;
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
