/*
 * Looks up phone numbers of stored companies, either by company UUID or for the home club of the
 * last used user credentials.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;

public final class CompanyUtils {

    public static String getCompanyPhoneNumber(Context context, String companyUuid) {
        CompanyStorageDAO companyDAO = new CompanyStorageDAO(context);
        Company company = companyDAO.getCompanyByUuid(companyUuid);
        return company != null ? company.getPhone() : null;
    }

    /**
     * Returns null when there are no last used credentials or the home club has no stored company;
     * each call opens a new CompanyStorageDAO.
     */
    public static String getHomeClubPhoneNumber(Context context) {
        UserCredentials userCredentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
        return userCredentials != null ? getCompanyPhoneNumber(context, userCredentials.getHomeClubUuid()) : null;
    }

}
