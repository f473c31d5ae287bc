/*
 * Lets a component expose the EventBus listeners it wants registered, or null for none.
 */
package com.tortevo.mobile.core.task;

import android.support.annotation.Nullable;

public interface TaskListener {

    @Nullable
    EventBusListener[] getEventBusListeners();
}
