package com.tortevo.mobile.core.task.event;

import com.tortevo.mobile.core.task.EventBusListener;

/**
 * Posted when the loaded profile shows that the user's account has just been verified.
 */
public class AccountVerifiedEvent {

    public interface Listener extends EventBusListener {
        /**
         * Delivered on the main thread, so the handler may touch views.
         */
        void onEventMainThread(AccountVerifiedEvent event);
    }
}
