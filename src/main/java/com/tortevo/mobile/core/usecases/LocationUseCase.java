/*
 * Exposes device location as an observable use case on top of LocationHelper. subscribe stores a
 * single observer and replaces any earlier one. execute starts and resumes the helper and reports
 * onStarted, each location update goes on as onData, and a failed connection goes on as onError.
 * The observer must be set before execute, because every callback is dropped while it is null.
 * Unsubscribing finishes the current observer, then pauses and stops the helper.
 */
package com.tortevo.mobile.core.usecases;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.core.util.LocationHelper;

import timber.log.Timber;

public class LocationUseCase implements
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener,
        ExecutableObservableUseCase<Void, Location> {
    @NonNull
    private final Context context;
    @Nullable
    private UseCaseObserver<Location> observer;
    @NonNull
    private final LocationHelper locationHelper;

    public LocationUseCase(@NonNull Context context) {
        this.context = context;
        locationHelper = new LocationHelper(context, null, this, this);
    }

    /**
     * The ConnectionResult is not passed on, so observers see only a plain RuntimeException.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        if (observer != null) {
            observer.onError(new RuntimeException());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (observer != null) {
            observer.onData(location);
        }
    }

    /**
     * params and executePolicy are ignored, and each call runs the start and resume steps again.
     */
    @Override
    public void execute(Void params, int executePolicy) {
        locationHelper.onStart();
        locationHelper.onResume();
        if (observer != null) {
            observer.onStarted();
        }
    }

    /**
     * The returned subscription always reports inactive. Its unsubscribe notifies whichever
     * observer is stored at that moment, which may be a later subscriber.
     */
    @Override
    public Subscription subscribe(UseCaseObserver<Location> observer, int subscribePolicy) {
        this.observer = observer;
        return new Subscription() {
            @Override
            public void unsubscribe() {
                if (LocationUseCase.this.observer != null) {
                    LocationUseCase.this.observer.onFinished();
                }
                locationHelper.onPause();
                locationHelper.onStop();
            }

            @Override
            public boolean isActive() {
                return false;
            }
        };
    }

    /**
     * True when either the GPS or the network provider is enabled. If a check throws, a flag not
     * yet read stays false and one already read keeps its value.
     */
    public boolean isLocationSettingsEnabled(){
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch(Exception ex) {
            Timber.d("[LocationUseCase] Location detecting disabled");
        }

        return gps_enabled || network_enabled;
    }
}
