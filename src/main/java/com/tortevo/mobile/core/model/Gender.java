/*
 * Gender maps to single-letter JSON values "M" and "F"; any other input, including null or lower
 * case, reads as TRANSGENDER, which writes back as null.
 */
package com.tortevo.mobile.core.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum Gender {
    MALE("M"), FEMALE("F"), TRANSGENDER(null);

    private final String genderLetter;

    Gender(String genderLetter) {
        this.genderLetter = genderLetter;
    }

    @JsonCreator
    public static Gender fromValue(String letter) {
        for (Gender gender : values()) {
            // The null check skips TRANSGENDER, so only an exact, case-sensitive "M" or "F"
            // matches.
            if (gender.genderLetter != null && gender.genderLetter.equals(letter)) {
                return gender;
            }
        }
        return TRANSGENDER;
    }

    @JsonValue
    public String toValue() {
        return genderLetter;
    }
}
