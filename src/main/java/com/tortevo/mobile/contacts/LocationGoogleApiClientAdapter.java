package com.tortevo.mobile.contacts;

import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;

/**
 * Turns the location client's callbacks into one signal: whenever the client connects (with a
 * last known location) or a new location arrives, the distance shown to a club is updated.
 */
public class LocationGoogleApiClientAdapter implements GoogleApiClient.ConnectionCallbacks, LocationListener {

    public interface DistanceUpdater {
        void updateDistance();
    }

    @NonNull
    private final DistanceUpdater distanceUpdater;

    public LocationGoogleApiClientAdapter(@NonNull DistanceUpdater distanceUpdater) {
        this.distanceUpdater = distanceUpdater;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        distanceUpdater.updateDistance();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // The location helper reconnects by itself; the distance stays as it is meanwhile.
    }

    @Override
    public void onLocationChanged(Location location) {
        distanceUpdater.updateDistance();
    }
}
