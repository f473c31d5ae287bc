/*
 * A comparator link that sorts favorites first, passing ties on.
 */
package com.tortevo.mobile.core.model.comparator;

import com.tortevo.mobile.core.model.Company;

import java.util.Comparator;

/**
 * Orders favorite companies first.
 */
public class FavoritesComparator extends AbstractCompanyComparator {

    public FavoritesComparator(Comparator<Company> next) {
        super(next);
    }

    @Override
    protected int compareKey(Company first, Company second) {
        // Only a favorite id above zero counts; e.g. ids 5 and 0 give -1.
        return trueFirst(first.getFavoriteId() > 0, second.getFavoriteId() > 0);
    }
}
