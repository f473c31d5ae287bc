package com.tortevo.mobile.social.ui.fragment;

/**
 * Knows which activities have an applause request running, so their applause button can stay
 * disabled until it ends.
 */
public interface KnowsApplauseInProgress {

    /**
     * True while an applause request for this activity has not ended.
     */
    boolean isApplauseInProgress(String activityId);
}
