package com.tortevo.mobile.core.task;

/**
 * A task that keeps the data it produced, handed to the use case observer after it ran.
 */
public interface IDataHolder<T> {

    /**
     * Read after the task ran, as the observer does.
     */
    T getData();
}
