package com.tortevo.mobile.social.model.activities;

/**
 * Activity payload for workouts recorded by a connected third-party app or device; only the shared
 * fields come from JSON.
 */
public class ThirdPartyActivity extends SocialActivity {

    /**
     * True for an individual third-party workout, false for a highlighted one; set by the factory
     * from the event type, never read from or written to JSON.
     */
    private final boolean individual;

    /**
     * individual is fixed at construction, and every instance has the type THIRDPARTY either way.
     */
    public ThirdPartyActivity(boolean individual) {
        super(GenericType.THIRDPARTY);
        this.individual = individual;
    }
}
