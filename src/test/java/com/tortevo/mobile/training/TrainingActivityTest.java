package com.tortevo.mobile.training;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.start.ui.StartActivity;
import com.tortevo.mobile.training.model.TrainingRequestType;
import com.tortevo.mobile.training.ui.TrainingActivity;
import com.tortevo.mobile.workouts.FitnessTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The training services the brand offers, which the app learns with the brand's features at its
 * start.
 */
public class TrainingActivityTest extends FitnessTestCase {

    @Test
    public void theBrandsTrainingServicesAreListed() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        StartActivity start = open(launch);
        View buttons = start.findViewById(R.id.start_buttons_container);
        waitUntil(() -> buttons.getVisibility() == View.VISIBLE);
        signIn(ALICE, ALICE_PASSWORD);

        TrainingActivity training = open(Features.TRAINING.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        ListView list = (ListView) training.findViewById(R.id.lv_training_types);
        waitUntil(() -> list.getCount() == 2);
        List<TrainingRequestType> types = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            types.add((TrainingRequestType) list.getItemAtPosition(i));
        }
        assertTrue(types.contains(TrainingRequestType.FITNESS_ASSESSMENT));
        assertTrue(types.contains(TrainingRequestType.REQUEST_TRAINER));
        assertEquals(View.GONE, training.findViewById(R.id.tv_training_types_empty).getVisibility());
        assertTrue(texts(training).contains(training.getString(R.string.training_feature_request_trainer_name)));
    }
}
