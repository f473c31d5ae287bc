/*
 * Manages one classic Bluetooth serial link to a console through a shared instance that
 * createInstance replaces. init should run first so that connect can cancel discovery; without it
 * that step is skipped. connect opens an RFCOMM socket on a worker thread, and connected() wraps
 * it for write only while that thread is still the current attempt. Each state change is stored in
 * linkState and posted to the handler.
 */
package com.lf.api.consoleio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;

import com.lf.api.controller.usb.LogWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Reads and writes a console over a classic Bluetooth (serial port profile) link.
 * <p>
 * State changes go to the handler as what 1 with the state in arg1: {@link #STATE_NONE},
 * {@link #STATE_CONNECTING}, {@link #STATE_CONNECTED}, {@link #STATE_FAILED} (the stream could not
 * be opened) and {@link #STATE_CLOSED}.
 */
public class BluetoothClassicAdapter extends BaseIOAdapter {
	/**
	 * The standard Serial Port Profile UUID, looked up in the console's service records.
	 */
	private static final UUID SERIAL_PORT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	private static final int MESSAGE_STATE_CHANGE = 1;

	public static final int STATE_NONE = 0;
	public static final int STATE_CONNECTING = 1;
	public static final int STATE_CONNECTED = 2;
	public static final int STATE_FAILED = 3;
	public static final int STATE_CLOSED = 4;

	/**
	 * Null until the first createInstance, so getInstance can return null.
	 */
	private static BluetoothClassicAdapter instance;

	private BluetoothAdapter bluetoothAdapter;
	private Thread connectThread;
	private int linkState = STATE_NONE;

	private BluetoothClassicAdapter(Context context, Handler handler) {
		super(context, handler);
	}

	public static synchronized void createInstance(Context context, Handler handler) {
		instance = new BluetoothClassicAdapter(context, handler);
	}

	public static synchronized BluetoothClassicAdapter getInstance() {
		return instance;
	}

	/**
	 * Takes the phone's Bluetooth adapter; the link starts in {@link #STATE_NONE}.
	 */
	public void init() {
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		setState(STATE_NONE);
	}

	public synchronized int getState() {
		return linkState;
	}

	/**
	 * Opens the serial link to a bonded console on a worker thread.
	 */
	public synchronized void connect(final BluetoothDevice device) {
		// Tears down any earlier attempt or open link first; clearing connectThread is what makes
		// an older thread that is still running discard its socket in connected().
		closeLink();
		setState(STATE_CONNECTING);
		connectThread = new Thread("BluetoothClassicConnect") {
			@Override
			public void run() {
				if (bluetoothAdapter != null) {
					bluetoothAdapter.cancelDiscovery();
				}
				BluetoothSocket socket = null;
				try {
					socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT_UUID);
					socket.connect();
					connected(socket);
				} catch (IOException e) {
					LogWriter.getInstance(null).addToLog("bluetooth connect failed:" + e);
					if (socket != null) {
						try {
							socket.close();
						} catch (IOException closeError) {
							closeError.printStackTrace();
						}
					}
					setState(STATE_FAILED);
				}
			}
		};
		connectThread.start();
	}

	private synchronized void connected(BluetoothSocket socket) throws IOException {
		// A thread replaced by a later connect or stop no longer matches connectThread, so its new
		// socket is closed instead of replacing the current link; both methods hold the same lock,
		// so this check cannot race them.
		if (Thread.currentThread() != connectThread) {
			socket.close();
			return;
		}
		connectedThread = new ConnectedIOBluetooth(socket);
		setState(STATE_CONNECTED);
	}

	/**
	 * Closes the link, if any, and tells the handler.
	 */
	public synchronized void stop() {
		closeLink();
		setState(STATE_CLOSED);
	}

	/**
	 * Runs only under the instance lock, from connect and stop; it clears both references, so
	 * write afterwards throws.
	 */
	private void closeLink() {
		if (connectThread != null) {
			connectThread.interrupt();
			connectThread = null;
		}
		if (connectedThread != null) {
			connectedThread.cancel();
			connectedThread = null;
		}
	}

	@Override
	public boolean stopAll() {
		// The reference is cleared after the base class has stopped, so write afterwards throws;
		// the base result is passed on unchanged.
		boolean closed = super.stopAll();
		connectedThread = null;
		setState(STATE_CLOSED);
		return closed;
	}

	@Override
	public boolean write(byte[] out) throws IOException {
		// Writing before connected() has run, or after a stop, fails with an IOException rather
		// than a null dereference.
		if (connectedThread == null) {
			throw new IOException("bluetooth link not open");
		}
		connectedThread.write(out);
		return true;
	}

	private synchronized void setState(int state) {
		linkState = state;
		// arg2 is fixed at -1 and carries nothing; with no handler only linkState changes.
		if (stateHandler != null) {
			stateHandler.obtainMessage(MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
		}
	}

	public static boolean pairDevice(BluetoothDevice device) {
		return device.createBond();
	}

	public static boolean unpairDevice(BluetoothDevice device) {
		try {
			// removeBond is reached by reflection because it is hidden from the public
			// BluetoothDevice API; any failure to find or call it gives false.
			Method removeBond = device.getClass().getMethod("removeBond");
			return (Boolean) removeBond.invoke(device);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public static boolean setPairingConfirmation(BluetoothDevice device) {
		try {
			return device.setPairingConfirmation(true);
		} catch (SecurityException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * The open serial link: the socket's streams, closed together by {@link #cancel()}.
	 */
	private static class ConnectedIOBluetooth extends ConnectedIOBase {
		private final BluetoothSocket socket;
		private final InputStream is;
		private final OutputStream os;

		/**
		 * Both streams are opened here, so a failure surfaces in connected() and the connect
		 * thread reports STATE_FAILED.
		 */
		ConnectedIOBluetooth(BluetoothSocket socket) throws IOException {
			this.socket = socket;
			this.is = socket.getInputStream();
			this.os = socket.getOutputStream();
		}

		@Override
		public void cancel() {
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			interrupt();
		}

		@Override
		public void write(byte[] buffer) throws IOException {
			os.write(buffer);
		}

		@Override
		public InputStream getInputStream() {
			return is;
		}
	}
}
