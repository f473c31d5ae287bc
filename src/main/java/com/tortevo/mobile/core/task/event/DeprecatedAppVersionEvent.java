package com.tortevo.mobile.core.task.event;

import com.tortevo.mobile.core.task.EventBusListener;

/**
 * Posted when the backend reports that this app version is no longer supported.
 */
public class DeprecatedAppVersionEvent {

    public interface Listener extends EventBusListener {
        /**
         * Delivered on the main thread, so the handler may touch views.
         */
        void onEventMainThread(DeprecatedAppVersionEvent event);
    }
}
