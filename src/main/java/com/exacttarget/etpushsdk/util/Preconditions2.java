/*
 * Static argument checks for a condition, a null reference or an empty char sequence. Each one
 * sends failures to handleFailure, which logs a warning or throws PreconditionException according
 * to FailureLevel. Each check returns its input, so it can wrap a value inline. The checkCondition
 * and checkNotNull overloads without a level use WARN.
 */
package com.exacttarget.etpushsdk.util;

import android.text.TextUtils;

import com.exacttarget.etpushsdk.PreconditionException;

/**
 * Assertion helper methods for SDK operations
 */
public final class Preconditions2 {
    /**
     * WARN logs and lets execution go on; ERROR throws.
     */
    public static enum FailureLevel {
        WARN, ERROR
    }

    public static boolean checkCondition(boolean expression, String errorMessage) throws PreconditionException {
        return checkCondition(expression, errorMessage, FailureLevel.WARN);
    }

    public static boolean checkCondition(boolean expression, String errorMessage, FailureLevel failureLevel) throws PreconditionException {
        if (!expression) {
            handleFailure(errorMessage, failureLevel);
        }

        // Returned even after a WARN, so callers can branch on it, as in if (!checkCondition(ok,
        // msg)) return.
        return expression;
    }

    public static <T> T checkNotNull(T corpObj, String errorMessage) throws PreconditionException {
        return checkNotNull(corpObj, errorMessage, FailureLevel.WARN);
    }

    public static <T> T checkNotNull(T corpObj, String errorMessage, FailureLevel failureLevel) throws PreconditionException {
        // Under WARN a null is still returned, so callers must cope with it themselves.
        if (corpObj == null) {
            handleFailure(errorMessage, failureLevel);
        }

        return corpObj;
    }

    public static <T extends CharSequence> T checkNotEmpty(T corpStr, String errorMessage, FailureLevel failureLevel) throws PreconditionException {
        // TextUtils.isEmpty counts both null and zero length as empty.
        if (TextUtils.isEmpty(corpStr)) {
            handleFailure(errorMessage, failureLevel);
        }

        return corpStr;
    }

    private static void handleFailure(String errorMessage, FailureLevel failureLevel) throws PreconditionException {
        switch (failureLevel) {
            case WARN:
                Logger.warn("~!ETPreconditions", errorMessage);
                break;
            case ERROR:
                throw new PreconditionException(errorMessage);
        }
    }
}
