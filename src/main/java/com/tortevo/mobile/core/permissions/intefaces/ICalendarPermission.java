package com.tortevo.mobile.core.permissions.intefaces;

/**
 * Implemented by a screen that asks for the calendar permission itself when a use case needs it.
 */
public interface ICalendarPermission {

    /**
     * Starts the calendar permission request from the implementing screen.
     */
    void checkCalendarPermission();
}
