package com.tortevo.mobile.core.model.comparator;

import android.location.Location;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.Company;

import java.util.Comparator;

/**
 * Orders companies by distance from the reference location, nearest first; companies without a
 * known distance come last. Without a reference location all are equal on this key.
 */
public class LocationComparator extends AbstractCompanyComparator {

    @Nullable
    private final Location referenceLocation;

    public LocationComparator(Comparator<Company> next, @Nullable Location referenceLocation) {
        super(next);
        this.referenceLocation = referenceLocation;
    }

    @Override
    protected int compareKey(Company first, Company second) {
        if (referenceLocation == null) {
            return 0;
        }
        float firstDistance = distance(first);
        float secondDistance = distance(second);
        // A negative distance means no address; such companies go after all with one, and two
        // without one are equal.
        if (firstDistance < 0 || secondDistance < 0) {
            return trueFirst(firstDistance >= 0, secondDistance >= 0);
        }
        return Float.compare(firstDistance, secondDistance);
    }

    private float distance(Company company) {
        // -1 marks an unknown distance, since a real distance is never negative.
        return company.getAddress() == null ? -1 : company.getAddress().getDistanceTo(referenceLocation);
    }
}
