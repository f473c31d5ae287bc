/*
 * Loads profile statistics for one user from the exerciser API and saves the returned values
 * through UserProfileStatsDAO. When the server sends no name and the requested user is the
 * signed-in one, the full name from the local user profile is filled in before saving. Equality
 * and hash code depend only on userUuid, and both handle null. The finished event carries no data.
 */
package com.tortevo.mobile.social.task;

import android.content.ContentValues;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.exception.AccessDeniedException;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.dao.UserProfileStatsDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

import java.io.IOException;

import org.json.JSONException;

public class LoadUserProfileStatsTask implements Task {

  private String userUuid;

  public LoadUserProfileStatsTask(String userUuid)
  {
    this.userUuid = userUuid;
  }

  @Override
  public void execute(TortevoApplication app) throws IOException, JSONException, TortevoException, AccessDeniedException {
    // The credentials are read only so their uuid can be compared with userUuid below.
    UserCredentials creds = app.getLastUsedUserCredentials();
    ExerciserApi client = TortevoApplication.getComponent().exerciser();

    ContentValues contentValues = client.getUserProfileStats(userUuid);

    // For the current user, fall back to the locally known full name
    if (TextUtils.isEmpty(contentValues.getAsString("name"))) {
      // For any other user an empty name is saved as returned, because no local name is known for
      // them.
      if (creds.getUuid().equals(userUuid)) {
        contentValues.put("name", app.getUserProfile().getFullName());
      }
    }

    new UserProfileStatsDAO(app).save(contentValues);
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
    // 5 × 60,000 ms = 300,000 ms, the same period used by LoadSocialCommentsTask.
    return 5 * DateUtils.MINUTE_IN_MILLIS;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    LoadUserProfileStatsTask that = (LoadUserProfileStatsTask) o;

    if (userUuid != null ? !userUuid.equals(that.userUuid) : that.userUuid != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return userUuid != null ? userUuid.hashCode() : 0;
  }

  public static class StartedEvent extends TaskStartedEvent {}

  public static class FinishedEvent extends LoadListDataTaskFinishedEvent {}

  public interface Listener extends EventBusListener {
    void onEventMainThread(StartedEvent event);
    void onEventMainThread(FinishedEvent event);
  }
}
