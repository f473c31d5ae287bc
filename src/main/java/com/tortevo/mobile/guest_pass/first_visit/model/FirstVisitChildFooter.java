package com.tortevo.mobile.guest_pass.first_visit.model;

/**
 * Last row under a day's time slots, holding the club time zone hint.
 */
public class FirstVisitChildFooter {

    /**
     * Shown as given; the footer cannot change after construction.
     */
    private final String text;

    public FirstVisitChildFooter(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
