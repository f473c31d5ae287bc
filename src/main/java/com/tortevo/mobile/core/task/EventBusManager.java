/*
 * Wraps the process-wide default greenrobot EventBus behind a lazily created singleton, so
 * listeners register and events are posted through one place. Registration is sticky, so a new
 * listener at once receives the last sticky event of each type it handles. Register and unregister
 * both check the current registration first, so repeated calls do nothing.
 */
package com.tortevo.mobile.core.task;

import de.greenrobot.event.EventBus;

public class EventBusManager {

    private static EventBusManager instance;

    private final EventBus bus;

    private EventBusManager() {
        bus = EventBus.getDefault();
    }

    public static EventBusManager getInstance() {
        if (instance == null) {
            synchronized (EventBusManager.class) {
                if (instance == null) {
                    instance = new EventBusManager();
                }
            }
        }
        return instance;
    }

    public void registerListener(EventBusListener listener) {
        if (!bus.isRegistered(listener)) {
            bus.registerSticky(listener);
        }
    }

    public void registerListeners(EventBusListener... listeners) {
        // A null varargs array is ignored rather than iterated.
        if (listeners != null) {
            for (EventBusListener listener : listeners) {
                registerListener(listener);
            }
        }
    }

    public void unregisterListener(EventBusListener listener) {
        if (bus.isRegistered(listener)) {
            bus.unregister(listener);
        }
    }

    public void unregisterListeners(EventBusListener... listeners) {
        if (listeners != null) {
            for (EventBusListener listener : listeners) {
                unregisterListener(listener);
            }
        }
    }

    public void postEvent(Object event) {
        bus.post(event);
    }

    public void postStickyEvent(Object event) {
        bus.postSticky(event);
    }

    /**
     * Removes and returns the sticky event stored for this type, or null when none is stored.
     */
    public <T> T removeStickyEvent(Class<T> eventType) {
        return bus.removeStickyEvent(eventType);
    }

    /**
     * Removes the event only if it is the sticky event currently stored for its type, and returns
     * whether it was removed.
     */
    public boolean removeStickyEvent(Object event) {
        return bus.removeStickyEvent(event);
    }
}
