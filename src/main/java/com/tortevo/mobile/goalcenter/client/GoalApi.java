/*
 * Declares the server calls behind the goal screen: fetch the active goal, create one, extend or
 * restart one through a single call with a restart flag, and delete one by id. Each call may fail
 * with a JSON, backend or I/O exception, so callers run them off the main thread inside tasks.
 */
package com.tortevo.mobile.goalcenter.client;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.Goal;

import org.json.JSONException;

import java.io.IOException;

/**
 * Remote operations on the current exerciser's goal.
 */
public interface GoalApi {

    Goal getActiveGoal() throws JSONException, TortevoException, IOException;

    boolean createGoal(String name, Goal.GoalType goalType, int iterationCount, int targetAmount,
                       boolean deleteActive, String startDate) throws JSONException, TortevoException, IOException;

    boolean extendGoal(String goalId, boolean restart, int additionalIterationCount) throws JSONException, TortevoException, IOException;

    boolean deleteGoal(String goalId) throws JSONException, TortevoException, IOException;
}
