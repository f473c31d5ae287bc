package com.tortevo.mobile.core.task.event;

/**
 * Posted by TasksExecutor when a task ends, carrying how it ended.
 */
public class TaskFinishedEvent {

    // SUCCESS until the executor says otherwise: a task run directly (execute) that returns
    // normally, like the login inside a registration, has succeeded.
    private TaskExecutionResult taskExecutionResult = TaskExecutionResult.SUCCESS;

    public TaskExecutionResult getTaskExecutionResult() {
        return taskExecutionResult;
    }

    /**
     * Returns this so the result can be set while the event is built.
     */
    public TaskFinishedEvent setTaskExecutionResult(TaskExecutionResult taskExecutionResult) {
        this.taskExecutionResult = taskExecutionResult;
        return this;
    }

    /**
     * False here; subclasses override it to ask for sticky delivery.
     */
    public boolean isSticky() {
        return false;
    }
}
