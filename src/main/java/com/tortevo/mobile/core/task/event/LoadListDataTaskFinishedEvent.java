package com.tortevo.mobile.core.task.event;

/**
 * Finished event of a list load, telling how many items the task stored.
 */
public class LoadListDataTaskFinishedEvent extends TaskFinishedEvent {

    private int loadedItemsCount;

    public int getLoadedItemsCount() {
        return loadedItemsCount;
    }

    /**
     * Returns this so the count can be set in the same expression that builds the event.
     */
    public LoadListDataTaskFinishedEvent setLoadedItemsCount(int loadedItemsCount) {
        this.loadedItemsCount = loadedItemsCount;
        return this;
    }
}
