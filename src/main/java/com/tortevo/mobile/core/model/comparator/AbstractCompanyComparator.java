package com.tortevo.mobile.core.model.comparator;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.Company;

import java.util.Comparator;

/**
 * Orders companies by one key; companies equal on it are ordered by the wrapped comparator, if
 * any.
 */
public abstract class AbstractCompanyComparator implements Comparator<Company> {

    @Nullable
    private final Comparator<Company> next;

    protected AbstractCompanyComparator() {
        this(null);
    }

    protected AbstractCompanyComparator(@Nullable Comparator<Company> next) {
        this.next = next;
    }

    @Override
    public int compare(Company first, Company second) {
        int result = compareKey(first, second);
        // The wrapped comparator only breaks ties, so a chain reads outermost key first, e.g. new
        // FavoritesComparator(new LocationComparator(null, here)) puts favorites first, nearest
        // first within each group.
        if (result == 0 && next != null) {
            result = next.compare(first, second);
        }
        return result;
    }

    protected abstract int compareKey(Company first, Company second);

    /**
     * Orders true before false.
     */
    protected static int trueFirst(boolean first, boolean second) {
        // e.g. trueFirst(true, false) is -1, so the true side sorts earlier.
        return first == second ? 0 : (first ? -1 : 1);
    }
}
