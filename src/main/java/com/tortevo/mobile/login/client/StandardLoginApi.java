package com.tortevo.mobile.login.client;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.exception.TortevoException;

import java.io.IOException;

import org.json.JSONException;

/**
 * Login against the exerciser endpoint; the result tells the caller which follow-up step, if any,
 * the backend asked for.
 */
public interface StandardLoginApi {
    /**
     * Unlike LoginApi, this also sends barcode, last name and guest uuid. Only newEmail and
     * newPassword are marked nullable.
     */
    LoginActionResult loginAndCheckMigration(String username, String password,
                                             String homeClubUuid, String barcode,
                                             String lastName, String guestUuid,
                                             @Nullable String newEmail,
                                             @Nullable String newPassword) throws IOException, JSONException, TortevoException;
}
