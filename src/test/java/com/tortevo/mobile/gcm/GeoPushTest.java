package com.tortevo.mobile.gcm;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.LocationListener;
import com.tortevo.mobile.core.util.GetUserLocationAndShowGeoPushIntentService;
import com.tortevo.mobile.core.util.LocationHelper;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;
import com.tortevo.mobile.notificationcenter.model.Notification;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A geo push ("nearby": "1") is shown only when the member's device is within the radius of the
 * home club. The position comes from the fused location provider, a device service that
 * Robolectric does not have: the test hands the service's location listener the fix the provider
 * would.
 */
public class GeoPushTest extends GcmTestCase {

    /** Alice's home club, Tortevo Downtown, in the backend's data. */
    private static final double DOWNTOWN_LAT = 39.799;
    private static final double DOWNTOWN_LNG = -89.644;

    /** Delivers the geo push and returns the geo-push service start that GcmIntentService asked for. */
    private static Intent deliverGeoPush(String text) {
        deliver(message(null, text, "deals").putExtra("nearby", "1"));
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GetUserLocationAndShowGeoPushIntentService.class.getName(), start.getComponent().getClassName());
        return start;
    }

    /** Runs the service on a thread of the test, hands it the fix once it waits for one, and joins it. */
    private static void runWithFix(Intent start, double lat, double lng) throws Exception {
        GetUserLocationAndShowGeoPushIntentService service =
                Robolectric.buildService(GetUserLocationAndShowGeoPushIntentService.class, start).create().get();
        Thread worker = handleOnWorker(service, start);
        // Waits on its latch once it has the club's coordinates and asked for location updates.
        waitUntil(() -> fieldOrNull(service, "companyLatLng") != null && worker.getState() == Thread.State.WAITING);

        Object locationHelper = field(service, GetUserLocationAndShowGeoPushIntentService.class, "locationHelper");
        LocationListener listener = (LocationListener) field(locationHelper, LocationHelper.class, "locationListenersWrapper");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        listener.onLocationChanged(fix);

        worker.join(10000);
        assertFalse("the service waits for no further fix", worker.isAlive());
    }

    /** Starts the service's onHandleIntent on a thread of the test, as its worker thread would run it. */
    private static Thread handleOnWorker(GetUserLocationAndShowGeoPushIntentService service, Intent start) throws Exception {
        Method onHandleIntent = GetUserLocationAndShowGeoPushIntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        onHandleIntent.setAccessible(true);
        Thread worker = new Thread(() -> {
            try {
                onHandleIntent.invoke(service, start);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
        worker.setDaemon(true);
        worker.start();
        return worker;
    }

    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static Object fieldOrNull(Object owner, String name) {
        try {
            return field(owner, owner.getClass(), name);
        } catch (Exception e) {
            return null;
        }
    }

    private static long stored(String text) {
        return new NotificationsDAO(RuntimeEnvironment.getApplication(), ALICE).getAll().stream()
                .filter(n -> text.equals(n.getMessage())).filter(Notification::isNearby).count();
    }

    @Test
    public void aGeoPushIsShownAtTheHomeClubAndNotFarAway() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        runWithFix(deliverGeoPush("Free smoothie at the front desk"), DOWNTOWN_LAT + 0.001, DOWNTOWN_LNG);
        assertEquals(1, shown().size());
        assertEquals("Free smoothie at the front desk", shadowOf(shown().get(0)).getContentText().toString());
        assertEquals(1, stored("Free smoothie at the front desk"));

        runWithFix(deliverGeoPush("Sauna open late tonight"), 40.7128, -74.0060);
        assertEquals(1, shown().size());
        assertEquals(0, stored("Sauna open late tonight"));
    }

    @Test
    public void aGeoPushReachesAsFarAsTheRadiusItCarries() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        deliver(message(null, "Spin class starts soon", "deals").putExtra("nearby", "1").putExtra("radius", "5"));
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // About two miles north of the club: past the 0.2 mile default, within the 5 miles sent.
        runWithFix(start, DOWNTOWN_LAT + 0.03, DOWNTOWN_LNG);
        assertEquals(1, stored("Spin class starts soon"));
    }

    @Test
    public void aGeoPushIsDroppedWhenTheLocationServiceCannotBeReached() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        Intent start = deliverGeoPush("Towels at the front desk");
        Thread worker = handleOnWorker(
                Robolectric.buildService(GetUserLocationAndShowGeoPushIntentService.class, start).create().get(), start);
        // Robolectric has no Google Play services, so the location client fails to connect and no
        // fix ever comes: the service ends without the push.
        waitUntil(() -> !worker.isAlive());
        assertEquals(0, stored("Towels at the front desk"));
    }
}
