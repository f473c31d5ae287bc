/*
 * Opens the workouts list as its feature launches it, waits for it to load, and checks that the
 * first row is the heart rate workout with id 4. Tapping that row must start the heart rate
 * details screen, which shows the workout's average heart rate, total time, calories and points.
 */
package com.tortevo.mobile.hrm_workouts;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.workouts.FitnessTestCase;
import com.tortevo.mobile.workouts.model.Interval;
import com.tortevo.mobile.workouts.ui.WorkoutsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * A workout recorded with a heart rate monitor opens its own summary from the workouts list.
 */
public class HrmWorkoutDetailsActivityTest extends FitnessTestCase {

    @Test
    public void aHeartRateWorkoutShowsItsSummary() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        WorkoutsActivity list = open(Features.WORKOUTS.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        ListView rows = (ListView) list.findViewById(android.R.id.list);
        SwipeRefreshLayout refresh = find(list.getWindow().getDecorView(), SwipeRefreshLayout.class);
        // More than one row and no refresh indicator are taken to mean the list has loaded.
        waitUntil(() -> rows.getCount() > 1 && !refresh.isRefreshing());
        Interval hrm = (Interval) rows.getItemAtPosition(0);
        // The rest of the test relies on the first row being this heart rate workout.
        assertEquals(4, hrm.getId());

        // No row view is passed; the list's click handling gets position 0 and id 0.
        rows.performItemClick(null, 0, 0);
        Intent intent = started(list);
        assertEquals(HrmWorkoutDetailsActivity.class.getName(), intent.getComponent().getClassName());
        HrmWorkoutDetailsActivity details = open(intent);
        TextView averageHeartRate = (TextView) details.findViewById(R.id.tv_workout_average_heart_rate);
        // The average heart rate is waited for; once it shows 142, the other fields are read
        // directly.
        waitUntil(() -> "142".equals(averageHeartRate.getText().toString()));
        assertEquals("30:00", ((TextView) details.findViewById(R.id.tv_workout_time_total)).getText().toString());
        assertEquals("310", ((TextView) details.findViewById(R.id.tv_workout_calories)).getText().toString());
        assertEquals("31", ((TextView) details.findViewById(R.id.tv_workout_points_value)).getText().toString());
        // The points row is shown for this workout.
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_workout_points).getVisibility());
    }
}
