package com.tortevo.mobile.social.model.activities;

/**
 * Activity payload for personal bests and records; only the shared fields come from JSON.
 */
public class PersonalActivity extends SocialActivity {

    /**
     * Every instance has the generic type PERSONAL.
     */
    public PersonalActivity() {
        super(GenericType.PERSONAL);
    }
}
