package com.tortevo.mobile.social.ui.adapter;

import com.tortevo.mobile.social.model.SocialEvent;
import com.tortevo.mobile.social.ui.adapter.entries.SocialEventEntry;

/**
 * Makes the entry that binds a social event to a feed row.
 */
public class EventEntryFactory {

    /**
     * Only static use, so there are no instances.
     */
    private EventEntryFactory() {
    }

    public static SocialEventEntry createEventEntry(SocialEvent socialEvent) {
        // Each call returns a new entry for the event.
        return new SocialEventEntry(socialEvent);
    }
}
