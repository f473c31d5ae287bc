/*
 * Bluetooth LE I/O adapter kept as one shared instance: writes are logged and handed to the
 * connected thread, and shutdown tears down the GATT connection before running the common adapter
 * shutdown.
 */
package com.lf.api.consoleio;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;

import com.lf.api.ConstantsLfopen;
import com.lf.api.NewLogger;
import com.lf.api.utils.ByteArrayHelper;

import java.io.IOException;

@TargetApi(18)
public class BLEAdapter extends BaseIOAdapter {

	private static BLEAdapter instance = null ;
	BluetoothGatt gatt;

	public static BLEAdapter getInstance() {
		return instance;
	}

	public void setHandler(Handler stateHandler) {
		this.stateHandler = stateHandler;
	}

	@Override
	public boolean stopAll() {
		if (ConstantsLfopen.isDebug) {
			NewLogger.getInstance().log("gattStopall");
		}
		// getInstance returns null from here on; the base stopAll then cancels the connected
		// thread and posts STATE_DISCONNECTED.
		instance = null ;
		gatt.disconnect();
		gatt.close();
		return super.stopAll();
	}



	@Override
	public boolean write(byte[] out) throws IOException {
		NewLogger.getInstance().log("write out size:"+out.length + ByteArrayHelper.arrayToReadableString(out.length, out));
		connectedThread.write(out);
		return true;
	}
	 
	
	protected BLEAdapter() {
		super(null, null);
	}
	
 


}
