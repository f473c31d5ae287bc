package com.tortevo.mobile.guest_pass.first_visit.model;

/**
 * Month header placed between the days of the first-visit list.
 */
public class FirstVisitListSection {

    /**
     * Shown as given; the header cannot change after construction.
     */
    private final String text;

    public FirstVisitListSection(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
