/*
 * Event carrying the names of the linked services found expired, delivered to
 * Listener.onEventMainThread.
 */
package com.tortevo.mobile.core.task.event;

import com.tortevo.mobile.core.task.EventBusListener;

import java.util.ArrayList;

/**
 * Posted when linked services were found expired, naming them.
 */
public class LinkedServiceExpiredEvent {

    private final ArrayList<String> expiredServicesNames;

    public LinkedServiceExpiredEvent(ArrayList<String> expiredServicesNames) {
        this.expiredServicesNames = expiredServicesNames;
    }

    public ArrayList<String> getExpiredServicesNames() {
        // Hands out the list given to the constructor, not a copy, so a change made by one
        // listener is seen by every other.
        return expiredServicesNames;
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(LinkedServiceExpiredEvent event);
    }
}
