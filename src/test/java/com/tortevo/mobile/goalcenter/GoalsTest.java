/*
 * Drives the goal center and goal wizard screens against the test backend store. Each test signs
 * in, opens screens by intent, clicks views by id and waits until the app's asynchronous work
 * shows up in texts or in store rows. A created goal is checked both in its stored row and on a
 * reopened goal center. Progress is read from the progress bar's private fields by reflection. The
 * validation tests check the toast shown and that no goal row was added.
 */
package com.tortevo.mobile.goalcenter;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.goalcenter.ui.GoalCenterActivity;
import com.tortevo.mobile.goalcenter.ui.GoalWizardActivity;
import com.tortevo.mobile.workouts.FitnessTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The goal center and the goal wizard.
 */
public class GoalsTest extends FitnessTestCase {

    @Test
    public void aGoalIsSetWithTheWizard() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        GoalCenterActivity center = open(Features.GOAL_CENTER.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        waitUntil(() -> texts(center).contains(center.getString(R.string.goal_center_create)));
        center.findViewById(R.id.bt_goal_center_create).performClick();
        // The wizard is opened from what the create button started.
        GoalWizardActivity wizard = open(started(center));

        // Type, target a week, weeks, name.
        wizard.findViewById(R.id.bt_type_distance).performClick();
        ((EditText) wizard.findViewById(R.id.et_goal_target)).setText("12");
        wizard.findViewById(R.id.bt_next).performClick();
        wizard.findViewById(R.id.bt_period_2_weeks).performClick();
        EditText name = (EditText) wizard.findViewById(R.id.et_goal_name);
        // The wizard fills in the name by itself once a period is chosen, so the test waits for it
        // before reading it.
        waitUntil(() -> name.getText().length() > 0);
        // The default name multiplies the weekly target by the weeks: 12 a week over 2 weeks gives
        // 24 miles.
        assertEquals("Cover 24 miles!", name.getText().toString());
        wizard.findViewById(R.id.bt_create_goal).performClick();
        waitUntil(wizard::isFinishing);

        // Only this member's goals are counted, so rows seeded for other members don't change the
        // size check.
        List<ObjectNode> goals = store().where("goals", g -> ALICE_UUID.equals(Json.text(g, "exerciserUuid")));
        assertEquals(1, goals.size());
        assertEquals("Distance", Json.text(goals.get(0), "type"));
        // targetAmount keeps the per-week 12 and iterationCount holds the 2 weeks, while the name
        // shows their product.
        assertEquals(12, goals.get(0).path("targetAmount").asInt());
        assertEquals(2, goals.get(0).path("iterationCount").asInt());

        GoalCenterActivity updated = open(Features.GOAL_CENTER.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        TextView goalName = (TextView) updated.findViewById(R.id.tv_goal_center_name);
        waitUntil(() -> "Cover 24 miles!".contentEquals(goalName.getText()));
        // A two-week goal created just now shows 14 days left.
        assertEquals("14 days left", ((TextView) updated.findViewById(R.id.tv_goal_center_days_left)).getText().toString());
    }

    @Test
    public void anActiveGoalIsExtendedAndDeleted() throws Exception {
        // The insert is made under the store's lock, the same lock other helpers take while
        // reading it.
        synchronized (store()) {
            // The goal started two days ago with one iteration and a target of 3, so a workout
            // recorded an hour ago falls inside it.
            store().insert("goals", Json.obj().put("id", "70").put("exerciserUuid", BOB_UUID).put("name", "Lift 3 times")
                    .put("type", "Workout").put("targetAmount", 3).put("iterationCount", 1)
                    .put("start", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L).put("completed", false));
        }
        signIn(BOB, BOB_PASSWORD);
        recordWorkout("30", "", "200", new Date(System.currentTimeMillis() - 3600 * 1000L));
        GoalCenterActivity center = open(Features.GOAL_CENTER.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        TextView goalName = (TextView) center.findViewById(R.id.tv_goal_center_name);
        waitUntil(() -> "Lift 3 times".contentEquals(goalName.getText()));
        // One workout of the three: a third is done, two are left.
        TextView percent = (TextView) center.findViewById(R.id.tv_goal_center_percent);
        // One of 3 workouts is 33.3 percent, shown as 33.
        assertEquals(center.getString(R.string.goal_progress_current, 33), percent.getText().toString());
        // The bar's done and left-to-go amounts are 1 and 2 workouts, with 0.01 allowed as error.
        assertArrayEquals(new double[]{1, 2}, bar(center), 0.01);

        center.findViewById(R.id.bt_goal_center_extend).performClick();
        String byOneWeek = center.getString(R.string.goal_extend_hint_single, 1);
        // The extend dialog must show the one-week hint before it is confirmed.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains(byOneWeek));
        confirm();
        // Extending by one week raises iterationCount from 1 to 2 in the store.
        waitUntil(() -> store().find("goals", "id", "70").path("iterationCount").asInt() == 2);
        // A second week of three more: one of six is done, five are left.
        String sixth = center.getString(R.string.goal_progress_current, 16);
        // One of 6 is 16.67 percent, and the screen shows 16, so the value is cut down rather than
        // rounded.
        waitUntil(() -> sixth.contentEquals(percent.getText()));
        assertArrayEquals(new double[]{1, 5}, bar(center), 0.01);

        center.findViewById(R.id.bt_goal_center_delete).performClick();
        // Delete is not confirmed here: the row leaves the store, then the center shows its
        // no-goal text.
        waitUntil(() -> store().find("goals", "id", "70") == null);
        waitUntil(() -> texts(center).contains(center.getString(R.string.goal_center_no_goal)));
    }

    @Test
    public void aColonTypedOverATimeTargetsDigitIsRefused() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        Activity wizard = open(GoalWizardActivity.createIntent(RuntimeEnvironment.getApplication(),
                com.tortevo.mobile.core.model.metrics.MetricSet.IMPERIAL, false, false));
        wizard.findViewById(R.id.bt_type_time).performClick();
        EditText target = (EditText) wizard.findViewById(R.id.et_goal_target);
        target.setText("12:30");
        // A colon typed over the second digit of the hour.
        target.getText().replace(1, 2, ":");
        wizard.findViewById(R.id.bt_next).performClick();
        assertEquals(wizard.getString(R.string.error_time_target_format), ShadowToast.getTextOfLatestToast());

        // An hour deleted and typed again digit by digit is taken.
        target.getText().replace(0, 1, "");
        target.getText().insert(0, "1");
        target.getText().insert(1, "2");
        // Once the hour is retyped, the field is back at the well-formed value.
        assertEquals("12:30", target.getText().toString());
    }

    /** The amounts the goal's bar shows as done and as left to go. */
    private static double[] bar(GoalCenterActivity center) throws ReflectiveOperationException {
        // rects is a private field of the progress bar view, read through the reflective helper
        // below.
        Object rects = field(center.findViewById(R.id.gpb_goal_center_progress), "rects");
        // done and leftToGo each hold a workout amount, and the casts expect those fields to hold
        // doubles.
        return new double[]{(double) field(field(rects, "done"), "workout"), (double) field(field(rects, "leftToGo"), "workout")};
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the object's own class, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void aTargetOutOfRangeAndABlankNameAreRefused() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        // The row count before the test, used at the end to show that no goal was added.
        int goals = store().rows("goals").size();
        Activity wizard = open(GoalWizardActivity.createIntent(RuntimeEnvironment.getApplication(),
                com.tortevo.mobile.core.model.metrics.MetricSet.IMPERIAL, false, false));
        wizard.findViewById(R.id.bt_type_workouts).performClick();

        // At most seven workouts a week.
        EditText target = (EditText) wizard.findViewById(R.id.et_goal_target);
        // Eight is above the limit of seven a week.
        target.setText("8");
        wizard.findViewById(R.id.bt_next).performClick();
        // The refused target stays in the field and a toast is shown, instead of moving on.
        assertEquals("8", target.getText().toString());
        assertTrue(ShadowToast.shownToastCount() > 0);

        target.setText("4");
        wizard.findViewById(R.id.bt_next).performClick();
        wizard.findViewById(R.id.bt_period_1_week).performClick();
        EditText name = (EditText) wizard.findViewById(R.id.et_goal_name);
        waitUntil(() -> name.getText().length() > 0);
        // A name of only whitespace counts as blank.
        name.setText("  ");
        wizard.findViewById(R.id.bt_create_goal).performClick();
        assertEquals(wizard.getString(R.string.enter_goal), ShadowToast.getTextOfLatestToast());
        // Pending app work is run before the last two checks, so a late save or finish would be
        // seen.
        finishAppWork();
        assertFalse(wizard.isFinishing());
        assertEquals(goals, store().rows("goals").size());
    }
}
