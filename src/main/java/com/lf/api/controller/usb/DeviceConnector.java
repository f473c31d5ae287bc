/*
 * Bound Android service that owns the console connection: the first bind reads transport flags
 * from the intent, starts a DataRecorder looper thread and a DeviceDriver over BLE, Bluetooth
 * classic or the first USB accessory. The driver posts parsed commands and disconnect codes to a
 * reader callback; commands go to the recorder and every registered listener, while disconnect
 * codes run cleanup, which quits the recorder, closes streams, notifies listeners and stops the
 * service. Clients send commands through ServiceBinder.
 */
package com.lf.api.controller.usb;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.lf.api.WorkoutManager;
import com.lf.api.consoleio.BLEAdapter;
import com.lf.api.consoleio.BaseIOAdapter;
import com.lf.api.consoleio.BluetoothClassicAdapter;
import com.lf.api.consoleio.UsbAccessoryAdapter;
import com.lf.api.models.interfaces.ServiceListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

@SuppressLint("NewApi")
public class DeviceConnector extends Service {
	
	protected DeviceDriver mDriver;
	protected DataRecorder mRecorder;
	protected boolean started = false;
	protected ServiceBinder mBinder = new ServiceBinder();
	/**
	 * Keyed by the random ids from registerListener; the iteration sites lock on the map itself.
	 */
	protected HashMap<Integer, ServiceListener> listeners = new HashMap<Integer, ServiceListener>();
	protected Object initLock = new Object();
	protected boolean mockMode = false;
	private boolean isBluetoothClassic = false;
	private boolean isBle = false;
	private static DeviceConnector _instance = null;

	public static ParcelFileDescriptor mFileDesc;
	
	private DeviceReaderWriter consoleIO;

	@Override
	public void onDestroy() {
		consoleIO = null;
		Log.e("console","DeviceConnector DESTROYED");
		
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent command) {
		_instance = this;
		synchronized(initLock) {
			if(!started){
			// Flags are read only on the first bind; later binds keep the transport chosen then,
			// until cleanup resets started.
			isBluetoothClassic = command.getBooleanExtra("com.lf.api.controller.usb.IS_BLUETOOTH", false);
			isBle = command.getBooleanExtra("com.lf.api.controller.usb.IS_BLUETOOTHLE", false);
				this.init(command.getStringExtra("com.lf.api.controller.usb.ACCESSORY"));
				started = true;
			}
		}
		return mBinder;
	}
	
