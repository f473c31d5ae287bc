package com.tortevo.mobile.core.task.event;

/**
 * Posted by TasksExecutor when a task starts; sticky events stay until the task finishes.
 */
public class TaskStartedEvent {

    /**
     * False here; subclasses return true to stay until their task finishes.
     */
    public boolean isSticky() {
        return false;
    }
}
