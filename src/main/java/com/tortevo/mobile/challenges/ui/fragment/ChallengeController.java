/*
 * Lets fragments read the shared challenge and request its update.
 */
package com.tortevo.mobile.challenges.ui.fragment;

import com.tortevo.mobile.challenges.model.Challenge;

public interface ChallengeController {
    Challenge getChallenge();
    void updateChallenge();
}
