package com.tortevo.mobile.core.task.event;

/**
 * Posted by TasksExecutor when a task ends, carrying how it ended.
 */
public class TaskFinishedEvent {

    private TaskExecutionResult taskExecutionResult;

    public TaskExecutionResult getTaskExecutionResult() {
        return taskExecutionResult;
    }

    public TaskFinishedEvent setTaskExecutionResult(TaskExecutionResult taskExecutionResult) {
        this.taskExecutionResult = taskExecutionResult;
        return this;
    }

    public boolean isSticky() {
        return false;
    }
}
