/*
 * Defines the two training features a brand can enable. Each constant carries display string
 * resources and the server feature name that appears both as a key in BrandDescription's flag map
 * and as the stored row name.
 */
package com.tortevo.mobile.training.model;

import android.database.Cursor;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.CursorUtils;

public enum TrainingRequestType {

    FITNESS_ASSESSMENT(R.string.training_feature_fitness_assessment_name, R.string.training_feature_fitness_assessment_desc, "fitnessAssessment"),
    REQUEST_TRAINER(R.string.training_feature_request_trainer_name, R.string.training_feature_request_trainer_desc, "trainingRequest");

    public int getName() {
        return name;
    }

    public int getDescription() {
        return description;
    }

    public String getFeatureName() {
        return featureName;
    }

    private int name;
    private int description;
    private String featureName;

    TrainingRequestType(int name, int description, String featureName) {
        this.name = name;
        this.description = description;
        this.featureName = featureName;
    }

    /**
     * Reads the row's "name" column and scans the constants for an equal feature name. It returns
     * null when none matches, which TrainingStorageDAO treats as a row to skip.
     */
    public static TrainingRequestType fromCursor(Cursor cursor) {
        String featureName = CursorUtils.getString(cursor, "name");
        TrainingRequestType result = null;
        for (TrainingRequestType type : TrainingRequestType.values()) {
            if (featureName.equals(type.getFeatureName())) {
                result = type;
                break;
            }
        }
        return result;
    }
}
