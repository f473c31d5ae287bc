/*
 * Tests the check-in reward service from the start intent that the check-in screen sends through
 * to the points stored in the backend. A helper opens the check-in screen and captures the service
 * intent it starts, if any. The service is then built from that intent and only created. A second
 * helper reaches the service's location listener by reflection and hands it a fix by hand. Each
 * test waits until the service stops itself and lets pending app work finish before it reads
 * check-ins and reward points from the store. One test expects a counted visit; the other expects
 * no service without the permission and no visit far from the club.
 */
package com.tortevo.mobile.chekin;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.tortevo.mobile.chekin.reward_service.CheckInRewardsService;
import com.tortevo.mobile.chekin.ui.ClubCheckinActivity;
import com.tortevo.mobile.core.usecases.LocationUseCase;
import com.tortevo.mobile.rewards_ext.RewardsTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The check-in reward service that the check-in screen starts when the member allowed the
 * location: it sends the member's position as a club visit, and the backend gives the day's visit
 * points. The position comes from the fused location provider, a device service that Robolectric
 * does not have: the test hands the service's location listener the fix the provider would.
 */
public class CheckInRewardsServiceTest extends RewardsTestCase {

    /**
     * Coordinates that the first test expects to count as a visit at the club.
     */
    private static final double DOWNTOWN_LAT = 39.799;
    private static final double DOWNTOWN_LNG = -89.644;

    /**
     * setup() takes the check-in screen through create, start and resume, and then the next
     * started service intent is returned. It is null when the screen started none, which the
     * permission test relies on.
     */
    private static Intent serviceStartedByCheckin() {
        ClubCheckinActivity checkin = Robolectric.buildActivity(ClubCheckinActivity.class,
                ClubCheckinActivity.createIntent(app())).setup().get();
        return shadowOf(checkin).getNextStartedService();
    }

    /**
     * Walks two private fields by reflection, the service's servicePresenter and then that
     * presenter's locationUseCase, and calls its onLocationChanged with a GPS fix. Renaming either
     * field breaks this helper at run time, not at compile time.
     */
    private static void deliverFix(CheckInRewardsService service, double lat, double lng) throws Exception {
        Object presenter = field(service, "servicePresenter");
        LocationUseCase locationUseCase = (LocationUseCase) field(presenter, "locationUseCase");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        locationUseCase.onLocationChanged(fix);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, not its superclasses, so the
        // field must be declared directly on the object's own class.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void aVisitAtTheClubEarnsTheVisitPoints() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        shadowOf((Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent start = serviceStartedByCheckin();
        assertEquals(CheckInRewardsService.class.getName(), start.getComponent().getClassName());
        // Counts Alice's existing check-ins first, so the later assertion looks for exactly one
        // new record and not a fixed total.
        int visits = store().where("checkins", c -> ALICE_UUID.equals(c.path("exerciserUuid").asText())).size();

        // Only create() is called and the service is never started, because the fix is delivered
        // by hand.
        ServiceController<CheckInRewardsService> service = Robolectric.buildService(CheckInRewardsService.class, start).create();
        deliverFix(service.get(), DOWNTOWN_LAT, DOWNTOWN_LNG);
        // The service stops itself once it has handled the fix; finishAppWork is called before the
        // store is read.
        waitUntil(() -> shadowOf(service.get()).isStoppedBySelf());
        finishAppWork();

        assertEquals(visits + 1, store().where("checkins", c -> ALICE_UUID.equals(c.path("exerciserUuid").asText())).size());
        // After the visit the member's rewardPoints must total 130.
        assertEquals(130, store().member(ALICE_UUID).path("rewardPoints").asInt());
    }

    @Test
    public void withoutTheLocationPermissionNoServiceAndFarFromAClubNoVisit() throws Exception {
        signIn(BOB, BOB_PASSWORD);
        // With the location permission not granted, the check-in screen starts no service at all.
        assertNull(serviceStartedByCheckin());

        shadowOf((Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent start = serviceStartedByCheckin();
        // These points are read before the fix, so the last assertion can show that they did not
        // change.
        int points = store().member("22222222-0000-4000-8000-000000000002").path("rewardPoints").asInt();
        ServiceController<CheckInRewardsService> service = Robolectric.buildService(CheckInRewardsService.class, start).create();
        // A fix away from the club: the service still stops itself, but no check-in is stored for
        // this member.
        deliverFix(service.get(), 40.7128, -74.0060);
        waitUntil(() -> shadowOf(service.get()).isStoppedBySelf());
        finishAppWork();
        assertTrue(store().where("checkins", c -> "22222222-0000-4000-8000-000000000002".equals(c.path("exerciserUuid").asText())).isEmpty());
        assertEquals(points, store().member("22222222-0000-4000-8000-000000000002").path("rewardPoints").asInt());
    }
}
