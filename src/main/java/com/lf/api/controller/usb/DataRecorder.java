package com.lf.api.controller.usb;

import android.content.ContentResolver;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Looper thread that receives recognized commands from the connector,
 * so the reading thread can move on. It quits when told to.
 *
 */
public class DataRecorder extends Thread {
	private ContentResolver resolver;
	private Handler callback;
	
	public DataRecorder(ContentResolver resolver) {
		this.resolver = resolver;
	}
	
	/**
	 * Handler must be created after Looper.prepare on this thread; getHandler returns null until
	 * then.
	 */
	@Override
	public void run() { 
		Looper.prepare();
		callback = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					ProtocolCommand data = (ProtocolCommand) msg.obj;
						break;
				case 1:
					LogWriter.getInstance(null).cleanLog(" data Recorder interrupted");
					// Message 1 ends the loop; messages sent after quit are dropped.
					DataRecorder.this.interrupt();
					Looper.myLooper().quit();
					break;
				}
			}
		};
		 
		Looper.loop();
	}
	
	public Handler getHandler() {
		return callback;
	}
}
