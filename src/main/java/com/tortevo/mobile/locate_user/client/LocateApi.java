package com.tortevo.mobile.locate_user.client;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.locate_user.model.LocateResponse;

import java.io.IOException;

/**
 * Both lookups go through the network and throw IOException or TortevoException on failure.
 */
public interface LocateApi {
    /**
     * Locate users by email
     * @param email non nullable user email
     * @return whether the locate request succeeded
     */
	boolean locateUserByEmail(@NonNull String email) throws IOException, TortevoException;

    /**
     * locate a user by a barcode token from mobile barcode
     */
	LocateResponse locateUserByBarcode(@NonNull String tokenNumber, @NonNull String lastName)
			throws IOException, TortevoException;
}
