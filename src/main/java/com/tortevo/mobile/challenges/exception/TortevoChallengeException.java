package com.tortevo.mobile.challenges.exception;

/**
 * Thrown when the server's challenge data breaks what the app relies on, e.g. a challenge in
 * progress without the user's stats.
 */
public class TortevoChallengeException extends Exception {

    /**
     * Checked, so callers must handle inconsistent challenge data explicitly.
     */
    public TortevoChallengeException(String message) {
        super(message);
    }
}
