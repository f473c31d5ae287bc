/*
 * Lists the booking actions that may be offered for a class and converts them to and from string
 * codes. fromCode maps one code to a constant. serializeToString and deserializeFromString store a
 * set of actions as one space-separated string. Round trips work because each code equals its
 * constant's name.
 */
package com.tortevo.mobile.groupx.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public enum AvailableAction {
    ADD_TO_CLASS("ADD_TO_CLASS"),
    ADD_TO_CLASS_PURCHASE_NEEDED("ADD_TO_CLASS_PURCHASE_NEEDED"),
    CONTACT_CLUB_TO_ADD_TO_CLASS("CONTACT_CLUB_TO_ADD_TO_CLASS"),
    REMOVE_FROM_CLASS("REMOVE_FROM_CLASS"),
    CONTACT_CLUB_TO_REMOVE_FROM_CLASS("CONTACT_CLUB_TO_REMOVE_FROM_CLASS"),
    CONTACT_CLUB_TO_ADD_TO_WAITLIST("CONTACT_CLUB_TO_ADD_TO_WAITLIST"),
    ADD_TO_WAITLIST("ADD_TO_WAITLIST"),
    ADD_TO_WAITLIST_PURCHASE_NEEDED("ADD_TO_WAITLIST_PURCHASE_NEEDED"),
    REMOVE_FROM_WAITLIST("REMOVE_FROM_WAITLIST");

    private static final String SERIALISATION_SEPARATOR = " ";

    private final String code;

    AvailableAction(String code) {
        this.code = code;
    }

    /**
     * Scans every constant in turn; a null or unknown code returns null instead of throwing.
     */
    public static AvailableAction fromCode(String code) {
        for (AvailableAction action: values()) {
            if (action.code.equals(code)) {
                return action;
            }
        }
        return null;
    }

    /**
     * Writes each constant's name, which equals its code, joined by single spaces. For example,
     * REMOVE_FROM_CLASS and ADD_TO_WAITLIST give "REMOVE_FROM_CLASS ADD_TO_WAITLIST", and a null
     * or empty array gives an empty string.
     */
    public static String serializeToString(AvailableAction... availableActions){
        StringBuilder builder = new StringBuilder();
        if (availableActions != null) {
            boolean isFirst = true;
            for (AvailableAction availableAction : availableActions) {
                if (!isFirst) {
                    builder.append(SERIALISATION_SEPARATOR);
                } else {
                    isFirst = false;
                }
                builder.append(availableAction.toString());
            }
        }
        return builder.toString();
    }

    public static AvailableAction[] deserializeFromString(String availableActions) {
        List<AvailableAction> intermediateArray = new ArrayList<>();
        if (!TextUtils.isEmpty(availableActions)) {
            // Drops any token that fromCode cannot match, including empty tokens left by repeated
            // spaces, so the result can be shorter than the token count.
            String[] actions = availableActions.split(SERIALISATION_SEPARATOR);
            for(String action : actions) {
                AvailableAction availableAction = AvailableAction.fromCode(action);
                if (availableAction != null) {
                    intermediateArray.add(availableAction);
                }
            }
        }
        return intermediateArray.toArray(new AvailableAction[0]);
    }
}
