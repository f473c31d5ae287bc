/*
 * Common base for console I/O adapters: a subclass supplies write, the connected thread supplies
 * the input stream and cancellation, and stopAll stops that thread and reports STATE_DISCONNECTED
 * to the state handler.
 */
package com.lf.api.consoleio;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lf.api.controller.usb.LogWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

/*We need an adapter to get in the way of the read / write
 * for devices.*/
public abstract class BaseIOAdapter {
	 /**
	  * DeviceConnector's reader callback treats this what-code as a request to clean up and stop
	  * the service.
	  */
	 public static final int STATE_DISCONNECTED = 4;

	protected ConnectedIOBase   connectedThread;
	protected Context context;
	protected   Handler stateHandler;


    PipedInputStream pis = null;
    PipedOutputStream pos = null;
	private int state = 0;
 

	public BaseIOAdapter(Context pcontext, Handler phandler) {
		this.context = pcontext;
		this.stateHandler = phandler;
	}

	public InputStream getInputStream() {
		if (connectedThread != null && connectedThread.getInputStream() != null ) {
			return connectedThread.getInputStream();
		}
		return null;
	}


 

	public abstract boolean write(byte[] out) throws IOException;


	/**
	 * Works when no connected thread exists; the disconnect message is still posted if a handler
	 * is set.
	 */
	public boolean stopAll(){
		boolean hasClosed =false;
		LogWriter.getInstance(null).cleanLog("BaseIOAdapter connectedThread:" + connectedThread);
		if ( connectedThread != null ) {
			connectedThread.cancel();
		}
		LogWriter.getInstance(null).cleanLog("BaseIOAdapter stopall");
		writeSendTohandler(STATE_DISCONNECTED);
		return hasClosed;
	}


	/**
	 * Without a handler the state is not recorded either.
	 */
	protected synchronized void writeSendTohandler(int state) {
		if (stateHandler != null ) {
			this.state = state;
			Message msg = stateHandler.obtainMessage(state);
			msg.obj = "BaseIOAdapter:stopall";
			msg.sendToTarget(); 
		}
	}
 
}
