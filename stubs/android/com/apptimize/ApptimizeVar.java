/*
 * Stand-in for Apptimize (com.apptimize.ApptimizeVar), which no registry serves: a plain stand-in
 * for the A/B-testing service; each variable gives its default value.
 */
package com.apptimize;

import java.util.Map;

public class ApptimizeVar<T> {

    private final String name;
    private final T defaultValue;

    private ApptimizeVar(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static ApptimizeVar<Boolean> createBoolean(String name, Boolean defaultValue) {
        return new ApptimizeVar<>(name, defaultValue);
    }

    public static ApptimizeVar<Map<String, String>> createMapOfStrings(String name, Map<String, String> defaultValue) {
        return new ApptimizeVar<>(name, defaultValue);
    }

    public T value() {
        return defaultValue;
    }
}
