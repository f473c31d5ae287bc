/*
 * Checks a geo push against the device position. onHandleIntent copies the push fields into
 * instance fields, resolves the home club coordinates and starts the location helper, and
 * updateDistance later reads those same fields to decide whether to show the notification. Nothing
 * runs without last-used credentials and club coordinates. The worker thread waits on a latch that
 * updateDistance or the connection-failure callback counts down, so that count-down must come from
 * another thread, since the waiting thread cannot run it.
 */
package com.tortevo.mobile.core.util;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.tortevo.mobile.contacts.LocationGoogleApiClientAdapter;
import com.tortevo.mobile.contacts.task.LoadContactsTask;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Circle;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.TaskLauncher;

import java.util.concurrent.CountDownLatch;

import timber.log.Timber;

/**
 * Runs on the IntentService worker thread and blocks it until one location update arrives, then
 * shows the geo push only if the device is inside the club radius. A location client that fails to
 * connect releases the thread without a push.
 */
public class GetUserLocationAndShowGeoPushIntentService extends IntentService implements LocationGoogleApiClientAdapter.DistanceUpdater {

    /**
     * Extra keys shared by createIntent and onHandleIntent; the radius is stored as a float extra.
     */
    private static final String EXTRA_USER_UUID = "extra_user_uuid";
    private static final String EXTRA_MESSAGE = "extra_message";
    private static final String EXTRA_ICON = "extra_icon";
    private static final String EXTRA_FEATURE = "extra_feature";
    private static final String EXTRA_RADIUS = "extra_radius";
    
    private String message;
    private String feature;
    private String userUuuid;
    private String icon;

    private float radiusMiles;
    private LatLng companyLatLng;
    private LocationHelper locationHelper;
    private LocationGoogleApiClientAdapter locationGoogleApiClientAdapter;
    /**
     * Replaced for each intent; the failure callback set up in onCreate reads this field when it
     * fires, so it releases the latch of the intent being handled.
     */
    private CountDownLatch latch;

    public GetUserLocationAndShowGeoPushIntentService() {
        super("GetUserLocationAndShowGeoPushIntentService");
    }

    public static Intent createIntent(Context context, String message, String feature, String userUuid, String icon, float miles){
        Intent intent = new Intent(context, GetUserLocationAndShowGeoPushIntentService.class);
        intent.putExtra(EXTRA_USER_UUID, userUuid);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_FEATURE, feature);
        intent.putExtra(EXTRA_ICON, icon);
        intent.putExtra(EXTRA_RADIUS, miles);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        locationGoogleApiClientAdapter = new LocationGoogleApiClientAdapter(this);
        // The lambda runs when the location client fails to connect and frees onHandleIntent
        // without any location check.
        locationHelper = new LocationHelper(this, locationGoogleApiClientAdapter, connectionResult -> latch.countDown(), locationGoogleApiClientAdapter);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        if (TortevoApplication.getInstance().getLastUsedUserCredentials() != null){
            // A fresh latch per intent; it is released in updateDistance after the single location
            // check, or when the location client fails to connect.
            latch = new CountDownLatch(1);
            message = intent.getStringExtra(EXTRA_MESSAGE);
            feature = intent.getStringExtra(EXTRA_FEATURE);
            userUuuid = intent.getStringExtra(EXTRA_USER_UUID);
            icon = intent.getStringExtra(EXTRA_ICON);
            // Falls back to 0.2 miles when the intent carries no radius.
            radiusMiles = intent.getFloatExtra(EXTRA_RADIUS, 0.2f);

            // Stored data is tried first; contacts are loaded only when no usable coordinates are
            // stored.
            companyLatLng = getValidHomeClubLatLng();
            if (companyLatLng == null){
                try {
                    // try to load contacts for the user to get the home club coordinates
                    TaskLauncher.initTask(this, new LoadContactsTask(
                            TortevoApplication.getInstance().getLastUsedUserCredentials().getHomeClubUuid()), true)
                            .launchSync();

                    // probably now we have a valid coordinates
                    companyLatLng = getValidHomeClubLatLng();
                } catch (Exception e) {
                    Timber.e("[GetUserLocationAndShowGeoPushIntentService] Error retrieving club coordinates %s" ,e.getMessage());
                }
            }

            // Without coordinates the handler returns at once and no location updates start.
            if (companyLatLng != null){
                // Get the location of the user's device using play services
                startLocationUpdates();
                try {
                    // No timeout: the worker thread stays here until updateDistance or the failure
                    // callback counts down; an interrupt is logged and the handler returns.
                    latch.await();
                } catch (InterruptedException e) {
                    Timber.e("[InterruptedException] waiting for the push. Message : %s", e.getMessage());
                }
            }
        }
    }

    private void startLocationUpdates() {
        // onStart then onResume mirror an activity lifecycle; updateDistance undoes them in
        // reverse order.
        locationHelper.onStart();
        locationHelper.onResume();
    }


    @Override
    public void updateDistance() {
        // The cast truncates: if the conversion gives 321.87 meters for 0.2 miles, the circle uses
        // 321.
        int radiusMeters = (int) DistanceMetric.MI.convert(radiusMiles, DistanceMetric.METER);
        Circle circle = new Circle(companyLatLng.latitude, companyLatLng.longitude, radiusMeters);

        Location currentLocation = locationHelper.getCurrentLocation();
        Timber.d("Geo push received. Radius : %d, device lat : %f, device lng : %f",
                circle.getRadius(), currentLocation.getLatitude(), currentLocation.getLongitude());

        // Only a device inside the circle gets the notification; outside it, the helper is still
        // stopped and the latch released.
        if (LocationHelper.isInGeofence(circle, currentLocation.getLatitude(), currentLocation.getLongitude())){
            NotificationUtils.saveAndShowNotification(this, null, message, feature, userUuuid, icon, true);
        }

        locationHelper.onPause();
        locationHelper.onStop();
        // Counting down after stopping the helper means onHandleIntent returns only once updates
        // have stopped.
        latch.countDown();
    }

    /**
     * Returns null when no company is stored for the home club, the company has no address, or
     * both coordinates are 999.0; an address with only one coordinate at 999.0 is still accepted.
     */
    public LatLng getValidHomeClubLatLng() {
        // Expects credentials to exist; onHandleIntent checks this before calling.
        String companyUuid = TortevoApplication.getInstance().getLastUsedUserCredentials().getHomeClubUuid();
        Company company = new CompanyStorageDAO(this).getCompanyByUuid(companyUuid);
        if (company != null) {
            Company.Address address = company.getAddress();
            if (address != null) {
                // 999.0 in both coordinates marks an address without valid coordinates
                if (!(address.getValidLat() == 999.0
                        && address.getValidLng() == 999.0)) {
                    return new LatLng(address.getValidLat(), address.getValidLng());
                }
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // Drops the helper references when the service ends.
        super.onDestroy();
        locationGoogleApiClientAdapter = null;
        locationHelper = null;
    }
}
