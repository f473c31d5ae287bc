package com.lf.api.models.interfaces;

import com.lf.api.controller.usb.ProtocolCommand;

/**
 * Told by the device connector about each command the console sends and about the end of the link.
 */
public interface ServiceListener {

	/**
	 * Called for each command the console sends.
	 */
	void onDataReceived(ProtocolCommand command);

	void onDeviceDisconnected();
}
