/*
 * Comparator link putting the user's home club first; ties go to the wrapped comparator.
 */
package com.tortevo.mobile.core.model.comparator;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Company;

import java.util.Comparator;

/**
 * Orders the user's home club first.
 */
public class HomeClubComparator extends AbstractCompanyComparator {

    private final String homeClubUuid;

    public HomeClubComparator(Comparator<Company> next) {
        super(next);
        // Read once at construction, so a later home club change is not seen by this instance.
        homeClubUuid = TortevoApplication.getInstance().getUserProfile().getHomeClubUuuid();
    }

    @Override
    protected int compareKey(Company first, Company second) {
        return trueFirst(isHomeClub(first), isHomeClub(second));
    }

    private boolean isHomeClub(Company company) {
        // With no home club set, every company ties on this key.
        return homeClubUuid != null && homeClubUuid.equals(company.getUuid());
    }
}
