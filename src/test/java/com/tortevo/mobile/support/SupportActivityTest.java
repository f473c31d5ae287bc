/*
 * Robolectric tests that sign in as Alice, open the support screen through the submit feedback
 * feature's launch intent, and check what sending does to the screen and to the backend's stored
 * feedback rows. Both tests start from openSupport, which returns only once the topic spinner
 * holds its three topics. Each test then checks the screen's own reaction (toast and finishing, or
 * a field error) and the "feedbacks" rows the backend keeps.
 */
package com.tortevo.mobile.support;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.CoreTestCase;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.support.ui.SupportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Support screen, opened from the drawer's "Support" item: its topics come from the backend
 * through the task executor and the storage provider, and the message goes back to the backend.
 */
public class SupportActivityTest extends CoreTestCase {

    /**
     * Sign-in comes first because the screen loads its topics for the signed-in member. The wait
     * for three topics lets callers select by position without racing that load.
     */
    private SupportActivity openSupport() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        Intent intent = Features.SUBMIT_FEEDBACK.getLaunchActivityIntent(app());
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class, intent).setup().get();
        Spinner topics = (Spinner) activity.findViewById(R.id.support_topics);
        waitUntil(() -> topics.getCount() == 3);
        return activity;
    }

    @Test
    public void sendsFeedbackAboutTheChosenTopic() throws Exception {
        SupportActivity activity = openSupport();
        Spinner topics = (Spinner) activity.findViewById(R.id.support_topics);
        // Sorted by name: App, Billing, Club.
        topics.setSelection(1);
        waitUntil(() -> true);
        assertEquals("Questions about dues and payments",
                ((TextView) activity.findViewById(R.id.support_topic_description)).getText().toString().trim());

        ((EditText) activity.findViewById(R.id.support_message)).setText("Please send me last month's invoice.");
        activity.findViewById(R.id.support_send).performClick();

        // Sending finishes the screen, so isFinishing marks the point where the request has
        // completed and the toast and stored row can be read.
        waitUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.support_feedback_sent), ShadowToast.getTextOfLatestToast());
        List<ObjectNode> feedbacks = store().rows("feedbacks");
        assertEquals(1, feedbacks.size());
        // The spinner position 1 (Billing) is stored as topic id 3, so the row carries the topic's
        // own id, not its position in the sorted list.
        assertEquals(3, feedbacks.get(0).path("topicId").asInt());
        assertEquals("Please send me last month's invoice.", Json.text(feedbacks.get(0), "message"));
        // This is Alice's member id, the same value FitnessTestCase keeps as ALICE_UUID.
        assertEquals("22222222-0000-4000-8000-000000000001", Json.text(feedbacks.get(0), "memberUuid"));
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        SupportActivity activity = openSupport();
        EditText message = (EditText) activity.findViewById(R.id.support_message);
        // Three spaces only, so the screen must treat a blank message as empty, not just a
        // zero-length one.
        message.setText("   ");
        activity.findViewById(R.id.support_send).performClick();
        // Lets any queued app work run first, so an empty table means nothing was sent, not that a
        // request is still pending.
        finishAppWork();

        assertEquals(activity.getString(R.string.support_message_required), String.valueOf(message.getError()));
        assertFalse(activity.isFinishing());
        assertTrue(store().rows("feedbacks").isEmpty());
    }
}
