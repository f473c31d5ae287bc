/*
 * USB accessory connection: opens the accessory through the UsbManager and reads and writes the
 * returned file descriptor through two streams, which cancel shuts down by closing that descriptor
 * and interrupting the thread.
 */
package com.lf.api.consoleio;

import android.annotation.TargetApi;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.lf.api.controller.usb.LogWriter;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Handles Usb accessory.
 *
 */
public class ConnectedIOUSB extends ConnectedIOBase {

	private ParcelFileDescriptor descriptor;
	private InputStream is;
	private OutputStream os;

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	public ConnectedIOUSB(UsbManager man,UsbAccessory accessory) {
		descriptor = man.openAccessory(accessory);
		initByParcel(descriptor);
	}

	private void initByParcel(ParcelFileDescriptor pfd) {
		is = new FileInputStream(pfd.getFileDescriptor());
		// Both streams wrap the same descriptor, so closing it in cancel affects reads and writes
		// alike.
		os = new FileOutputStream(pfd.getFileDescriptor());
		LogWriter.getInstance(null).addToLog("init usb pacel");
	}

	@Override
	public void cancel() {	
		try {
			descriptor.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		descriptor = null;	
		LogWriter.getInstance(null).cleanLog("ConnectedIO to interrupt");
		this.interrupt();

	}

	@Override
	public void write(byte[] buffer) throws IOException {
		// Bytes go straight to the descriptor, with no buffering or packet splitting at this
		// level.
		os.write(buffer);
	}

	@Override
	public InputStream getInputStream() {
	 
		return is;
	}
 
}
