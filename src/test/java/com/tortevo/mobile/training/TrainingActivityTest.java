/*
 * Robolectric tests that reach the training screen the way a member would: the launcher intent,
 * sign-in, then a tap on the dashboard's training tile. A @BeforeClass step puts a requestTrainer
 * tile first in the stored dashboard layout, so the tile exists before any test runs. Each test
 * goes through openTraining, then choose (which taps one of the two listed services), then send
 * (which fills comments and phone and waits for the screen to finish). Finally, sent reads back
 * the single matching trainingRequests row for Alice and that service.
 */
package com.tortevo.mobile.training;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.backend.Store;
import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard.ui.Dashboard1Activity;
import com.tortevo.mobile.dashboard.ui.DashboardActivity;
import com.tortevo.mobile.start.ui.StartActivity;
import com.tortevo.mobile.training.model.RequestTrainerType;
import com.tortevo.mobile.training.model.TrainingRequestType;
import com.tortevo.mobile.training.ui.TrainingActivity;
import com.tortevo.mobile.workouts.FitnessTestCase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The training tile: the training services the brand offers (learnt with the brand's features at
 * the app's start), and a member's request for one, which the backend keeps with the member.
 */
public class TrainingActivityTest extends FitnessTestCase {

    @Test
    public void aMemberAsksForATrainerFromTheTrainingTile() throws Exception {
        TrainingActivity training = openTraining();
        // Pending app work runs first, so the screen's texts include the service list before they
        // are searched.
        finishAppWork();
        assertTrue(texts(training).contains(training.getString(R.string.training_feature_request_trainer_name)));
        choose(training, TrainingRequestType.REQUEST_TRAINER);
        waitUntil(() -> shown(training, R.id.training_goals));
        ((Spinner) training.findViewById(R.id.training_goals)).setSelection(RequestTrainerType.STRENGTH.ordinal());
        send(training, "Mornings, please");

        assertEquals(training.getString(R.string.training_request_sent), ShadowToast.getTextOfLatestToast());
        // "trainingRequest" is the value the backend stores in a row's "service" field for a
        // trainer request, as sent() filters on it.
        ObjectNode sent = sent("trainingRequest");
        assertEquals("STRENGTH", Json.text(sent, "type"));
        assertEquals("Mornings, please", Json.text(sent, "comments"));
        // The phone is the fixed number send() types into every request.
        assertEquals("5550100", Json.text(sent, "phone"));
    }

    /** A fitness assessment is asked for without a goal, through its own request. */
    @Test
    public void aFitnessAssessmentIsAskedForWithoutAGoal() throws Exception {
        TrainingActivity training = openTraining();
        choose(training, TrainingRequestType.FITNESS_ASSESSMENT);
        waitUntil(() -> shown(training, R.id.training_comments));
        assertFalse(shown(training, R.id.training_goals));
        send(training, "Before work");

        ObjectNode sent = sent("fitnessAssessment");
        // The assessment row has no type, which Json.text gives back as null here.
        assertNull(Json.text(sent, "type"));
        assertEquals("Before work", Json.text(sent, "comments"));
    }

    /** The request page keeps its service when the screen is recreated, as on a rotation. */
    @Test
    public void theChosenServiceOutlivesTheScreensRecreation() throws Exception {
        // A new activity is built from the intent of the one openTraining reached, so the
        // controller owns an instance it can recreate.
        ActivityController<TrainingActivity> controller =
                Robolectric.buildActivity(TrainingActivity.class, openTraining().getIntent()).setup();
        choose(controller.get(), TrainingRequestType.FITNESS_ASSESSMENT);
        waitUntil(() -> shown(controller.get(), R.id.training_comments));

        // After recreation the title still names the fitness assessment, which shows that the
        // chosen service was restored.
        controller.recreate();
        TextView title = (TextView) controller.get().findViewById(R.id.training_request_title);
        assertEquals(controller.get().getString(R.string.training_feature_fitness_assessment_name), title.getText().toString());
    }

    /** The brand's dashboard starts with the training tile. */
    @BeforeClass
    public static void addTrainingTile() {
        // The tile object with ref "requestTrainer" is inserted at index 0 of the layout's
        // dashboard array, so it comes first. The change is made while holding the store's lock,
        // as other tests do when they change rows.
        Store store = store();
        synchronized (store) {
            ((ArrayNode) store.object("layout").get("dashboard")).insertObject(0).put("ref", "requestTrainer");
        }
    }

    /** From the app's start: the launcher, sign-in, and the dashboard's training tile. */
    private static TrainingActivity openTraining() throws Exception {
        // The package manager's launch intent names the launcher activity, so the start screen is
        // opened exactly as the home screen would open it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        StartActivity start = open(launch);
        View buttons = start.findViewById(R.id.start_buttons_container);
        // Sign-in waits until the start screen's buttons container is visible.
        waitUntil(() -> buttons.getVisibility() == View.VISIBLE);
        signIn(ALICE, ALICE_PASSWORD);

        Dashboard1Activity dashboard = open(DashboardActivity.createIntent(RuntimeEnvironment.getApplication()));
        RecyclerView tiles = (RecyclerView) dashboard.findViewById(R.id.recyclerView);
        String title = dashboard.getString(R.string.btn_training);
        // Tiles are laid out after their data arrives, and tile returns null until then.
        waitUntil(() -> tile(tiles, title) != null);
        tile(tiles, title).performClick();
        // The tile tap only records an intent in Robolectric. started takes that intent and open
        // builds the training screen from it.
        return open(started(dashboard));
    }

    /** Taps the service in the list of the brand's training services. */
    private static void choose(TrainingActivity training, TrainingRequestType type) {
        ListView services = (ListView) training.findViewById(R.id.lv_training_types);
        // There are exactly two services. If the wanted type is at position 0 it is tapped there,
        // otherwise position 1 is assumed. For example, FITNESS_ASSESSMENT listed first gives
        // position 0.
        waitUntil(() -> services.getCount() == 2);
        int position = type == services.getItemAtPosition(0) ? 0 : 1;
        // No row view is passed, and the position doubles as the item id.
        services.performItemClick(null, position, position);
    }

    private static boolean shown(TrainingActivity training, int id) {
        // findViewById returns null for a view the current layout lacks, so the null check keeps a
        // missing page from failing the poll.
        return training.findViewById(id) != null && training.findViewById(id).isShown();
    }

    private static void send(TrainingActivity training, String comments) {
        ((EditText) training.findViewById(R.id.training_comments)).setText(comments);
        ((EditText) training.findViewById(R.id.training_phone)).setText("5550100");
        training.findViewById(R.id.training_send).performClick();
        // The screen finishes once the request is sent, so callers can read the store right after.
        waitUntil(training::isFinishing);
    }

    /** The one request of the service that the backend keeps for the member. */
    private static ObjectNode sent(String service) {
        // The filter keeps only Alice's rows for the given service. Requiring exactly one makes a
        // duplicate send fail too.
        List<ObjectNode> sent = store().where("trainingRequests",
                r -> ALICE_UUID.equals(Json.text(r, "exerciserUuid")) && service.equals(Json.text(r, "service")));
        assertEquals(1, sent.size());
        return sent.get(0);
    }

    /** The dashboard tile with the title, or null while the tiles are not laid out. */
    private static View tile(RecyclerView tiles, String title) {
        // Only the RecyclerView's current children are searched, meaning tiles that are laid out.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (visibleTexts(tiles.getChildAt(i)).contains(title)) {
                return tiles.getChildAt(i);
            }
        }
        return null;
    }
}
