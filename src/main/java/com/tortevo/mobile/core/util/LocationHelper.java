/*
 * Wraps a Google Play services location client so an owner can drive it from its lifecycle and
 * read the latest known location. onStart connects, and on connection the private wrapper seeds
 * currentLocation from the last known fix and forwards the event. It then requests balanced-power
 * updates if a location permission is held. The first update received is stored and forwarded, and
 * then updates are removed, so each connection or onResume asks for one fresh fix. Caller
 * listeners may be null; the wrapper forwards only to the non-null ones.
 */
package com.tortevo.mobile.core.util;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.tortevo.mobile.core.model.Circle;
import com.tortevo.mobile.core.permissions.PermissionUtil;

import timber.log.Timber;

public class LocationHelper
{

	public static final int LOCATION_PERMISSION_REQUEST_CODE = 1032;
	/**
	 * Updates are asked for every two minutes but accepted as often as once a minute.
	 */
	public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 120000;
	public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 60000;

	protected LocationRequest locationRequest;
	protected GoogleApiClient googleApiClient;
	protected Location currentLocation;
	private Context context;
	private LocationListenersWrapper locationListenersWrapper;

	public LocationHelper(Context context, ConnectionCallbacks connectionCallbacks,
	                      OnConnectionFailedListener connectionFailedListener, LocationListener locationListener) {

		// The wrapper must exist before buildGoogleApiClient runs, because the builder registers
		// it as the connection and failure listener.
		locationListenersWrapper = new LocationListenersWrapper(connectionCallbacks, connectionFailedListener, locationListener);

		googleApiClient = buildGoogleApiClient(context);
		locationRequest = createLocationRequest();
		this.context = context;
	}

	protected synchronized GoogleApiClient buildGoogleApiClient(Context ctx) {
		return new GoogleApiClient.Builder(ctx)
				.addConnectionCallbacks(locationListenersWrapper)
				.addOnConnectionFailedListener(locationListenersWrapper)
				.addApi(LocationServices.API)
				.build();
	}

	protected LocationRequest createLocationRequest() {
		return new LocationRequest()
				.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
				.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS)
				.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
	}

	public void onStart() {
		googleApiClient.connect();
	}

	public void onStop() {
		if (googleApiClient.isConnected()) {
			googleApiClient.disconnect();
		}
	}

	/**
	 * Restarts updates only when already connected; otherwise onConnected starts them once the
	 * connection completes.
	 */
	public void onResume() {
		if (googleApiClient.isConnected()) {
			startLocationUpdates();
		}
	}

	public void onPause() {
		stopLocationUpdates();
	}

	/**
	 * Either fine or coarse permission is enough; with neither, nothing is requested and no error
	 * is raised.
	 */
	protected void startLocationUpdates() {
		if (PermissionUtil.hasAnySelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION,
		                                                 Manifest.permission.ACCESS_COARSE_LOCATION)) {
			LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, locationListenersWrapper);
		}
	}

	/**
	 * Skipped when the client is not connected, as happens after onStop has disconnected it.
	 */
	protected void stopLocationUpdates() {
		if (googleApiClient.isConnected()) {
			LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, locationListenersWrapper);
		}
	}

	public Location getCurrentLocation() {
		return currentLocation;
	}

	@Deprecated
	public static boolean checkLocationSettingsEnabled(Context context)
	{
		// Any exception from the provider queries leaves both flags false, so the method then
		// reports location settings as disabled.
		LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
		boolean isGPSEnabled = false;
		boolean isNetworkEnabled = false;

		try
		{
			isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		}
		catch (Exception ex)
		{
			Timber.d("[LocationHelper] Location detecting disabled");
		}

		boolean result = isGPSEnabled || isNetworkEnabled;
		return result;
	}

	public static boolean isInGeofence(Circle geofence, double latitude, double longitude) {

		float[] distance = new float[1];
		// distanceBetween writes the distance in metres into distance[0]. A point exactly at the
		// radius counts as outside because the test is strict.
		Location.distanceBetween(geofence.getLatitude(), geofence.getLongitude(), latitude, longitude, distance);
		if (distance[0] < geofence.getRadius()) {
			return true;
		}
		else {
			return false;
		}
	}

	private class LocationListenersWrapper implements ConnectionCallbacks, OnConnectionFailedListener, LocationListener {

		private ConnectionCallbacks connectionCallbacks;
		private OnConnectionFailedListener connectionFailedListener;
		private LocationListener locationListener;

		public LocationListenersWrapper(ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener, LocationListener locationListener) {

			this.connectionCallbacks = connectionCallbacks;
			this.connectionFailedListener = connectionFailedListener;
			this.locationListener = locationListener;
		}

		@Override
		public void onConnected(Bundle bundle) {

			// The last known fix only fills an empty currentLocation, so a fix already received
			// from an update is not replaced.
			if (currentLocation == null) {
				currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
			}

			if (connectionCallbacks != null) {
				connectionCallbacks.onConnected(bundle);
			}

			startLocationUpdates();
		}

		@Override
		public void onConnectionSuspended(int i) {

			// Reconnects right away, before forwarding the suspension to the owner.
			googleApiClient.connect();

			if (connectionCallbacks != null) {
				connectionCallbacks.onConnectionSuspended(i);
			}
		}

		@Override
		public void onConnectionFailed(ConnectionResult connectionResult) {

			if (connectionFailedListener != null) {
				connectionFailedListener.onConnectionFailed(connectionResult);
			}
		}

		@Override
		public void onLocationChanged(Location location) {

			currentLocation = location;

			if (locationListener != null) {
				locationListener.onLocationChanged(location);
			}

			// Removing updates after the first delivery turns each start into a single-shot
			// request.
			stopLocationUpdates();
		}
	}
}
