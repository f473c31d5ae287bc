/*
 * Logs the user out by posting a NotAuthenticatedEvent on the shared event bus manager. How the
 * app reacts is left to whatever handles that event.
 */
package com.tortevo.mobile.guest_mode.ui.usecases;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.NotAuthenticatedEvent;

public class LockedFeaturesUseCase implements ILockedFeaturesUseCase {

    @NonNull
    private final EventBusManager eventBusManager;

    public LockedFeaturesUseCase(@NonNull EventBusManager eventBusManager) {
        this.eventBusManager = eventBusManager;
    }

    @Override
    public void logOut() {
        eventBusManager.postEvent(new NotAuthenticatedEvent());
    }
}
