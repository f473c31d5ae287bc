/*
 * Unblocks a user on the server, then marks them unblocked in local storage, and reports the
 * outcome to analytics with the user id as a parameter. Any exception from these steps is tracked
 * as an unsuccessful unblock with error details and then rethrown, so the failure still reaches
 * the caller. Three dependant task classes are named: UpdateSocialTask, LoadBlockedUsersTask and
 * LoadSocialCommentsTask.
 */
package com.tortevo.mobile.social.task;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.social.dao.SocialUsersStorageDAO;

public class UnblockUserTask implements DependantTask, Task {

  private String userUuid;

  private boolean success = false;


  public UnblockUserTask(String userUuid)
  {
    this.userUuid = userUuid;
  }

  @Override
  public void execute(TortevoApplication app) throws Exception {
    // Fetched outside the try block so the catch block can use it to report failures.
    AnalyticsTracker tracker = TortevoApplication.getInstance().getAnalyticsTracker();
    try {
      ExerciserApi client = TortevoApplication.getComponent().exerciser();
      client.unblockUser(userUuid);
      SocialUsersStorageDAO dao = new SocialUsersStorageDAO(app);
      dao.unblockUser(userUuid);
      // Set only after both the remote and the local unblock have returned.
      success = true;
      tracker.trackEvent(AnalyticsEvent.Type.PRIVACY_SETTINGS_UNBLOCKED_SUCCESSFULLY.newEvent()
                      .addParam(app.getString(R.string.analytics_param_privacy_settings_user_id), userUuid)
      );
    } catch (Exception e){
      // addErrorParams attaches details of the caught exception alongside the user id.
      tracker.trackEvent(AnalyticsEvent.Type.PRIVACY_SETTINGS_UNBLOCKED_UNSUCCESSFULLY.newEvent()
                      .addErrorParams(app, e)
                      .addParam(app.getString(R.string.analytics_param_privacy_settings_user_id), userUuid)
      );
      // Rethrowing after the analytics report keeps the failure visible to the caller.
      throw e;
    }
  }

  @Override
  public Class[] getDependantTasksClasses() {
    return new Class[]{UpdateSocialTask.class, LoadBlockedUsersTask.class, LoadSocialCommentsTask.class};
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
    UnblockUserTask that = (UnblockUserTask) o;
    // A null userUuid on this task throws here.
    return that.userUuid.equals(this.userUuid);
  }

  @Override
  public int hashCode() {
    // A null userUuid hashes to 0.
    return userUuid == null? 0: userUuid.hashCode();
  }

  public interface Listener extends EventBusListener {
    void onEventMainThread(StartedEvent event);
    void onEventMainThread(FinishedEvent event);
  }

  public static class StartedEvent extends TaskStartedEvent {
  }

  public static class FinishedEvent extends TaskFinishedEvent {
    public final boolean success;

    public FinishedEvent(boolean success) {
      this.success = success;
    }
  }
}
