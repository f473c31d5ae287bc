package com.tortevo.mobile.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fans each lifecycle callback out to every registered controller, in the order they were added.
 */
public class ControllersManager implements IController {

    @NonNull
    private List<IController> controllers = new ArrayList<>();

    /**
     * Adds controller to the list if it isn't there yet.
     *
     * @param controller
     *      Controller instance.
     */
    public void addController(@Nullable IController controller) {
        // Null and duplicate controllers are ignored, so each one is called only once per event.
        if(controller != null && !controllers.contains(controller)) {
            controllers.add(controller);
        }
    }

    /**
     * Removes controller from the list.
     *
     * @param controller
     *      Controller instance that has to be removed from the list.
     * @return
     *      {@code true} if controller has been removed, otherwise - {@code false}.
     */
    public boolean excludeController(IController controller) {
        // Removal relies on equals of the controller.
        return controllers.remove(controller);
    }

    @Override
    public void onCreate(@NonNull FragmentActivity activity) {
        // Adding or removing a controller from within a callback during this loop throws
        // ConcurrentModificationException.
        for(IController controller : controllers) {
            controller.onCreate(activity);
        }
    }

    @Override
    public void onAvailableForInteraction(@NonNull FragmentActivity activity) {
        for(IController controller : controllers) {
            controller.onAvailableForInteraction(activity);
        }
    }

    @Override
    public void onUnavailableForInteraction(@NonNull FragmentActivity activity) {
        for(IController controller : controllers) {
            controller.onUnavailableForInteraction(activity);
        }
    }

    @Override
    public void onDestroy(@NonNull FragmentActivity activity) {
        for(IController controller : controllers) {
            controller.onDestroy(activity);
        }
    }

}
