/*
 * One link of a comparator chain: companies offering guest passes come first, and ties go to the
 * wrapped comparator.
 */
package com.tortevo.mobile.core.model.comparator;

import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.guest_pass.model.GuestCompany;

import java.util.Comparator;

/**
 * Orders companies that offer guest passes first.
 */
public class CompaniesWithGuestPassComparator extends AbstractCompanyComparator {

    public CompaniesWithGuestPassComparator(Comparator<Company> next) {
        super(next);
    }

    @Override
    protected int compareKey(Company first, Company second) {
        return trueFirst(hasGuestPass(first), hasGuestPass(second));
    }

    /**
     * Only a GuestCompany with guest passes enabled counts; a company of any other type counts as
     * without.
     */
    private static boolean hasGuestPass(Company company) {
        return company instanceof GuestCompany && ((GuestCompany) company).isGuestPassEnabled();
    }
}
