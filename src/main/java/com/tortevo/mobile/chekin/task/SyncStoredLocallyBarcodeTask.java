/*
 * Sends a locally stored manual barcode the same way SendBarcodeTask does, then deletes it from
 * the given preference storage.
 */
package com.tortevo.mobile.chekin.task;

import android.support.annotation.NonNull;

import com.tortevo.mobile.chekin.model.ManualBarcode;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.preference.Preference;

public class SyncStoredLocallyBarcodeTask extends SendBarcodeTask {
	private final Preference<ManualBarcode> manualBarcodeStorage;

	public SyncStoredLocallyBarcodeTask(@NonNull String barcode, @NonNull Preference<ManualBarcode> manualBarcodeStorage) {
		super(barcode);
		this.manualBarcodeStorage = manualBarcodeStorage;
	}

	@Override
	public void execute(TortevoApplication appContext) throws Exception {
		// The delete runs only after the send completes, so if the send throws, the stored barcode
		// is kept.
		super.execute(appContext);
		manualBarcodeStorage.delete();
	}
}
