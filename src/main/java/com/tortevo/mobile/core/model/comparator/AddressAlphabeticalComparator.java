package com.tortevo.mobile.core.model.comparator;

import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.CompanyComparators;

/**
 * Orders companies by state, then by name, alphabetically, with missing values last.
 */
public class AddressAlphabeticalComparator extends AbstractCompanyComparator {

    @SuppressWarnings("unchecked")
    @Override
    protected int compareKey(Company first, Company second) {
        // Only the default constructor exists, so this always ends a chain with no tie-breaker.
        return CompanyComparators.STATE_ALPHABETICAL.compare(first, second);
    }
}
