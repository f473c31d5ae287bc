/*
 * Thread-based connection contract that adapters use to write bytes, read input and cancel.
 */
package com.lf.api.consoleio;

import java.io.IOException;
import java.io.InputStream;

public abstract class ConnectedIOBase extends Thread {

 
	public abstract void cancel();

	public abstract void write(byte[] buffer) throws IOException;

	public abstract InputStream getInputStream();

	 
}
