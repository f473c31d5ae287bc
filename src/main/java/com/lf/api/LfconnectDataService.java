/*
 * Validates a license key and, when it is accepted, binds the WorkoutManager service and gives it
 * the chosen environment. initialize is the entry point: four fixed IDs bind at once, while any
 * other key is checked against a hash stored in SharedPreferences or, failing that, against a
 * server endpoint on a background task. A failed check still counts as valid for fourteen days
 * after the first recorded failure. The static hasBeenInit flag turns true only inside a bind
 * callback, and isReady reports it.
 */
package com.lf.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Base64;
import android.util.Log;

import com.lf.api.exceptions.CannotParseResponse;
import com.lf.api.exceptions.NoInternetException;
import com.lf.api.exceptions.ServerDownException;
import com.lf.api.exceptions.UnAuthorizedException;
import com.lf.api.exceptions.WebserviceException;

import java.io.IOException;
import java.security.MessageDigest;

import org.json.JSONException;
import org.json.JSONObject;

public class LfconnectDataService {
    private DataServiceConnectionListener connectionListener;
    /**
     * volatile so that the write made in the service-connection callback is visible to any thread
     * calling isReady.
     */
    private static volatile boolean hasBeenInit = false;

    public static boolean isReady() {
        return hasBeenInit;
    }

