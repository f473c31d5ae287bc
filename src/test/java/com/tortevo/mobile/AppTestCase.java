package com.tortevo.mobile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.backend.LocalBackend;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.permissions.PermissionAnswers;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;
import com.tortevo.mobile.login.task.StandardLoginTask;

import com.tbruyelle.rxpermissions.RxPermissions;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Base of the tests that run the app as it joins itself: Robolectric creates TortevoApplication
 * from the manifest, and the app talks to the local backend (stubs/backend), which each test class
 * starts afresh, with the data of its own data file, before the application is created.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public abstract class AppTestCase {

    /** The manifest's normal permissions, which Android grants at install. */
    private static final String[] INSTALL_PERMISSIONS = {Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK, Manifest.permission.NFC};

    /**
     * This is static, so all the tests of a class share one backend with that class's data.
     */
    protected static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        // The backend is pointed at before any test creates the application, which loads lazily.
        backend = LocalBackend.start().pointAppHere();
    }

    /**
     * Installs the app: starts from the state of a new process (statics of the libraries and of
     * the app that outlive a test in the sandbox), grants its install-time permissions (Robolectric
     * grants none of the manifest's), then creates the application, whose onCreate checks them.
     */
    @Before
    public void installApp() throws Exception {
        // Segment refuses a second client with the tag of one it made before.
        ((Collection<?>) staticField(Class.forName("com.segment.analytics.Analytics"), "INSTANCES")).clear();
        // A fresh event bus: the old one may hold a main-thread delivery that the sandbox dropped.
        setStaticField(EventBus.class, "defaultInstance", null);
        // The app's wrapper holds the default bus, so it is reset along with the bus itself.
        setStaticField(EventBusManager.class, "instance", null);
        // The permissions library's instance holds the old application.
        setStaticField(RxPermissions.class, "instance", null);
        // The shared HTTP clients hold the old event bus manager.
        ((Map<?, ?>) staticField(TortevoOkHttpClientFactory.class, "clientMap")).clear();
        Object instrumentation = Class.forName("androidx.test.platform.app.InstrumentationRegistry")
                .getMethod("getInstrumentation").invoke(null);
        // grantPermissions is not public on the shadow, so it is reached by reflection.
        Method grant = ShadowInstrumentation.class.getDeclaredMethod("grantPermissions", String[].class);
        grant.setAccessible(true);
        grant.invoke(Shadow.extract(instrumentation), (Object) INSTALL_PERMISSIONS);
        // The application is created last, so its onCreate sees the reset statics and the granted
        // permissions.
        RuntimeEnvironment.getApplication();
    }

    /** Lets the tasks that the test started end, and delivers their events, before the next test. */
    @After
    public void finishTasks() {
        // Tasks are drained first, so that events they post are not lost at shutdown.
        finishAppWork();
        TortevoApplication.getInstance().getTasksExecutor().waitForExecutorShutdown();
        // This delivers what the ending tasks posted to the main thread.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Waits until the app's background work has ended: the tasks of its two task executors
     * (TasksExecutor, TasksObservable) and the loads of its screens' loaders, what they hand to
     * the main thread (event bus deliveries, task results, loaded data), and the work that these
     * start in turn. A test calls it before it counts or asserts what a step started in the
     * background, rather than waiting for a sign of it.
     */
    protected static void finishAppWork() {
        // waitUntil ends by idling the main looper, which can start new work. The outer check
        // catches that and waits again.
        do {
            waitUntil(() -> !appTasksRunning());
        } while (appTasksRunning());
    }

    /**
     * Whether a task of the app's task executors has not ended (each lists the futures of its
     * tasks; a task that has ended but not yet told of it still holds its thread), or a loader's
     * load runs or waits for a thread.
     */
    private static boolean appTasksRunning() {
        try {
            TasksExecutor tasks = TortevoApplication.getInstance().getTasksExecutor();
            // These fields are reached by name. If one is renamed, every test fails with the
            // AssertionError below.
            TasksObservable keyedTasks = (TasksObservable) ((Provider<?>) field(TortevoApplication.getComponent(),
                    "provideTasksExecutorNewProvider")).get();
            ThreadPoolExecutor loads = (ThreadPoolExecutor) staticField(
                    Class.forName("android.support.v4.content.ModernAsyncTask"), "THREAD_POOL_EXECUTOR");
            // The executor's map is read under its lock field. The keyed executor's map serves as
            // its own lock.
            return anyRunning((Map<?, ?>) field(tasks, "runningTasks"), field(tasks, "lock"))
                    || anyRunning((Map<?, ?>) field(keyedTasks, "taskMap"), field(keyedTasks, "taskMap"))
                    || ((ThreadPoolExecutor) field(tasks, "executor")).getActiveCount() > 0
                    || ((ThreadPoolExecutor) field(keyedTasks, "executor")).getActiveCount() > 0
                    || loads.getActiveCount() > 0 || !loads.getQueue().isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether a future among the values of the map, which the lock guards, is not done. */
    private static boolean anyRunning(Map<?, ?> futures, Object lock) {
        // Futures are read under the given lock, so the map does not change during the loop.
        synchronized (lock) {
            for (Object future : futures.values()) {
                if (!((Future<?>) future).isDone()) {
                    return true;
                }
            }
            return false;
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared by the runtime class itself, not by its
        // superclasses.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static Object staticField(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static void setStaticField(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Signs a member of the backend's data in, with the login task that the app itself runs after
     * a registration: for the tests of screens behind the sign-in.
     */
    protected static void signIn(String email, String password) throws Exception {
        // postTaskSync returns only after the login task has run, so the check below sees its
        // result.
        TortevoApplication.getInstance().postTaskSync(new StandardLoginTask.Builder(email, password).build());
        assertTrue("signed in as " + email, TortevoApplication.getInstance().isAuthenticated());
    }

    /**
     * Runs the main looper until the condition holds: the app's tasks and network calls run on
     * threads of their own and post their results to the main thread.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        // The main looper is polled every 20 ms, and the test fails after 15 s.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 15 s");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored. The wait then ends without the condition being
                // met.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // One last idle delivers what was posted since the final check.
        ShadowLooper.idleMainLooper();
    }

    /**
     * The user's answer to the next permission prompt of the app: the screen that the app starts to
     * ask the system (the permissions library's own) asks, and the answer goes back to it as the
     * system hands it back.
     */
    protected static void answerNextPermissionPrompt(boolean granted) throws Exception {
        ShadowApplication application = Shadow.extract(RuntimeEnvironment.getApplication());
        // The permissions library starts its own activity to ask, so the test waits for that
        // start.
        waitUntil(() -> application.peekNextStartedActivity() != null);
        Intent asking = application.getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(asking.getComponent().getClassName())
                .asSubclass(Activity.class), asking).setup().get();
        ShadowActivity.PermissionsRequest request = ((ShadowActivity) Shadow.extract(screen)).getLastRequestedPermission();
        assertNotNull("the system was not asked", request);
        if (granted) {
            // The grant comes before delivery, so the app's own permission check agrees with the
            // answer.
            application.grantPermissions(request.requestedPermissions);
        }
        PermissionAnswers.deliver(screen, request, granted);
    }

    /**
     * Lets the main looper's clock run on by a few frames, so that layout passes requested after a
     * list changed take place (Robolectric's clock stands still otherwise).
     */
    protected static boolean nextFrames() {
        // 50 ms is about three frames at 60 per second. Returning true lets this be used as a
        // waitUntil condition.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }

    /**
     * Whether the dialog shown last shows the text. A task's progress dialog often shows first,
     * so a test waits for the text itself rather than for any dialog.
     */
    protected static boolean dialogShows(String text) {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text);
    }

    /** The first view of the given type below the given one, or null. */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The colour a view is drawn on: the first opaque colour or shape background of the view or
     * of its parents (the decor view holds the window's).
     */
    protected static int backgroundColor(View view) {
        // The walk stops where the parent is no longer a View, above the decor view.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Drawable background = ((View) v).getBackground();
            int color = Color.TRANSPARENT;
            // getCurrent gives the drawable of the present state, for state lists.
            if (background != null && background.getCurrent() instanceof ColorDrawable) {
                color = ((ColorDrawable) background.getCurrent()).getColor();
            } else if (background != null && background.getCurrent() instanceof GradientDrawable
                    && ((GradientDrawable) background.getCurrent()).getColor() != null) {
                color = ((GradientDrawable) background.getCurrent()).getColor().getDefaultColor();
            }
            // Only fully opaque colours count. Partly transparent backgrounds are passed over to
            // reach the parents.
            if (Color.alpha(color) == 0xFF) {
                return color;
            }
        }
        throw new AssertionError("no opaque background under " + view);
    }

    /**
     * The contrast ratio (1 to 21, as WCAG reckons it) between a colour, laid over the opaque
     * background, and that background: 4.5 and more reads as text, 3 and more shows as a shape.
     */
    protected static double contrast(int color, int background) {
        // For example, white at alpha 0.5 over black blends to grey 128, with luminance about
        // 0.216, giving (0.266)/(0.05), about 5.3. Black against white gives 1.05/0.05 = 21.
        float alpha = Color.alpha(color) / 255f;
        int over = Color.rgb(Math.round(Color.red(color) * alpha + Color.red(background) * (1 - alpha)),
                Math.round(Color.green(color) * alpha + Color.green(background) * (1 - alpha)),
                Math.round(Color.blue(color) * alpha + Color.blue(background) * (1 - alpha)));
        double a = Color.luminance(over) + 0.05;
        double b = Color.luminance(background) + 0.05;
        return Math.max(a, b) / Math.min(a, b);
    }

    /** Whether the text view's text, in its colour of the moment, reads on what it is drawn on. */
    protected static boolean readable(TextView text) {
        return contrast(text.getCurrentTextColor(), backgroundColor(text)) >= 4.5;
    }

    /** Whether the titles of all the strip's tabs read on the strip, the chosen one and the others. */
    protected static boolean readableTabs(TabLayout tabs) {
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (!readable(find(strip.getChildAt(i), TextView.class))) {
                return false;
            }
        }
        // A strip without tabs counts as unreadable.
        return strip.getChildCount() > 0;
    }

    /** The texts that a user sees on the screen below the given view, in layout order. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Invisible or gone views hide their whole subtree. Alpha and clipping are not considered.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped, and the others are trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
