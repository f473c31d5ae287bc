package com.tortevo.mobile.core;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import com.segment.analytics.Analytics;
import com.tortevo.backend.LocalBackend;
import com.tortevo.backend.Store;
import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;

import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the core-data part's tests: the app from the manifest against the local backend, with
 * the steps they share (the backend's data, the services the app started).
 */
public abstract class CoreTestCase extends AppTestCase {

    /**
     * Each test is a new start of the app, before the application is created: the event bus, its
     * manager and the shared HTTP clients (which hold the manager) are made anew. The default bus
     * outlives a test in the sandbox, and a main-thread delivery still queued when a test ends is
     * dropped with the main looper's queue, which leaves the bus's main-thread poster marked busy:
     * no later test would get a main-thread event.
     */
    @Rule
    public final ExternalResource newProcess = new ExternalResource() {
        @Override
        protected void before() throws Exception {
            setStatic(EventBus.class, "defaultInstance", null);
            setStatic(EventBusManager.class, "instance", null);
            Field clients = TortevoOkHttpClientFactory.class.getDeclaredField("clientMap");
            clients.setAccessible(true);
            ((Map<?, ?>) clients.get(null)).clear();
        }
    };

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Each test creates the application anew, and with it a Segment client under the same tag;
     * Segment keeps the tags of all clients in a static list that outlives a test in the sandbox.
     */
    @Before
    public void forgetAnalyticsClients() throws Exception {
        Field field = Analytics.class.getDeclaredField("INSTANCES");
        field.setAccessible(true);
        List<?> instances = (List<?>) field.get(null);
        synchronized (instances) {
            instances.clear();
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The data of this class's local backend (what a request stored). */
    protected static Store store() throws Exception {
        Field field = LocalBackend.class.getDeclaredField("store");
        field.setAccessible(true);
        return (Store) field.get(backend);
    }

    /**
     * Hands every service start the app asked for so far, in order, to one running instance of the
     * given service, as Android does (other services' starts are left out).
     */
    protected static <T extends Service> ServiceController<T> runStartedServices(Class<T> type, ServiceController<T> running) {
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
