/*
 * Implements LifeFitnessApi by delegating to the com.lf.api library's LfconnectDataService and the
 * WorkoutManager singleton. Production or QA values for license, consumer secret and environment
 * are chosen once, when the class loads, from the build's console environment setting. Login
 * trades credentials for an OAuth profile and then logs that profile in; equipment calls go
 * through the same WorkoutManager instance. connectPushNotification first gets a Google Cloud
 * Messaging registration id and passes it with the MAC address to WorkoutManager.
 */
package com.tortevo.mobile.lfcodes;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.lf.api.CapabilityAndEquipmentInfoResult;
import com.lf.api.DataServiceConnectionListener;
import com.lf.api.ENVIRONMENT;
import com.lf.api.LfconnectDataService;
import com.lf.api.OauthProfile;
import com.lf.api.WorkoutManager;
import com.lf.api.exceptions.EquipmentLoginNotSupported;
import com.lf.api.exceptions.EquipmentOfflineException;
import com.lf.api.exceptions.NoInternetException;
import com.lf.api.exceptions.NoUserIsLoggedIn;
import com.lf.api.exceptions.ServerDownException;
import com.lf.api.exceptions.UnAuthorizedException;
import com.lf.api.exceptions.UnabletoConnectToEquipment;
import com.lf.api.exceptions.UnsupportedEquipmentException;
import com.lf.api.exceptions.WebserviceException;
import com.tortevo.mobile.BuildConfig;
import com.tortevo.mobile.core.model.UserCredentials;

import java.io.IOException;

import org.json.JSONObject;

public class LifeFitnessClient implements LifeFitnessApi {

    // Production is the default when no console environment is configured
    private static final boolean USE_PROD = TextUtils.isEmpty(BuildConfig.LF_CONSOLE_ENV)
            || BuildConfig.LF_CONSOLE_ENV.equals("PRODUCTION");
    private static final String CONSUMER_KEY = "YOUR_CONSUMER_KEY";
    /**
     * Chosen by USE_PROD; the string comparison is case-sensitive, so "PRODUCTION" selects
     * production values while "production" or "QA" selects the QA ones.
     */
    private static final String CONSUMER_SECRET = USE_PROD
            ? "YOUR_PROD_CONSUMER_SECRET"
            : "YOUR_QA_CONSUMER_SECRET";
    private static final String LICENSE = USE_PROD
            ? "YOUR_PROD_LICENSE"
            : "YOUR_QA_LICENSE";
    /**
     * Sender id used for push registration in connectPushNotification.
     */
    private static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
    /**
     * Set by the same flag as the license and consumer secret, so all three always come from one
     * environment.
     */
    private static final ENVIRONMENT ENVIRONMENT_CONFIG = USE_PROD
            ? ENVIRONMENT.useProd()
            : ENVIRONMENT.useQA();

    private final Context context;

    public LifeFitnessClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean initialize(DataServiceConnectionListener dataServiceConnectionListener) {
        // A new LfconnectDataService is built on each call, while isReady goes through the class's
        // static method rather than this instance.
        return new LfconnectDataService()
                .initialize(context, LICENSE, ENVIRONMENT_CONFIG, dataServiceConnectionListener);
    }

    @Override
    public boolean isReady() {
        return LfconnectDataService.isReady();
    }

    @Override
    public void login(@NonNull UserCredentials credentials)
            throws NoInternetException, UnAuthorizedException, WebserviceException, ServerDownException {

        WorkoutManager workoutManager = WorkoutManager.getInstance();
        // Logs in in two steps on the same singleton: credentials plus the consumer key and secret
        // yield an OauthProfile, which the second call then logs in.
        OauthProfile profile = workoutManager.login(credentials.getUsername(), credentials.getPassword(), CONSUMER_KEY, CONSUMER_SECRET);
        workoutManager.login(profile);
    }

    @Override
    public CapabilityAndEquipmentInfoResult getEquipmentCapabilityAndInfo(@NonNull String macAddress)
            throws UnsupportedEquipmentException {
        return WorkoutManager.getInstance().getEquipmentCapabilityAndInfo(macAddress);
    }

    @Override
    public JSONObject connectPushNotification(@NonNull String macAddress)
            throws EquipmentLoginNotSupported, EquipmentOfflineException, NoInternetException, ServerDownException, NoUserIsLoggedIn, UnsupportedEquipmentException, UnabletoConnectToEquipment, IOException {

        // Registers with Google Cloud Messaging on every call; this is a blocking network call
        // that throws IOException on failure, so it must not run on the main thread.
        String gcmIdForConsole = GoogleCloudMessaging.getInstance(context).register(SENDER_ID);
        return WorkoutManager.getInstance().connectPushNotification(macAddress, gcmIdForConsole);
    }
}
