/*
 * Builds a fixed lookup from two-letter postal abbreviation to full name for the 50 US states plus
 * the District of Columbia, 51 entries in all. The constructor fills the table in one pass and
 * then publishes it read-only, so each instance holds its own table that never changes afterwards.
 */
package com.tortevo.mobile.rewards_ext.utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * US states and the District of Columbia: postal abbreviation to full name, in alphabetical order
 * of the full name.
 */
public class USStates {

    /**
     * Read-only view of the table: get("DC") returns "District of Columbia", an unknown key
     * returns null, and any put or remove throws UnsupportedOperationException.
     */
    public final Map<String, String> data;

    public USStates() {
        // A LinkedHashMap iterates in insertion order, so keys and values come out in the order of
        // the puts below. A HashMap here would scramble that order.
        Map<String, String> data = new LinkedHashMap<>();
        data.put("AL", "Alabama");
        data.put("AK", "Alaska");
        data.put("AZ", "Arizona");
        data.put("AR", "Arkansas");
        data.put("CA", "California");
        data.put("CO", "Colorado");
        data.put("CT", "Connecticut");
        data.put("DE", "Delaware");
        data.put("DC", "District of Columbia");
        data.put("FL", "Florida");
        data.put("GA", "Georgia");
        data.put("HI", "Hawaii");
        data.put("ID", "Idaho");
        data.put("IL", "Illinois");
        data.put("IN", "Indiana");
        data.put("IA", "Iowa");
        data.put("KS", "Kansas");
        data.put("KY", "Kentucky");
        data.put("LA", "Louisiana");
        data.put("ME", "Maine");
        data.put("MD", "Maryland");
        data.put("MA", "Massachusetts");
        data.put("MI", "Michigan");
        data.put("MN", "Minnesota");
        data.put("MS", "Mississippi");
        data.put("MO", "Missouri");
        data.put("MT", "Montana");
        data.put("NE", "Nebraska");
        data.put("NV", "Nevada");
        data.put("NH", "New Hampshire");
        data.put("NJ", "New Jersey");
        data.put("NM", "New Mexico");
        data.put("NY", "New York");
        data.put("NC", "North Carolina");
        data.put("ND", "North Dakota");
        data.put("OH", "Ohio");
        data.put("OK", "Oklahoma");
        data.put("OR", "Oregon");
        data.put("PA", "Pennsylvania");
        data.put("RI", "Rhode Island");
        data.put("SC", "South Carolina");
        data.put("SD", "South Dakota");
        data.put("TN", "Tennessee");
        data.put("TX", "Texas");
        data.put("UT", "Utah");
        data.put("VT", "Vermont");
        data.put("VA", "Virginia");
        data.put("WA", "Washington");
        data.put("WV", "West Virginia");
        data.put("WI", "Wisconsin");
        data.put("WY", "Wyoming");
        // Only the wrapped view is kept and the local map is not kept anywhere else, so the table
        // can no longer change once the constructor returns.
        this.data = Collections.unmodifiableMap(data);
    }
}
