package com.tortevo.mobile.core;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import com.tortevo.backend.Store;
import com.tortevo.mobile.AppTestCase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the core-data part's tests: the app from the manifest against the local backend, with
 * the steps they share (the backend's data, the services the app started).
 */
public abstract class CoreTestCase extends AppTestCase {

    /**
     * The Robolectric application of the running test.
     */
    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The data of this class's local backend (what a request stored). */
    protected static Store store() throws Exception {
        return backend.store();
    }

    /**
     * Hands every service start the app asked for so far, in order, to one running instance of the
     * given service, as Android does (other services' starts are left out).
     */
    protected static <T extends Service> ServiceController<T> runStartedServices(Class<T> type, ServiceController<T> running) {
        // Each getNextStartedService removes one intent from the queue, so starts of other
        // services are used up too. If running is null, the service is created at the first
        // matching start. The result is null when nothing matched. Every start uses flags 0 and
        // startId 1.
        ServiceController<T> controller = running;
        Intent next;
        while ((next = shadowOf(app()).getNextStartedService()) != null) {
            if (!type.getName().equals(next.getComponent().getClassName())) {
                continue;
            }
            if (controller == null) {
                controller = Robolectric.buildService(type, next).create();
            }
            controller.withIntent(next).startCommand(0, 1);
        }
        return controller;
    }
}
