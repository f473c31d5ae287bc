package com.tortevo.mobile.core.task.event;

import com.tortevo.mobile.core.task.EventBusListener;

/**
 * Posted when the user is no longer signed in: the session was refused, or the user signed out.
 */
public class NotAuthenticatedEvent {

    private final boolean userSignOutAction;

    /**
     * Without an argument the event means the session was refused, not that the user signed out.
     */
    public NotAuthenticatedEvent() {
        this(false);
    }

    public NotAuthenticatedEvent(boolean userSignOutAction) {
        this.userSignOutAction = userSignOutAction;
    }

    public boolean isUserSignOutAction() {
        return userSignOutAction;
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(NotAuthenticatedEvent event);
    }
}
