/*
 * Activity controller that reacts to a `DeprecatedAppVersionEvent` by starting
 * `ForceUpdateActivity` from the activity it is attached to. The activity reference is taken in
 * `onCreate`. The controller is on the event bus only between `onAvailableForInteraction` and
 * `onUnavailableForInteraction`, so events arriving while the screen is not interactive are not
 * received here.
 */
package com.tortevo.mobile.force_update;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.DeprecatedAppVersionEvent;

public class ForceUpdateController implements IController, DeprecatedAppVersionEvent.Listener {

    @Nullable
    private FragmentActivity activity;
    @NonNull
    private final EventBusManager eventBusManager;

    public ForceUpdateController(@NonNull EventBusManager eventBusManager) {
        this.eventBusManager = eventBusManager;
    }

    @Override
    public void onEventMainThread(DeprecatedAppVersionEvent event) {
        // Guards against an event delivered before `onCreate` has supplied an activity.
        if (activity == null)
            return;

        // `createIntent` clears the task, so every screen of the current task is replaced by the
        // update screen.
        activity.startActivity(ForceUpdateActivity.createIntent(activity));
    }

    @Override
    public void onCreate(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAvailableForInteraction(@NonNull FragmentActivity activity) {
        // Registration and unregistration are paired with the interaction callbacks, so the bus
        // never holds this controller while its screen is in the background.
        eventBusManager.registerListener(this);
    }

    @Override
    public void onUnavailableForInteraction(@NonNull FragmentActivity activity) {
        eventBusManager.unregisterListener(this);
    }

    @Override
    public void onDestroy(@NonNull FragmentActivity activity) {}

}