    /**
     * Builds the cached value compared on later runs: the input length, then the Base64 SHA-1
     * digest, then a fixed suffix, so an input of length 3 gives "3" + digest + "asin". If hashing
     * fails the raw input stands in for the digest. Changing this format makes earlier stored
     * values stop matching.
     */
    private String shaMe(String nonce) {
        String nonceStr = nonce;

        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(nonce.getBytes());
            try {
                nonceStr = convertToHex(md.digest());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nonce.length() + nonceStr + "asin";
    }

    /**
     * Returns Base64, not hex: DEFAULT with NO_WRAP yields padded standard Base64 on one line, so
     * a 20-byte SHA-1 digest becomes 28 characters.
     */
    private static String convertToHex(byte[] bite) throws IOException {
        StringBuffer sbd = new StringBuffer();
        String base64encoded = Base64.encodeToString(bite, 0, bite.length, Base64.DEFAULT | Base64.NO_WRAP);
        sbd.append(base64encoded);
        return sbd.toString();
    }

    /**
     * Returns true on every normal return; the real outcome arrives later through
     * listener.onSuccess or listener.onError.
     */
    public boolean initialize(final Context context, final String licensePartnerId, final ENVIRONMENT environment, final DataServiceConnectionListener listener) {
        boolean isPartner = false;
        if (context == null)
            throw new RuntimeException("context cant be null");

        if (licensePartnerId == null && licensePartnerId.length() == 0)
            throw new RuntimeException("License/PartnerID is required");

        // Private preferences file used by both branches.
        final SharedPreferences cache = context.getSharedPreferences("lfconnectCache", Context.MODE_PRIVATE);
        // Exact, case-sensitive match against four fixed IDs; a match skips all validation, local
        // or remote.
        if (licensePartnerId != null)
            isPartner = licensePartnerId.equals("awesomeness") || licensePartnerId.equals("tortevo") || licensePartnerId.equals("codemonkey")|| licensePartnerId.equals("samsung");
        if (isPartner) {
            cache.edit().remove("lastcheck").commit();
            // Set before bindService so the static flag is already true by the time the connection
            // callback runs.
            WorkoutManager.senceValidli = true;
            try {
                Intent i = new Intent(context.getApplicationContext(), WorkoutManager.class);
                context.getApplicationContext().bindService(i, new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                        // In this branch the listener hears success before the environment is
                        // assigned and before hasBeenInit is set, so isReady still returns false
                        // inside onSuccess.
                        listener.onSuccess();
                        WorkoutManager.LocalBinder binder = (WorkoutManager.LocalBinder) iBinder;
                        binder.getService().environment = environment;
                        hasBeenInit = true;
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName componentName) {

                    }
                }, Context.BIND_AUTO_CREATE);
                // Returns right after the bind request, so connectionListener is not stored on
                // this path.
                return true;
            } catch (Exception e) {
                // Any exception from bindService is reported as code 1 with the manifest message.
                listener.onError(1, WorkoutManager.class.getSimpleName() + " is not declared as a service in the manifest");
            }
        } else {
            // Validation runs in doInBackground off the main thread; onPostExecute then applies
            // the result on the main thread.
            new AsyncTask<String, String, Boolean>() {
                @Override
                protected Boolean doInBackground(String... strings) {
                    boolean sceneValid = false;
                    // A stored value equal to shaMe of this key means an earlier server check
                    // passed, so no request is made.
                    String shaCache = cache.getString("esnce", "");
                    if (shaCache.equals(shaMe(licensePartnerId))) {
                        sceneValid = true;
                    } else {
                        String httpURL = "developer_service/validate_license?licenseKey=" + licensePartnerId;
                        try {
                            // Calls the validate_license endpoint of the chosen environment with
                            // an OAuth-style header; any of the caught exceptions leaves
                            // sceneValid false.
                            JSONObject obj = (RequestHelper.makeRequestJsonResponse(context, false, httpURL, null, Oauth.createSignInHeaderString("APOLLO2", "YOUR_CONSUMER_SECRET"), false, environment, null));
                            if (obj.has("status") != false) {
                                String sts = obj.getString("status");
                                // Only a status string of "0" counts as valid; the hash is then
                                // cached so later runs skip the request.
                                if (sts.equals("0")) {
                                    sceneValid = true;
                                    cache.edit().putString("esnce", shaMe(licensePartnerId)).apply();
                                }

                            }
                        } catch (NoInternetException e) {
                            e.printStackTrace();
                        } catch (WebserviceException e) {
                            e.printStackTrace();
                        } catch (UnAuthorizedException e) {
                            e.printStackTrace();
                        } catch (ServerDownException e) {
                            e.printStackTrace();
                        } catch (CannotParseResponse cannotParseResponse) {
                            cannotParseResponse.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    return sceneValid;
                }

                @Override
                protected void onPostExecute(Boolean aBoolean) {
                    super.onPostExecute(aBoolean);
                    // A null result counts as invalid.
                    WorkoutManager.senceValidli = aBoolean == null ? false : aBoolean;
                    long currentTime = System.currentTimeMillis();
                    if (!WorkoutManager.senceValidli) {
                        // Records only the first failure time: later failures keep the original
                        // timestamp, and any success removes it, which restarts the grace window.
                        boolean containsKey = cache.contains("kcehctsal");
                        if (!containsKey) {
                            long lastCheckHour = currentTime;
                            cache.edit().putLong("kcehctsal", lastCheckHour).commit();
                        }
                    } else {
                        cache.edit().remove("kcehctsal").commit();
                    }
                    if (!WorkoutManager.senceValidli) {
                        long lastCheckHour = cache.getLong("kcehctsal", currentTime);
                        long difference = System.currentTimeMillis() - lastCheckHour;
                        // 14 × 86,400,000 = 1,209,600,000 ms, which fits in an int, so the int
                        // multiplication does not overflow.
                        long fourteendays = 86400000 * 14;
                        // Within fourteen days of the first failure the key is treated as valid; a
                        // failure recorded 5.5 days ago logs 8 days left, because the division
                        // truncates.
                        if (fourteendays > difference) {
                            WorkoutManager.senceValidli = true;
                            Log.i("lfopen", "license days left " + (fourteendays - difference) / 86400000);
                        }
                    }
                    if (WorkoutManager.senceValidli) {
                        try {
                            Intent i = new Intent(context.getApplicationContext(), WorkoutManager.class);
                            context.getApplicationContext().bindService(i, new ServiceConnection() {
                                @Override
                                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                                    // Here the environment and hasBeenInit are set before
                                    // onSuccess, the reverse of the fixed-ID branch.
                                    WorkoutManager.LocalBinder binder = (WorkoutManager.LocalBinder) iBinder;
                                    binder.getService().environment = environment;
                                    hasBeenInit = true;
                                    listener.onSuccess();
                                }

                                @Override
                                public void onServiceDisconnected(ComponentName componentName) {

                                }
                            }, Context.BIND_AUTO_CREATE);
                        } catch (Exception e) {
                            listener.onError(1, WorkoutManager.class.getSimpleName() + " is not declared as a service in the manifest");
                        }
                    } else {

                        // Code 0 means the key was rejected and the grace period has ended, so no
                        // bind is attempted; code 1 means binding itself failed.
                        listener.onError(0, "Invalid License");

                    }
                }
            }.execute();
        }
        // Reached on the non-partner path and on the fixed-ID path only after a bind exception.
        this.connectionListener = listener;
        return true;
    }
}
