/*
 * How a task ended: success or one kind of failure.
 */
package com.tortevo.mobile.core.task.event;

public enum TaskExecutionResult {
    SUCCESS,
    NETWORK_ERROR,
    AUTH_ERROR,
    GENERAL_ERROR
}
