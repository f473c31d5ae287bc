/*
 * Wraps a console attached as a USB accessory: the constructor opens it through the system
 * UsbManager at once, and write sends bytes straight through that link.
 */
package com.lf.api.consoleio;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;

import com.lf.api.controller.usb.LogWriter;

import java.io.IOException;

/**
 * Reads and writes a console attached as a USB accessory.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
public class UsbAccessoryAdapter extends BaseIOAdapter {

	public UsbAccessoryAdapter(Context context, UsbAccessory accessory, Handler handler) {
		super(context, handler);
		UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
		connectedThread = new ConnectedIOUSB(manager, accessory);
		LogWriter.getInstance(null).addToLog("usb accessory opened");
	}

	@Override
	public boolean write(byte[] out) throws IOException {
		// No null check is needed, since the constructor always sets connectedThread before the
		// object can be used.
		connectedThread.write(out);
		return true;
	}
}
