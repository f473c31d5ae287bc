/*
 * Test-only component view that lets tests reach the manual barcode and barcode preservation
 * storage and the notifications DAO directly.
 */
package com.tortevo.mobile.core;

import android.support.annotation.VisibleForTesting;

import com.tortevo.mobile.chekin.model.ManualBarcode;
import com.tortevo.mobile.clubapp_transition.BarcodePreservationConfig;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;

@VisibleForTesting
public interface TestComponent {

    Preference<ManualBarcode> manualBarcodeStorage();

    Preference<BarcodePreservationConfig> barcodePreservationConfigStorage();

    NotificationsDAO notificationsDao();
}
