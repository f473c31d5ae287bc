/*
 * Declares what the app needs from the com.lf.api library: starting its data service, checking
 * readiness, logging a user in, looking up equipment by MAC address and connecting push
 * notifications to that equipment. The library's checked exceptions are declared as they are, so
 * callers handle each failure case themselves.
 */
package com.tortevo.mobile.lfcodes;

import android.support.annotation.NonNull;

import com.lf.api.CapabilityAndEquipmentInfoResult;
import com.lf.api.DataServiceConnectionListener;
import com.lf.api.exceptions.EquipmentLoginNotSupported;
import com.lf.api.exceptions.EquipmentOfflineException;
import com.lf.api.exceptions.NoInternetException;
import com.lf.api.exceptions.NoUserIsLoggedIn;
import com.lf.api.exceptions.ServerDownException;
import com.lf.api.exceptions.UnAuthorizedException;
import com.lf.api.exceptions.UnabletoConnectToEquipment;
import com.lf.api.exceptions.UnsupportedEquipmentException;
import com.lf.api.exceptions.WebserviceException;
import com.tortevo.mobile.core.model.UserCredentials;

import java.io.IOException;

import org.json.JSONObject;

public interface LifeFitnessApi {

    /**
     * Returns whether the data service started; the listener receives the connection callbacks.
     */
    boolean initialize(DataServiceConnectionListener dataServiceConnectionListener);

    boolean isReady();

    /**
     * Returns nothing, so a completed call means success; network, authorization, web service and
     * server failures arrive as the declared exceptions.
     */
    void login(@NonNull UserCredentials userCredentials) throws NoInternetException, UnAuthorizedException, WebserviceException, ServerDownException;

    CapabilityAndEquipmentInfoResult getEquipmentCapabilityAndInfo(@NonNull String macAddress) throws UnsupportedEquipmentException;

    /**
     * Returns the library's JSON response for the connection; IOException is declared alongside
     * the equipment and login failures.
     */
    JSONObject connectPushNotification(@NonNull String macAddress) throws EquipmentLoginNotSupported, EquipmentOfflineException, NoInternetException, ServerDownException, NoUserIsLoggedIn, UnsupportedEquipmentException, UnabletoConnectToEquipment, IOException;
}
