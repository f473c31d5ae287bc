/*
 * Serial protocol thread for one console connection. run starts a Sender looper thread for
 * outgoing commands, asks the device for its maximum packet size, then reads commands and posts
 * each as what 0 to the callback. When reading ends it quits the Sender, posts both disconnect
 * codes to the callback and closes the streams.
 */
package com.lf.api.controller.usb;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lf.api.consoleio.BaseIOAdapter;
import com.lf.api.exceptions.InvalidStartByteException;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * This is the main thread for serial communication with the device.
 * It takes outgoing commands and turns them into bytes to be sent to 
 * the device, and turns incoming bytes into commands. DeviceConnector 
 * launches this thread immediately after creating a DeviceReaderWriter 
 * object to connect to the device, and includes logic to send it commands
 * from the user.
 *
 */
public class DeviceDriver extends Thread {
		
	private DeviceReaderWriter mDeviceConns;
	private Handler mCallback;
	private Sender mSender;
	boolean isBluetooth = false;
	public static final int MESSAGE_DISCONNECTED = 1;
	/**
	 * Shared by all drivers: each new driver's constructor clears it, including a request meant
	 * for one still running.
	 */
	public static volatile boolean FORCE_DISCONNECT = false;
	
	public DeviceDriver(DeviceReaderWriter deviceInterface, Handler commandHandler,boolean isBLue) {
		FORCE_DISCONNECT = false;
		mDeviceConns = deviceInterface;
		mCallback = commandHandler;
	    isBluetooth = isBLue;
	}
	

	@Override
	public void run() {
	
		mSender = new Sender(mDeviceConns); 		
		boolean moreData = true;
		int retries = 0;
		mSender.start(); 
		 try{		
			// An I/O error during the handshake is dropped and reading starts anyway, without the
			// maximum packet size being set.
			determinePacketSize();
		}catch(IOException e){
		}
		LogWriter.getInstance(null).addToLog("Sender started.");
		
		 //second step, enter reading loop.
		while(moreData && !FORCE_DISCONNECT) {
			ProtocolCommand data = null;
			// Each command gets four attempts; a null read on Bluetooth uses one, so four nulls in
			// a row end the connection.
			retries = 4;
			boolean breakbreak = false;
			while(data == null && retries > 0) {
				if (FORCE_DISCONNECT) {
					LogWriter.getInstance(null).addToLog("force disconeDevicedriver.");
					break;
				}
				try {
					 data = mDeviceConns.readNextCommand(isBluetooth);
					 // On USB a null is a packet still arriving over several reads, not a bad attempt.
					 if (data == null && !isBluetooth) {
						 // continue skips the decrement, so on USB this loop waits for a full
						 // command with no attempt limit, ending only on data, an exception or
						 // FORCE_DISCONNECT.
						 continue;
					 }
				} catch(EOFException e) {
					LogWriter.getInstance(null).addToLog("EOF." + e.toString());
					retries = 0;
					data = null;
					continue;
				}catch(InvalidStartByteException e) {
					// This increment and the decrement below cancel out, so an invalid start byte
					// does not use up an attempt.
					retries++;
				} catch (IOException e){
					e.printStackTrace();
					breakbreak = true;
					break;
				}
				catch (NullPointerException e){
				  	 breakbreak = true;
					break;
				}
				//for logic's sake, a bad attempt counts.
				retries--;
			}
			// Checked even when data arrived: three null Bluetooth reads take retries from 4 to 1,
			// and a command on the fourth brings it to 0, so it is posted but reading stops.
			if(retries==0){
				moreData = false;
			}
			if (breakbreak) {
				break;
			}
			if(data != null) {
						 	
				Message msg = this.mCallback.obtainMessage();
				msg.what = 0;
				msg.obj = data;
				msg.sendToTarget();	 
				 
			}
		}
		Message msg = mSender.getHandler().obtainMessage();
		msg.what = 1;
		msg.sendToTarget();

		msg = this.mCallback.obtainMessage();
		msg.what = MESSAGE_DISCONNECTED;
		msg.sendToTarget(); 
		

		msg = this.mCallback.obtainMessage();
		msg.what = BaseIOAdapter.STATE_DISCONNECTED;
		msg.sendToTarget(); 
		try{
			
			mDeviceConns.closeStreams();
		}catch(Exception e){
			 
		}
		LogWriter.getInstance(null).addToLog("Reader loop finished.");
	}
	
	private boolean initComplete = false;
	
	private void determinePacketSize() throws IOException {
		// Request 0x11 with an empty payload; the device answers with a 0x12 command whose first
		// two message values are the size.
		ProtocolCommand getPacketSize = new ProtocolCommand( (byte) 0x11, new int[0]);		
		try{
			mDeviceConns.writeCommand(getPacketSize);
		}catch(IOException e){
		 
		}
		ProtocolCommand maxPacketSize = null;
		int count = 0;
		// Null responses, wrong ids and invalid start bytes each count as one try.
		int maxTries = isBluetooth  ?  3 : 10;
		while(count < maxTries && !initComplete) {
			try {
				maxPacketSize = mDeviceConns.readNextCommand(isBluetooth);
			} catch (InvalidStartByteException e) {
				
				e.printStackTrace();
			} catch (IOException e) {
				throw e;
			}
			if(maxPacketSize != null) {
				if(maxPacketSize.mProtocolId == 0x12) {
					initComplete = true;
					ByteBuffer composer = ByteBuffer.allocate(2);
					composer.put((byte)maxPacketSize.mProtocolMessage[0]);
					composer.put( (byte) maxPacketSize.mProtocolMessage[1]);				
					// Big-endian, read as unsigned: values 0x02 and 0x00 give 512, and 0xFF, 0xFF
					// give 65535 rather than -1.
					mDeviceConns.setMaxPacketSize(composer.getShort(0) & 0xFFFF);
					LogWriter.getInstance(null).addToLog("Set max packet size to: " + composer.getShort(0));
					return;
				}else{
					LogWriter.getInstance(null).addToLog("Command response incorrect.");		
				}
			}
			count++;
		}
	}
	
	/**
	 * Runs on the caller's thread and only queues the command; if posting throws, for example
	 * before the Sender has created its handler, the command is dropped silently.
	 */
	public void sendCommand(ProtocolCommand command) {
		try{
			LogWriter.getInstance(null).addToLog("Received request to issue command.");		
			Message msg = mSender.getHandler().obtainMessage();
			msg.what = 0; 
			msg.obj = command;
			msg.sendToTarget();
		}catch(Exception e){
		 
		}
	}

	private static class Sender extends Thread {
		private Handler myHandler;
		public int maxPacketSize = -1;
		private DeviceReaderWriter mToDevice;
		
		public Sender(DeviceReaderWriter out) {
			mToDevice = out;
		}
		
		@Override
		public void run() {
			Looper.prepare();
			myHandler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					switch (msg.what) {
					case 0: 
						ProtocolCommand command = (ProtocolCommand) msg.obj;
						try {
							mToDevice.writeCommand(command);
						} catch (IOException e) {
							LogWriter.getInstance(null).addToLog("Writing command failed.");		
							e.printStackTrace();
						}
						break;
					case 1:
						
						try{
							LogWriter.getInstance(null).cleanLog("DeviceDriverSender thread interrupted");
							Sender.this.interrupt();
						}catch(Exception e){
							
						}
						Looper.myLooper().quit();
						break;
					}
				}
			};
			Looper.loop();
		}
		
		public Handler getHandler() {
			return myHandler;
		}
	}
}
