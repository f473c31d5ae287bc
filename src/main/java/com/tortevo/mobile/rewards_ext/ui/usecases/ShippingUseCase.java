/*
 * Offers US state names for a shipping form and maps a full state name back to its short key. It
 * does this by reading the short-to-full map held in USStates.data.
 */
package com.tortevo.mobile.rewards_ext.ui.usecases;

import android.support.annotation.Nullable;

import com.tortevo.mobile.rewards_ext.utils.USStates;

import java.util.ArrayList;
import java.util.List;

public class ShippingUseCase implements IShippingUseCase {

    private final USStates usStates;

    public ShippingUseCase(USStates usStates) {
        this.usStates = usStates;
    }

    @Override
    public List<String> getStates() {
        // Returns a new list of the full names in the map's iteration order. Changing the list
        // does not touch the map.
        return new ArrayList<>(usStates.data.values());
    }

    @Nullable
    @Override
    public String getShortStateName(String stateFullName) {
        String shortName = null;
        // Scans the entries one by one and returns the first key whose full name matches. It
        // returns null when nothing matches.
        for(String state : usStates.data.keySet()) {
            if(usStates.data.get(state).equals(stateFullName)) {
                shortName = state;
                break;
            }
        }
        return shortName;
    }
}
