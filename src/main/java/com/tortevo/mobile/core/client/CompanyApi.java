/*
 * Declares the company and club operations the client can perform. Results come back as model
 * objects, ContentValues lists, a URL string or a boolean. The linking calls return nothing and
 * report failure only by exception.
 */
package com.tortevo.mobile.core.client;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.tortevo.mobile.account_linking.model.ConnectedService;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.CompanyChildren;
import com.tortevo.mobile.rate_club_visit.model.ExternalDetails;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;

/**
 * Company and club endpoints. Each call can fail with IOException for transport errors and
 * TortevoException for error responses.
 */
public interface CompanyApi {

    List<ConnectedService> getConnectedServices() throws TortevoException, IOException;

    String getAuthUrl(String serviceUuid) throws TortevoException, IOException;

    void linkAccount(String serviceUuid) throws TortevoException, IOException;

    void unlinkAccount(String serviceUuid) throws TortevoException, IOException;

    CompanyChildren getChildren() throws TortevoException, IOException;

    List<ContentValues> getChildren2(String uuid, String filter, boolean includeGeoPoint) throws TortevoException, IOException;

    /**
     * The only method here that also declares ParseException.
     */
    Company getClubByEmail(String email) throws TortevoException, ParseException, IOException;

    /**
     * Reports its answer as a boolean, while errors are still raised as exceptions.
     */
    boolean isValidFirstTimeUser(String companyUuid, String email, String firstName, String lastName, String zipCode) throws TortevoException, IOException;

    Company getCompanyContacts(String uuid) throws IOException, TortevoException;

    @NonNull
    ExternalDetails getExternalDetails(@NonNull String externalLink) throws TortevoException, IOException;
}
