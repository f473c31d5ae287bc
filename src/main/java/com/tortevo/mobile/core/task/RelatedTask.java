package com.tortevo.mobile.core.task;

/**
 * A task whose last execution time also counts the runs of the named task classes.
 */
public interface RelatedTask {

    /**
     * Runs of any instance of a listed class count.
     */
    Class[] getRelatedTasksClasses();
}
