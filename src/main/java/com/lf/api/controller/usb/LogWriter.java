/*
 * Process-wide logger that passes each message through an Android Handler to logcat and, if one
 * was given, to an EditText. The first getInstance call fixes the view, and later arguments are
 * ignored.
 */
package com.lf.api.controller.usb;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.EditText;

public class LogWriter {
	private EditText log;
	private static LogWriter instance = null;
	private Handler myHandler;

	private LogWriter(EditText logView) {
		log = logView;
		try {
			// Handler() binds to the creating thread's Looper and throws on a thread without one;
			// the catch then leaves myHandler null, and every log method does nothing.
			myHandler = new Handler() {

				@Override
				public void handleMessage(Message msg) {
					Log.e("lfopenLogs", "" + msg.obj);
					if (log != null) {
						log.append(msg.obj + "\n");
					}
				}
			};
		} catch (Exception e) {

		}
	}

	public void addToLog(String data) {
		if (myHandler != null) {
			Message msg = myHandler.obtainMessage();
			msg.obj = data;
			msg.sendToTarget();
		}
	}

	public void cleanLog(String data) {
		if (myHandler != null) {
			Message msg = myHandler.obtainMessage();
			msg.obj = data;
			msg.sendToTarget();
		}
	}

	public void addToLog(String data, Boolean ala) {
		if (myHandler != null) {

			Message msg = myHandler.obtainMessage();
			msg.obj = data;
			msg.sendToTarget();
		}
	}
	
	public static LogWriter getInstance(EditText logView) {
		if (instance == null) {
			instance = new LogWriter(logView);
		}
		return instance;
	}

}
