/*
 * The test signs in as Alice, grants the camera permission, and taps the capture button on the
 * record workout screen to reach SnapActivity. It then goes through the tutorial dialog and the
 * machine type dialog, which starts a camera intent. The camera is faked by writing a small JPEG
 * to the file the screen reads and delivering an OK result. After the submit tap, the test checks
 * the toast and the single xcapture row stored for Alice.
 */
package com.tortevo.mobile.workouts;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.LinearLayout;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.workouts.ui.SnapActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A photo of a machine's console, taken from the record workout screen and sent to be read.
 */
public class SnapActivityTest extends FitnessTestCase {

    @Test
    public void aConsolePhotoIsUploadedWithItsMachineType() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        // The permission is granted beforehand, so the screen can go straight to the camera
        // without asking.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity record = open(Features.RECORD_WORKOUT.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        record.findViewById(R.id.xcapture).performClick();
        SnapActivity snap = open(started(record));

        // First the tutorial, then the machine type, then the camera.
        assertTrue(dialogTexts().contains(snap.getString(R.string.dialog_title_snap_tutorial)));
        // Confirming the tutorial is what brings up the machine type dialog.
        confirm();
        waitUntil(() -> dialog().getWindow().getDecorView().findViewById(R.id.dlg_machine_types_list) != null);
        LinearLayout types = (LinearLayout) dialog().getWindow().getDecorView().findViewById(R.id.dlg_machine_types_list);
        // Taps the second-to-last machine type, which the stored row is later expected to name
        // "Treadmill".
        types.getChildAt(types.getChildCount() - 2).performClick();
        Intent camera = started(snap);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // The camera writes the photo where it was asked to.
        File photo = new File(snap.getExternalFilesDir(null), "snapshot.jpg");
        // The photo is a 64 by 48 bitmap, saved as a JPEG at quality 90.
        Bitmap image = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(photo)) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data, so the screen must read the photo from the file, not from
        // the intent.
        Shadows.shadowOf(snap).receiveResult(camera, Activity.RESULT_OK, null);
        snap.findViewById(R.id.bt_submit).performClick();
        waitUntil(snap::isFinishing);

        assertEquals(snap.getString(R.string.capture_added), ShadowToast.getTextOfLatestToast());
        // Only Alice's captures count, and there must be exactly one.
        List<ObjectNode> captures = store().where("xcaptures", c -> ALICE_UUID.equals(Json.text(c, "exerciserUuid")));
        assertEquals(1, captures.size());
        assertEquals("Treadmill", Json.text(captures.get(0), "machineType"));
    }
}
