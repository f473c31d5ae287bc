package com.lf.api;

import android.net.Uri;

/**
 * What a cardio console's QR code tells about the console. {@link #extractLfcode} reads the code's
 * query parameters:
 * <ul>
 * <li>{@code k}: the kind of code: {@code dl} Discover login, {@code dr} Discover workout result,
 * {@code bl} Integrity (Bellus) login, {@code el} Explore login;</li>
 * <li>{@code s}: the console's body serial; {@code sid}: the console's session id;
 * {@code o}: 1 when the console is online; {@code bt}: its Bluetooth MAC without colons;</li>
 * <li>{@code r}: the workout result as JSON (Discover result codes).</li>
 * </ul>
 */
abstract class LFQR {

	/**
	 * @return the console info the code holds, or null when the code is not a known console code
	 */
	static LFQR extractLfcode(String qrResult) {
		// A null scan result is not a console code.
		if (qrResult == null) {
			return null;
		}
		Uri uri = Uri.parse(qrResult);
		String kind = uri.getQueryParameter("k");
		if (kind == null) {
			return null;
		}
		// Lower-casing first lets "DL" and "dl" match the same case.
		switch (kind.toLowerCase()) {
			case "dl": {
				LFDiscoverLoginInfo info = new LFDiscoverLoginInfo();
				info.securityId = uri.getQueryParameter("sid");
				// An o parameter that is missing or anything but "1" reads as offline.
				info.isOnline = "1".equals(uri.getQueryParameter("o"));
				info.bluetoothClassicMac = uri.getQueryParameter("bt");
				info.bodySerial = uri.getQueryParameter("s");
				return info;
			}
			case "dr": {
				String result = uri.getQueryParameter("r");
				// A result code without its r parameter is treated as unknown, so a result object
				// never holds a null string.
				if (result == null) {
					return null;
				}
				LFQRDiscoverResult info = new LFQRDiscoverResult();
				info.qrResultString = result;
				return info;
			}
			case "bl": {
				LFQRBellusLoginInfo info = new LFQRBellusLoginInfo();
				info.serial = uri.getQueryParameter("s");
				return info;
			}
			// Explore codes carry no serial or session id here; only o and bt are read.
			case "el": {
				LFExploreLoginInfo info = new LFExploreLoginInfo();
				info.isOnline = "1".equals(uri.getQueryParameter("o"));
				info.bluetoothClassicMac = uri.getQueryParameter("bt");
				return info;
			}
			// Any other kind, including an empty one, gives null.
			default:
				return null;
		}
	}
}
