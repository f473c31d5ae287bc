/*
 * Talks to the server's goal endpoints over HTTP to read the active goal, create a goal, extend or
 * restart one, and delete one. Each method builds a fresh Call that asks for JSON and attaches the
 * stored credentials. The URL comes from a path template filled with either the user's UUID or a
 * goal id, and verify() runs before the result is read. Only getActiveGoal reads the response
 * body, which Jackson maps onto a Goal; the other methods return the response's success flag. The
 * only state is the credentials and mapper given at construction.
 */
package com.tortevo.mobile.goalcenter.client;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.Goal;
import com.tortevo.mobile.core.model.UserCredentials;

import java.io.IOException;

import org.json.JSONException;

public class GoalClient implements GoalApi {
  /**
   * Both are format templates. This one is keyed by the user's UUID and serves reading and
   * creating; PATH_GOAL is keyed by a goal id and serves extend and delete.
   */
  private static final String PATH_EXERCISER_GOAL = "/np/exerciser/%s/goal";
  private static final String PATH_GOAL = "/np/goal/%s";

  @Nullable
  private final UserCredentials credentials;
  private final ObjectMapper objectMapper;

  public GoalClient(@Nullable UserCredentials credentials,
                    ObjectMapper objectMapper) {
    this.credentials = credentials;
    this.objectMapper = objectMapper;
  }

  @Override
  public Goal getActiveGoal() throws JSONException, TortevoException, IOException {
    String body = new Call().acceptJson()
        .credentials(credentials)
        .url(TortevoUrl.withPathParameters(PATH_EXERCISER_GOAL, credentials.getUuid()))
        .executeGet().verify().getBody();
    // Jackson's readValue throws an IOException subclass when the body cannot be mapped onto Goal,
    // and that exception reaches the caller unchanged.
    return objectMapper.readValue(body, Goal.class);
  }

  @Override
  public boolean createGoal(String name, Goal.GoalType goalType, int iterationCount, int targetAmount,
                            boolean deleteActive, String startDate) throws JSONException, TortevoException, IOException {
    Call requestCall = new Call().acceptJson()
        .credentials(credentials)
        .url(TortevoUrl.withPathParameters(PATH_EXERCISER_GOAL, credentials.getUuid()))
        .param("name", name)
        .param("goalType", goalType.getGoalType())
        .param("iterationCount", iterationCount)
        .param("targetAmount", targetAmount);

    // The flag is sent only when true, so a request with deleteActive false has no deleteActive
    // field at all.
    if (deleteActive) {
      requestCall.param("deleteActive", deleteActive);
    }

    // TextUtils.isEmpty is true for both null and "", so either one leaves startDate off the
    // request; CreateGoalTask always passes null.
    if (!TextUtils.isEmpty(startDate)) {
      requestCall.param("startDate", startDate);
    }

    return requestCall.executePost().verify().isSuccess();
  }

  @Override
  public boolean extendGoal(String goalId, boolean restart, int additionalIterationCount) throws JSONException, TortevoException, IOException {
    // Both fields are sent on every call; RestartExtendGoalTask sends restart=true with a count of
    // 0, or restart=false with a non-zero count.
    return new Call().acceptJson()
        .credentials(credentials)
        .url(TortevoUrl.withPathParameters(PATH_GOAL, goalId))
        .param("restart", restart)
        .param("additionalIterationCount", additionalIterationCount)
        .executePost().verify().isSuccess();
  }

  @Override
  public boolean deleteGoal(String goalId) throws JSONException, TortevoException, IOException {
    return new Call().acceptJson()
        .credentials(credentials)
        .url(TortevoUrl.withPathParameters(PATH_GOAL, goalId))
        .executeDelete().verify().isSuccess();
  }
}
