package com.tortevo.mobile.core.task;

/**
 * A task whose success makes the named task classes stale, so their skip timestamps are cleared.
 */
public interface DependantTask {

    /**
     * Only classes count, so every instance of a listed class is affected.
     */
    Class[] getDependantTasksClasses();
}
