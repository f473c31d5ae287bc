package com.exacttarget.etpushsdk.event;

import java.util.List;

/**
 * An SDK event that can be filled from JSON and linked to the database rows it was read from.
 */
public interface IEventFactory<T> {

    T fromJson(String json);

    /**
     * databaseIds are the rows the event was built from.
     */
    void setDatabaseIds(T event, List databaseIds);
}