	/**
	 * mes comes from the recorder's handler; its what is overwritten with 1, which makes
	 * DataRecorder interrupt itself and quit its looper, and it is sent only while that looper's
	 * thread is alive.
	 */
	private void cleanup(Message mes) {
		if(mes != null){
			mes.what = 1;
			try {
				if (mes.getTarget().getLooper().getThread().isAlive()){
					mes.sendToTarget();
				}
			}catch(RuntimeException e){
			}catch(Exception e){
			}
		}
		try {
			if ( mFileDesc!= null){
				mFileDesc.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		mFileDesc = null;
		started = false;
		this.notifyOfDisconnect();
		isBle = false;
		isBluetoothClassic = false;
		if(consoleIO != null){
			consoleIO.closeStreams();
		}
		stopSelf();
	}
	
	/**
	 * USB path: only the first attached accessory is used; with none, listeners are told of a
	 * disconnect and no driver is started.
	 */
	private void startNonFuture(Handler readerCallback) {
	//when usb
			UsbManager usbMan = (UsbManager) getSystemService(Context.USB_SERVICE);
			UsbAccessory[] accessories = usbMan.getAccessoryList();
			if (accessories == null || accessories.length == 0) {
				this.notifyOfDisconnect();
				return;
			}
			LogWriter.getInstance(null).addToLog("Starting driver. accessorySize:" + accessories.length);				
			try{
				mDriver = new DeviceDriver(openDeviceConnection(accessories[0],readerCallback), readerCallback, false);				
				mDriver.start();
			}catch(Exception innere){				 
				LogWriter.getInstance(null).addToLog("error Starting driver" + innere.toString());				
			 	WorkoutManager.getInstance().notifyObserversOnError(innere);			
			} 
	}
			 

	private void init(String serialNumber) {
		mRecorder = new DataRecorder(this.getContentResolver());
		mRecorder.start();	 
			
			// Created on the thread running init, so data and disconnect messages from the driver
			// are handled on that thread's looper.
			Handler readerCallback = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:					 
				    DeviceConnector.this.processData((ProtocolCommand)msg.obj);
					break;
				// The driver posts MESSAGE_DISCONNECTED and then STATE_DISCONNECTED when its read
				// loop ends, so both cases can run for one disconnect; this one cleans up
				// unconditionally.
				case DeviceDriver.MESSAGE_DISCONNECTED:
					LogWriter.getInstance(null).cleanLog("cleanup from deviceDriver handleMessage DeviceDriver.MESSAGE_DISCONNECTED");		

					DeviceConnector.this.cleanup(mRecorder.getHandler().obtainMessage());
					break;
				case BaseIOAdapter.STATE_DISCONNECTED:
					LogWriter.getInstance(null).addToLog("killing from:" + (msg.obj != null ? msg.obj.toString():"empty"));
					LogWriter.getInstance(null).cleanLog("cleanup from deviceDriver handleMessage BaseIOAdapter.STATE_DISCONNECTED");						
					// Cleanup runs here only while the recorder's looper thread is alive, so a
					// second notice can skip it once the first cleanup has stopped that thread.
					if ( mRecorder.getHandler() != null && mRecorder.getHandler().getLooper() != null && mRecorder.getHandler().getLooper().getThread().isAlive() ) {
						DeviceConnector.this.cleanup(mRecorder.getHandler().obtainMessage());
					}
					break;
				
				}
			}
		};
		
		
		if (isBle) {
			// Relies on BLEAdapter already holding an instance; the adapter gets this callback so
			// its stopAll reports back here.
			consoleIO  = new DeviceReaderWriter(BLEAdapter.getInstance());
			BLEAdapter.getInstance().setHandler(readerCallback);
			mDriver = new DeviceDriver(consoleIO, readerCallback, true);
			mDriver.start();			
		}else if (isBluetoothClassic) {
		
			consoleIO = new DeviceReaderWriter(BluetoothClassicAdapter.getInstance());
			mDriver = new DeviceDriver(consoleIO, readerCallback, true);
			mDriver.start();
		}else {
			this.startNonFuture(readerCallback);
		}
	}
	
	private DeviceReaderWriter openDeviceConnection(UsbAccessory accessory,Handler handler) {
		 
						
	 		return new DeviceReaderWriter(new UsbAccessoryAdapter(this,accessory, handler)); 
	 
	}
	
	 
	 
	@Override
	public void onStart(Intent intent, int startId) {
		throw new RuntimeException("This method is deprecated, its about time to stop using it.");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		int result = START_STICKY;
		if(!started){
			started = true;
			// The check follows the assignment, so a first start through this path always throws;
			// only an already started service reaches the default handling.
			if(started) throw new RuntimeException("Shouldb't be coming through onStartCommand.");
		}else{
			result = super.onStartCommand(intent, flags, startId);
		}
		
		return result;
	}
	
	/**
	 * Runs on the callback's thread; the recorder gets the command first, then each listener in
	 * the map's iteration order.
	 */
	protected void processData(ProtocolCommand data) {
		Handler recorder = mRecorder.getHandler();
		Message msg = recorder.obtainMessage();
		msg.obj = data;
		msg.what = 0;
		msg.sendToTarget();
		
		synchronized(listeners) {
			Collection<ServiceListener> attached = listeners.values();
			Iterator<ServiceListener> itr = attached.iterator();
			while(itr.hasNext()) {
			  itr.next().onDataReceived(data);
			}
		}
	}
	
	protected void notifyOfDisconnect() {
		synchronized(listeners) {
			Collection<ServiceListener> attached = listeners.values();
			Iterator<ServiceListener> itr = attached.iterator();
			while(itr.hasNext()) {
			  itr.next().onDeviceDisconnected();
			}
		}
	}
	
	/**
	 * Unlike cleanup, this does not notify listeners, reset started or quit the recorder.
	 */
	public void stopService() {
		_instance = null;
		if(consoleIO != null){
			consoleIO.closeStreams();
		}
		stopSelf();
	}
	
	public static DeviceConnector getInstance() {
		return _instance;
	}
	
	public class ServiceBinder extends Binder {
		public int registerListener(ServiceListener listener) {
			int idx = -1;
			boolean added = false;
			while(!added) {
				// Ids are random ints from 0 to 9,999,999; for example Math.random() = 0.1234567
				// gives 1234567, and a collision with a live id draws again.
				idx = new Double(Math.random()*10000000).intValue();
				synchronized(listeners) {
					if(!listeners.containsKey(idx)) {
						listeners.put(idx, listener);
						added = true;
					}
				}
			}
			return idx;
		}
		
		public void unregisterListener(int listenerId) {
			synchronized(listeners) {
				listeners.remove(listenerId);
			}
		}
		
		public void issueCommand(ProtocolCommand command) {
			// The command is queued before the listener checks, so it is sent even when the
			// service then stops itself.
			mDriver.sendCommand(command);
			
				if (listeners == null) {
					if(WorkoutManager.getInstance() != null){
						WorkoutManager.getInstance().stop();
					}
					DeviceConnector.this.stopSelf();
					return;
				}else if (listeners.isEmpty()) {
					if( WorkoutManager.getInstance() != null){
						WorkoutManager.getInstance().stop();
					}
					DeviceConnector.this.stopSelf();
				
					return;
				}
				// A null listener value in the map also stops the workout manager and the service.
				try{
					ArrayList<ServiceListener> tempList = new ArrayList<ServiceListener>(listeners.values());
					int len = tempList.size();
					for( int ctr = 0; ctr<len; ctr++){
						if(tempList.get(ctr) == null){
							Log.e("console","errorforce stop service");
							if(WorkoutManager.getInstance() != null){
								WorkoutManager.getInstance().stop();
							}
							DeviceConnector.this.stopSelf();
							return ;
						}
					}
				}catch(Exception e){
					if(WorkoutManager.getInstance() != null){
						WorkoutManager.getInstance().stop();
					}
					DeviceConnector.this.stopSelf();
					return;
				}
				
		}
 
		
	}
}
