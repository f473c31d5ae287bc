/*
 * The tests sign in, then empty the backend's sessions table so that the app's stored session is
 * no longer known. They then open the support screen, whose feedback topics load needs the
 * session. The first test checks that the client signed in again once, stored one new session and
 * got the topics. The second test changes the member's password in the store so the repeat sign-in
 * is refused, and checks that the task ends in an auth error, a not-authenticated event is posted,
 * and no session is left. The listeners it added to the event bus singleton and the cached HTTP
 * clients are removed in finally.
 */
package com.tortevo.mobile.core.client;

import android.widget.Spinner;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.CoreTestCase;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.NotAuthenticatedEvent;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;
import com.tortevo.mobile.support.task.LoadFeedbackTopicsTask;
import com.tortevo.mobile.support.ui.SupportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's HTTP client sends the session cookie of the signed-in member and, when the backend
 * no longer knows the session, signs in again with the stored credentials and repeats the request.
 */
public class SessionReLoginTest extends CoreTestCase {

    /**
     * Member ids as the backend's store holds them: sessions are matched against ALICE, and BOB's
     * stored member is edited.
     */
    private static final String ALICE = "22222222-0000-4000-8000-000000000001";
    private static final String BOB = "22222222-0000-4000-8000-000000000002";

    /**
     * Picks the store's sessions rows whose memberUuid text is ALICE's, so sessions of other
     * members don't count.
     */
    private static List<ObjectNode> sessionsOfAlice() throws Exception {
        return store().where("sessions", s -> ALICE.equals(Json.text(s, "memberUuid")));
    }

    private static SupportActivity openSupport() {
        return Robolectric.buildActivity(SupportActivity.class,
                Features.SUBMIT_FEEDBACK.getLaunchActivityIntent(app())).setup().get();
    }

    @Test
    public void anExpiredSessionIsRenewedAndTheRequestRepeated() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        String oldSession = TortevoApplication.getInstance().getLastUsedUserCredentials().getSessionId();
        // The app's session id contains the stored row's id rather than equalling it, hence
        // contains and not equals.
        assertTrue(oldSession, oldSession.contains(Json.text(sessionsOfAlice().get(0), "id")));
        // The backend forgets every session, as when they time out.
        store().remove("sessions", s -> true);

        SupportActivity activity = openSupport();
        Spinner topics = (Spinner) activity.findViewById(R.id.support_topics);
        // The spinner holds the topics only after the retried request succeeds, so this wait
        // covers the renewal as well. Three is the number of topics the test expects from the
        // backend.
        waitUntil(() -> topics.getCount() == 3);

        List<ObjectNode> sessions = sessionsOfAlice();
        // Exactly one row: the renewal made one new session after all were removed, not one per
        // attempt.
        assertEquals(1, sessions.size());
        String newSession = TortevoApplication.getInstance().getLastUsedUserCredentials().getSessionId();
        assertNotEquals(oldSession, newSession);
        assertTrue(newSession, newSession.contains(Json.text(sessions.get(0), "id")));
        assertTrue(TortevoApplication.getInstance().isAuthenticated());
    }

    @Test
    public void aRefusedSignInEndsTheSession() throws Exception {
        signIn("bob@example.com", "Secret#42");
        store().remove("sessions", s -> true);
        // The password was changed elsewhere, so the stored one no longer signs in.
        store().member(BOB).put("password", "Changed#1");
        // The listeners set these from inside anonymous classes, which can only use effectively
        // final locals, so the results are held in atomics.
        AtomicBoolean notAuthenticated = new AtomicBoolean();
        NotAuthenticatedEvent.Listener listener = new NotAuthenticatedEvent.Listener() {
            @Override
            public void onEventMainThread(NotAuthenticatedEvent event) {
                notAuthenticated.set(true);
            }
        };
        EventBusManager.getInstance().registerListener(listener);
        AtomicReference<TaskExecutionResult> finished = new AtomicReference<>();
        LoadFeedbackTopicsTask.Listener taskListener = new LoadFeedbackTopicsTask.Listener() {
            @Override
            public void onEventMainThread(LoadFeedbackTopicsTask.StartedEvent event) {
            }

            @Override
            public void onEventMainThread(LoadFeedbackTopicsTask.FinishedEvent event) {
                finished.set(event.getTaskExecutionResult());
            }
        };
        EventBusManager.getInstance().registerListener(taskListener);
        // The finally runs even when an assertion fails; without it the listeners stay on the
        // shared event bus and the client that stopped trying stays cached.
        try {
            SupportActivity activity = openSupport();
            waitUntil(() -> finished.get() != null);
            assertEquals(TaskExecutionResult.AUTH_ERROR, finished.get());

            assertTrue(notAuthenticated.get());
            // No topics reached the spinner, since the request was never repeated with a valid
            // session.
            assertEquals(0, ((Spinner) activity.findViewById(R.id.support_topics)).getCount());
            assertTrue(store().rows("sessions").isEmpty());
        } finally {
            EventBusManager.getInstance().unregisterListeners(listener, taskListener);
            forgetHttpClients();
        }
    }

    /**
     * The re-login client stops trying for good after a refused sign-in, as for the rest of the
     * app's process; the next test starts a new process.
     */
    private static void forgetHttpClients() throws Exception {
        // clientMap is a private static field, read by reflection; get(null) works only because it
        // is static.
        Field field = TortevoOkHttpClientFactory.class.getDeclaredField("clientMap");
        field.setAccessible(true);
        ((Map<?, ?>) field.get(null)).clear();
    }
}
