/*
 * Connects workout consoles to an Android app and relays their data to registered
 * EquipmentObserver objects. A USB accessory, a classic Bluetooth pairing or a BLE connection ends
 * in a bind to DeviceConnector through mConnection. After that, console commands arrive in
 * onDataReceived and are dispatched by protocol id: preset count, name and data requests are
 * answered from presets the observers supply, stream frames become WorkoutStream objects, and
 * numbered result chunks are assembled into a WorkoutResult XML. Separately, it makes blocking web
 * calls for login, QR equipment lookup and QR console login, and these must run off the main
 * thread. The observer set, preset list, selected index and current result live on the single
 * service instance, and stop() tears every transport down and clears the observers.
 */
package com.lf.api;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.lf.api.consoleio.BLEAdapter;
import com.lf.api.consoleio.BluetoothClassicAdapter;
import com.lf.api.controller.ByteArrayHolder;
import com.lf.api.controller.usb.DeviceConnector;
import com.lf.api.controller.usb.LogWriter;
import com.lf.api.controller.usb.ProtocolCommand;
import com.lf.api.controller.usb.WorkoutResultData;
import com.lf.api.exceptions.CannotParseResponse;
import com.lf.api.exceptions.EquipmentLoginNotSupported;
import com.lf.api.exceptions.EquipmentOfflineException;
import com.lf.api.exceptions.InvalidProtocolException;
import com.lf.api.exceptions.NoInternetException;
import com.lf.api.exceptions.NoUserIsLoggedIn;
import com.lf.api.exceptions.ServerDownException;
import com.lf.api.exceptions.UnAuthorizedException;
import com.lf.api.exceptions.UnabletoConnectToEquipment;
import com.lf.api.exceptions.UnsupportedEquipmentException;
import com.lf.api.exceptions.WebserviceException;
import com.lf.api.models.GpsReplayPreset;
import com.lf.api.models.WorkoutPreset;
import com.lf.api.models.WorkoutStream;
import com.lf.api.models.interfaces.ServiceListener;
import com.lf.api.utils.ByteArrayHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Runs as a bound Android Service and also exposes itself through a static singleton, so the most
 * recently constructed or created instance is the one getInstance returns.
 */
@SuppressLint("NewApi")
final public class WorkoutManager extends Service implements ServiceListener {
	/**
	 * Set in both the constructor and onCreate; it stays null until Android has built the service.
	 */
	private static WorkoutManager _instance;

	static final UUID TRANSFER_SERVICE_UUID = UUID.fromString("FB694B90-F49E-4597-8306-171BBA78F846");
	/**
	 * Null until the first result chunk arrives, then set to true. It is set to false after each
	 * completed result, and later chunks do not set it back to true because only a null value is
	 * replaced.
	 */
	private static volatile Boolean busyRecevingResult;
	private final static Handler bleTimeoutHandler = new Handler();
	static boolean senceValidli = false;
	/**
	 * Read only in the constructor, so it must be set before Android instantiates the service for
	 * DebugThread to stand in for a real console.
	 */
	static boolean DEBUG_MODE = false;
	private static long TIME_TO_SEND_THRESHOLD_STREAM_ON_PAUSE = 1500L;
	private Runnable bleTimeoutRunnable;
	/**
	 * Set by either login method; getEquipmentCapabilityAndInfo, connectPushNotification and the
	 * console's profile request (id 36) read it.
	 */
	protected OauthProfile oauthProfile;
	/**
	 * Passed unchanged to each RequestHelper call.
	 */
	public ENVIRONMENT environment;

	private BluetoothAdapter bluetoothAdapterForClassic;
	/**
	 * Callbacks for the two LE scan APIs, the adapter's stopLeScan path and the BluetoothLeScanner
	 * path; stopAllLeScan stops and nulls whichever is set.
	 */
	private BluetoothAdapter.LeScanCallback leScanCallbackPRElollipoop;
	private ScanCallback leScanCallbacklolipoop;
	private Handler connectToBleHandler;
	private Long millisResult;

	/**
	 * Remembers whether the console last reported a pause, so processStream reports pause and
	 * resume only on transitions.
	 */
	private boolean isOnPause = false;
	private volatile boolean isSending = false;
	private Handler delayedOnPauseHandler = new Handler();
	/**
	 * Posted by processStream when the state turns to paused. Posting runs the pause callback on
	 * the looper of the thread that constructed the service, not on the thread that decoded the
	 * frame.
	 */
	private Runnable delayedOnPause = new Runnable() {
		@Override
		public void run() {
			notifyObserverWorkoutPaused();
		}
	};
	private ConcurrentHashMap<String, Object> mapLfConsoles = new ConcurrentHashMap<String, Object>();
	private Handler resetMapHandler = new Handler();
	private Runnable resetMapRunnable = new Runnable() {
		@Override
		public void run() {
			mapLfConsoles.clear();
		}
	};
	/**
	 * Presets gathered from observers at the last preset-count request. List positions are the
	 * preset indices the console uses in later name and data requests (ids 3 and 5).
	 */
	private ArrayList<WorkoutPreset> _filteredDeviceWorkouts = new ArrayList<WorkoutPreset>();

	/**
	 * Each new instance replaces the singleton at once; with DEBUG_MODE on, a DebugThread starts a
	 * simulated console session from here.
	 */
	public WorkoutManager() {
		_instance = this;
		if (DEBUG_MODE) {
			new DebugThread().start();
		}
	}

	/**
	 * Throws instead of returning null, so callers that run before the service exists fail with a
	 * clear message.
	 */
	public static WorkoutManager getInstance() {
		if (_instance == null) {
			throw new RuntimeException("Lfconnect Service not initialized. Please call LfconnectDataService");
		} else {
			return _instance;
		}
	}

	/**
	 * Splits on the double-quote character and returns the second piece, the text between the
	 * first two quotes. For oauth_token="abc" the pieces are oauth_token= and abc, giving abc.
	 * Input without a quote throws ArrayIndexOutOfBoundsException.
	 */
	private static String extractKey(String input) {
		String[] temp = input.split("\"|\"");
		return temp[1];
	}

	/**
	 * Accepts only QR text that contains one of the two known equipment hosts, compared
	 * lower-cased. The raw code is the m query parameter or, when that is absent, the last path
	 * segment, and it is looked up in LFCODEMAPSTRENGTH.lfcodeMap. Returns null when the URI
	 * yields no code.
	 */
	private String getLFCodeJson(String qrResult) throws UnsupportedEquipmentException {

		if (qrResult == null
				|| (!qrResult.toLowerCase().contains("equipment-a.example") && !qrResult.toLowerCase().contains("equipment-b.example"))) {
			throw new UnsupportedEquipmentException();
		}

		String rawLFCode = null;
		Uri barcodeUri = Uri.parse(qrResult);

		String qrInput = null;

		qrInput = barcodeUri.getQueryParameter("m");
		if (qrInput != null) {
			rawLFCode = qrInput;
		} else {
			rawLFCode = barcodeUri.getLastPathSegment();
		}

		if (rawLFCode == null) {
			return null;
		}

		String lfcodeObject;

		lfcodeObject = LFCODEMAPSTRENGTH.lfcodeMap.get(rawLFCode);

		return lfcodeObject;
	}

	/**
	 * Classifies a scanned QR code and gathers what is known about the equipment. Some cardio
	 * codes need a blocking network call, which is why the method refuses the main thread.
	 * Strength codes are resolved from the local map. Cardio codes (query t=c in any case) go
	 * through LFQR.extractLfcode and, for login codes that carry a serial or Bluetooth address,
	 * through a console_status request that supplies the model id.
	 */
	public CapabilityAndEquipmentInfoResult getEquipmentCapabilityAndInfo(String qrResult) throws UnsupportedEquipmentException {

		if (qrResult == null
				|| (!qrResult.toLowerCase().contains("equipment-a.example") && !qrResult.toLowerCase().contains("equipment-b.example"))) {
			throw new UnsupportedEquipmentException();
		}

		// make sure not run on main/uui thread
		if (Looper.getMainLooper() == Looper.myLooper()) {
			throw new RuntimeException("Please call this method outside main looper/UI thread.");
		}

		CapabilityAndEquipmentInfoResult equipmentDetails = null;

		Uri barcodeUri = Uri.parse(qrResult);
		// A code containing vtqa anywhere (case-sensitive) is flagged as non-production; every
		// other accepted code counts as production.
		boolean isProduction = true;
		if (qrResult.contains("vtqa")) {
			isProduction = false;
		}

		boolean isCardio = false;

		// Only a t value of c or C selects the cardio path; a missing or different value falls to
		// strength.
		if (barcodeUri.getQueryParameter("t") != null && barcodeUri.getQueryParameter("t").toLowerCase().equals("c")) {
			isCardio = true;
		}

		if (!isCardio) {
			StrengthEquipmentInfo equipmentInfo = getLFCode(qrResult);
			// Strength codes never report online or Bluetooth capability. equipmentInfo is null
			// when the code is not in the local map.
			equipmentDetails = new CapabilityAndEquipmentInfoResult(false, false, isProduction,
					CapabilityAndEquipmentInfoResult.EQUIPMENT_FAMILY.STRENGTH, CapabilityAndEquipmentInfoResult.QR_TYPE.STRENGTH_INFO,
					equipmentInfo, null, null);

		} else {
			CardioEquipmentInfo cardioEquipment = null;
			boolean isOnline = false;
			boolean hasBluetooth = false;
			LFQR deviceInfo = LFQR.extractLfcode(qrResult);

			CapabilityAndEquipmentInfoResult.EQUIPMENT_FAMILY equipmentFamily = CapabilityAndEquipmentInfoResult.EQUIPMENT_FAMILY.UNKNOWN;
			CapabilityAndEquipmentInfoResult.QR_TYPE qrType = CapabilityAndEquipmentInfoResult.QR_TYPE.UNKNOWN;
			WorkoutResult result = null;
			JSONObject jobRequest = null;
			String bodySerial = null;
			// Each branch sets the family and QR type. Only the LFDiscoverLoginInfo and
			// LFQRBellusLoginInfo branches build jobRequest, so LFExploreLoginInfo codes and
			// result codes skip the status request below.
			if (deviceInfo instanceof LFDiscoverLoginInfo) {
				LFDiscoverLoginInfo discoverLoginInfo = (LFDiscoverLoginInfo) deviceInfo;
				bodySerial = discoverLoginInfo.bodySerial;
				isOnline = discoverLoginInfo.isOnline;
				if (discoverLoginInfo.bluetoothClassicMac != null) {
					hasBluetooth = true;
				}
				equipmentFamily = CapabilityAndEquipmentInfoResult.EQUIPMENT_FAMILY.DISCOVER;
				qrType = CapabilityAndEquipmentInfoResult.QR_TYPE.CARDIO_LOGIN;

				jobRequest = new JSONObject();
				try {
					// The body serial is preferred; the Bluetooth address, with colons inserted,
					// is sent only when the code has no serial.
					if (discoverLoginInfo.bodySerial != null) {
						jobRequest.put("bodySerial", discoverLoginInfo.bodySerial);
					} else {
						jobRequest.put("bluetoothMacAddress", macWithColon(discoverLoginInfo.bluetoothClassicMac));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if (deviceInfo instanceof LFQRBellusLoginInfo) {
				LFQRBellusLoginInfo lfqrBellusLoginInfo = (LFQRBellusLoginInfo) deviceInfo;
				bodySerial = lfqrBellusLoginInfo.serial;
				equipmentFamily = CapabilityAndEquipmentInfoResult.EQUIPMENT_FAMILY.INTEGRITY;
				qrType = CapabilityAndEquipmentInfoResult.QR_TYPE.CARDIO_LOGIN;

				try {
					// A missing serial leaves jobRequest null, so no status request is made and
					// cardioEquipment stays null.
					if (lfqrBellusLoginInfo.serial != null) {
						jobRequest = new JSONObject();
						jobRequest.put("bodySerial", lfqrBellusLoginInfo.serial);
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				}

			} else if (deviceInfo instanceof LFExploreLoginInfo) {

				LFExploreLoginInfo exploreLoginInfo = (LFExploreLoginInfo) deviceInfo;

				isOnline = exploreLoginInfo.isOnline;
				if (exploreLoginInfo.bluetoothClassicMac != null) {
					hasBluetooth = true;
				}
				equipmentFamily = CapabilityAndEquipmentInfoResult.EQUIPMENT_FAMILY.EXPLORE;
				qrType = CapabilityAndEquipmentInfoResult.QR_TYPE.CARDIO_LOGIN;

			} else if (deviceInfo instanceof LFQRDiscoverResult) {
				qrType = CapabilityAndEquipmentInfoResult.QR_TYPE.CARDIO_RESULT;
				equipmentFamily = CapabilityAndEquipmentInfoResult.EQUIPMENT_FAMILY.DISCOVER;

				// Result codes carry the workout result as JSON, and its t field is the model id
				// used to look up the static cardio description. A parse failure is printed and
				// leaves result and cardioEquipment as far as they had got.
				try {
					LFQRDiscoverResult lfqrResult = (LFQRDiscoverResult) deviceInfo;
					JSONObject jobResult = new JSONObject(lfqrResult.qrResultString);
					result = new WorkoutResult();
					result.setEquipmentResultFromQR(jobResult);
					final int modelId = jobResult.getInt("t");
					final String jsonString = LFCODEMAPCARDIO.cardioMap.get(modelId);
					if (jsonString != null) {
						cardioEquipment = new CardioEquipmentInfo();
						cardioEquipment.initByJson((new JSONObject(jsonString)));
						cardioEquipment.deviceType = modelId;
						cardioEquipment.modelId = modelId;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}


			// Any exception in this block is printed and swallowed. The returned result may then
			// carry a null CardioEquipmentInfo, or one filled only as far as the response allowed,
			// for example just the body serial when modelId is absent.
			if (jobRequest != null) {
				try {
					// Missing consumer credentials fall back to the fixed values written here. The
					// status request is signed with the sign-in header, not with a user token.
					String consumerKeyToUse = this.oauthProfile.getConsumerKey();
					if(consumerKeyToUse == null){
						consumerKeyToUse = "CONSUMER_KEY_PLACEHOLDER";
					}

					String consumerSecret = this.oauthProfile.getConsumerSecret();
					if(consumerSecret == null){
						consumerSecret = "CONSUMER_SECRET_PLACEHOLDER";
					}
						JSONObject jobResponse = RequestHelper.makeRequestJsonResponse(this, false,
							"assets/console_status", jobRequest,
								OauthProfile.createSignInHeaderString(consumerKeyToUse,consumerSecret),
							false, this.environment, null);

					cardioEquipment = new CardioEquipmentInfo();
					cardioEquipment.bodySerial = bodySerial;
					if (jobResponse.has("modelId")) {
						cardioEquipment.deviceType = jobResponse.getInt("modelId");

						// The model id from the server selects the static description; without a
						// map entry only deviceType and bodySerial are set.
						final String jsonString = LFCODEMAPCARDIO.cardioMap.get(cardioEquipment.deviceType);
						if(jsonString!=null){
							cardioEquipment.jsonInfo = jsonString;
							cardioEquipment.initByJson(new JSONObject(jsonString));
						}
					}

				} catch (Exception e) {

					e.printStackTrace();
				}
			}

			// For cardio codes the strength slot is always null, and the result slot is filled
			// only for result codes.
			equipmentDetails = new CapabilityAndEquipmentInfoResult(isOnline, hasBluetooth, isProduction, equipmentFamily, qrType, null,
					cardioEquipment, result);
		}
		return equipmentDetails;
	}

	/**
	 * Wraps the map entry in a StrengthEquipmentInfo and keeps the raw JSON on it; null when
	 * getLFCodeJson found nothing.
	 */
	private StrengthEquipmentInfo getLFCode(String qrResult) throws UnsupportedEquipmentException {
		String LFCodeJsonMap = getLFCodeJson(qrResult);

		StrengthEquipmentInfo lfcodeObject;
		if (LFCodeJsonMap == null) {
			lfcodeObject = null;
		} else {
			lfcodeObject = StrengthEquipmentInfo.createFromJson(LFCodeJsonMap);
			lfcodeObject.jsonFormat = LFCodeJsonMap;
		}
		return lfcodeObject;
	}

	/**
	 * Stops LE scans through stopLeHandler, so the stop runs on that handler's looper thread, and
	 * drops any pending BLE timeout; onDestroy calls this.
	 */
	private void cleanupBle() {
		stopLeHandler.obtainMessage().sendToTarget();
		bleTimeoutHandler.removeCallbacks(bleTimeoutRunnable);
	}

	/**
	 * Both scan styles are stopped because either callback may be active. Each callback is nulled
	 * after stopping, so repeat calls do nothing, and any exception such as Bluetooth being
	 * unavailable is printed and ignored.
	 */
	private void stopAllLeScan() {
		try {
			BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
			if (ba == null) {
				BluetoothManager bm = (BluetoothManager)getSystemService(Context.BLUETOOTH_SERVICE);
				ba = bm.getAdapter();
			}

			if (leScanCallbacklolipoop != null) {
				ba.getBluetoothLeScanner().stopScan(leScanCallbacklolipoop);
				leScanCallbacklolipoop = null;
			}
			if (leScanCallbackPRElollipoop != null) {
				ba.stopLeScan(leScanCallbackPRElollipoop);
				leScanCallbackPRElollipoop = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Each notifier walks the skip-list set, whose iterator is weakly consistent, so observers
	 * added or removed during a callback do not cause ConcurrentModificationException; null
	 * entries are skipped.
	 */
	private void notifyObserversDisplaySettingsRequest() {
		if (_observerCollections == null || _observerCollections.size() == 0)
			return;
		for (EquipmentObserver o : _observerCollections) {
			if (o != null) {
				o.onDisplaySettingsRequest();
			}
		}
	}

	private void notifyObserversOnInit() {
		if (_observerCollections == null || _observerCollections.size() == 0)
			return;
		for (EquipmentObserver o : _observerCollections) {
			if (o != null) {
				o.onInit();
			}
		}
	}

	private void notifyObserversOnConnection() {
		if (_observerCollections == null || _observerCollections.size() == 0)
			return;
		for (EquipmentObserver o : _observerCollections) {
			if (o != null) {
				o.onConnection();
			}
		}
	}

	public void notifyObserversOnConnected() {
		if (_observerCollections == null || _observerCollections.size() == 0)
			return;
		for (EquipmentObserver o : _observerCollections) {
			if (o != null) {
				o.onConnected();
			}
		}
	}

	/**
	 * A null exception is ignored rather than passed on. onDataReceived uses this for protocol ids
	 * outside 1 to 39.
	 */
	public void notifyObserversOnError(Exception e) {
		if (e == null || _observerCollections == null || _observerCollections.size() == 0)
			return;
		for (EquipmentObserver o : _observerCollections) {
			if (o != null) {
				o.onError(e);
			}
		}
	}

	/**
	 * Concatenates every observer's presets in set order, and that order defines the preset
	 * indices sent to the console. onSendingWorkoutPreset is called twice per observer, once for
	 * the null check and once for the items, so it must return the same list both times.
	 */
	private List<WorkoutPreset> getWorkoutlistfromObservers() {
		List<WorkoutPreset> workoutlist = new ArrayList<WorkoutPreset>();

		if (_observerCollections == null || _observerCollections.size() == 0)
			return workoutlist;
		for (EquipmentObserver o : _observerCollections) {
			if (o != null && o.onSendingWorkoutPreset() != null) {
				workoutlist.addAll(o.onSendingWorkoutPreset());
			}
		}
		return workoutlist;
	}

	/**
	 * After telling observers, calls stop(), which also clears the observer set, so each observer
	 * hears onDisconnected at most once per session. With no observers registered it returns
	 * before stop() runs.
	 */
	private void notifyObserversOnDisconnected(boolean fromStop) {
		if (_observerCollections == null || _observerCollections.size() == 0)
			return;
		for (EquipmentObserver o : _observerCollections) {
			if (o != null) {
				o.onDisconnected();
			}
		}

		try {
			stop();
		} catch (Exception e) {
		}
	}

	private void notifyObserversOnWorkoutPresetSent(int presetIndex) {
		if (_observerCollections == null || _observerCollections.size() == 0)
			return;
		for (EquipmentObserver o : _observerCollections) {
			if (o != null) {
				o.onWorkoutPresetSent(presetIndex);
			}
		}
	}

	private void notifyObserversOnStreamReceived(WorkoutStream pWorkoutStream) {
		if (pWorkoutStream == null || _observerCollections == null || _observerCollections.size() == 0)
			return;
		Log.d("lfopen", "march3: obserservers with size:" + _observerCollections.size());
		for (EquipmentObserver o : _observerCollections) {
			if (o != null) {
				o.onStreamReceived(pWorkoutStream);
			}
		}
	}

	private void notifyObserverWorkoutPaused() {

		for (EquipmentObserver o : _observerCollections) {
			if (o != null) {
				o.onWorkoutPaused();
			}
		}
	}

	private void notifyObserveonWorkoutResume() {

		for (EquipmentObserver o : _observerCollections) {
			if (o != null) {
				o.onWorkoutResume();
			}
		}
	}

	/**
	 * Logs the observer set and each call; a null result reaches no observer and is only logged.
	 */
	private void notifyObserversOnWorkoutResultReceived(WorkoutResult pWorkoutResult) {
		if (pWorkoutResult == null) {
			LogWriter.getInstance(null).addToLog("WOrkoutResult is Null. method:notifyObserversOnWorkoutResultReceived");
		} else if (_observerCollections != null) {
			LogWriter.getInstance(null).addToLog("obseverss:" + _observerCollections);
			LogWriter.getInstance(null).addToLog("obseversSize:" + _observerCollections.size());
			for (EquipmentObserver o : _observerCollections) {
				if (o != null) {
					o.onWorkoutResultReceived(pWorkoutResult);
					NewLogger.getInstance().log("observer:" + String.valueOf(o.getClass()));
				} else {
					NewLogger.getInstance().log("observer:null");
				}

			}
		} else {
			LogWriter.getInstance(null).addToLog("obseverss are null ");

		}
	}

	private LocalBinder _localBinder = new LocalBinder();

	private WorkoutResultData _currentResult = null;

	// observers are ordered by hash code; equals() decides which are the same
	private ConcurrentSkipListSet<EquipmentObserver> _observerCollections = new ConcurrentSkipListSet<EquipmentObserver>(
			new Comparator<EquipmentObserver>() {
				@Override
				public int compare(EquipmentObserver lhs, EquipmentObserver rhs) {
					// Hash codes order the set. When two different observers share a hash,
					// identity hashes break the tie so both are kept. An observer equal to one
					// already present, with the same hash, compares as 0, so registering it twice
					// keeps one entry.
					int c = Integer.compare(lhs.hashCode(), rhs.hashCode());
					if (c != 0 || lhs.equals(rhs)) {
						return c;
					}
					return Integer.compare(System.identityHashCode(lhs), System.identityHashCode(rhs));
				}
			});

	/**
	 * Binder to DeviceConnector, set in onServiceConnected and cleared in unbindFromService. Every
	 * command to the console goes through it, so the methods that issue commands without a null
	 * check require a bound service.
	 */
	private DeviceConnector.ServiceBinder _serviceBinder;
	/**
	 * Listener id returned by registerListener and needed to unregister.
	 */
	private int _binderId;

	/**
	 * Filled from the three version elements of protocol id 16.
	 */
	private String _consoleVersion = "";
	/**
	 * Currently connected USB accessory.
	 */
	private UsbAccessory _usbAccessory_comusb;

	/**
	 * True while a USB permission request is pending.
	 */
	private boolean _permissionRequestPending;

	private Random random = new Random();
	private volatile int AGE = 30;
	private volatile double WEIGHT_POUNDS = 173;
	private volatile int StreamBPM = 60;
	/**
	 * Goal type and value read from the first preset by DebugThread and checked by isGoalNotMet: 1
	 * compares elapsed seconds, 2 distance, 3 calories.
	 */
	private volatile int goalType = 0;
	private volatile double goalValue = 0;
	/**
	 * Console device type from the first two bytes of a preset-count request; returnPresetData
	 * writes it into the preset XML it sends back.
	 */
	private Integer deviceType = 0;
	/**
	 * Set true when sendNumberOfPresets runs without a command and false in stop.
	 */
	private volatile boolean started = false;

	/**
	 * Starts DeviceConnector in classic Bluetooth mode or, for USB, passes the accessory serial.
	 * NoClassDefFoundError is caught so a platform without UsbAccessory still binds. The rest of
	 * the connection happens in mConnection.onServiceConnected.
	 */
	@SuppressLint("NewApi")
	private void bindToService() {
		Intent i = new Intent(this, DeviceConnector.class);
		if (isBluetooth) {
			i.putExtra("com.lf.api.controller.usb.IS_BLUETOOTH", true);
		} else {
			try {
				if (_usbAccessory_comusb != null) {
					i.putExtra("com.lf.api.controller.usb.ACCESSORY", this._usbAccessory_comusb.getSerial());
				}
			} catch (NoClassDefFoundError _e) {

			}
		}
		bindService(i, mConnection, Context.BIND_AUTO_CREATE);
	}

	private void openAccessory() {
		bindToService();
	}

	/**
	 * Only forgets the accessory; the binding itself is released in unbindFromService.
	 */
	private void closeAccessory() {
		_usbAccessory_comusb = null;
	}

	/**
	 * Broadcasts the disconnect first, so receivers hear it even if teardown fails, then
	 * unregisters the listener, stops DeviceConnector and unbinds. unbindService throws
	 * IllegalArgumentException when not bound; that exception is swallowed, so repeated calls from
	 * stop, closeBluetooth and onDeviceDisconnected end quietly.
	 */
	private void unbindFromService() throws Exception {
		sendBroadcast(new Intent("com.lf.api.FILTER_KEY_CONSOLE_DISCONNECTED"));

		if (_serviceBinder != null) {
			try {
				_serviceBinder.unregisterListener(_binderId);
			} catch (Exception e1) {
			}
			_serviceBinder = null;
		}
		if (DeviceConnector.getInstance() != null) {
			DeviceConnector.getInstance().stopService();
		}
		try {
			unbindService(mConnection);
		} catch (Exception e) {
		}
	}

	/**
	 * Counts stream frames for the log line only.
	 */
	int streamCount = 0;

	/**
	 * Decodes a stream frame (protocol id 19) whose fields start at element 1, most of them
	 * two-byte big-endian values; elements 1 and 2 holding 0x01 and 0x2C give 300 elapsed seconds.
	 * getShort is signed, so a raw value above 32767 reads as negative. Single-byte fields are
	 * taken as stored, except heart rate.
	 */
	private WorkoutStream processStream(ProtocolCommand pProtocolCommand) {
		byte[] temp = ByteArrayHelper.intArrayToByteArray(pProtocolCommand.mProtocolMessage);
		Log.e("stream", (++streamCount) + ":" + ByteArrayHelper.arrayToReadableString(temp.length, temp));
		ByteBuffer transformer;
		WorkoutStream stream = new WorkoutStream();

		short workoutElapseSeconds = 0;
		short accumulatedCalories = 0;
		short accumulatedDistance = 0;
		short accumulatedDistanceClimbed = 0;
		short currentSpeed = 0;
		short currentSpeedRPM = 0;

		// A frame shorter than 31 elements throws partway through this block. The catch keeps the
		// fields already set, and the stream is still returned with the rest at their defaults.
		try {
			transformer = ByteBuffer.allocate(2);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[1]);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[2]);
			workoutElapseSeconds = transformer.getShort(0);
			stream.setWorkoutElapseSeconds(workoutElapseSeconds);

			transformer = ByteBuffer.allocate(2);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[3]);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[4]);
			stream.setTargetWorkoutSeconds(transformer.getShort(0));

			transformer = ByteBuffer.allocate(2);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[5]);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[6]);
			accumulatedCalories = transformer.getShort(0);
			stream.setAccumulatedCalories(accumulatedCalories);

			transformer = ByteBuffer.allocate(2);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[7]);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[8]);
			stream.setTargetCalories(transformer.getShort(0));

			transformer = ByteBuffer.allocate(2);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[9]);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[10]);
			stream.setAccumulatedDistance(transformer.getShort(0));

			transformer = ByteBuffer.allocate(2);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[11]);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[12]);
			stream.setTargetDistance(transformer.getShort(0));

			transformer = ByteBuffer.allocate(2);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[13]);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[14]);
			accumulatedDistanceClimbed = transformer.getShort(0);
			stream.setAccumulatedDistanceClimbed(Math.round(accumulatedDistanceClimbed));

			transformer = ByteBuffer.allocate(2);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[15]);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[16]);
			stream.setTargetDistanceClibmed(transformer.getShort(0));

			transformer = ByteBuffer.allocate(2);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[17]);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[18]);
			currentSpeedRPM = transformer.getShort(0);
			stream.setCurrentSpeedRPM(currentSpeedRPM);

			transformer = ByteBuffer.allocate(2);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[19]);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[20]);
			currentSpeed = transformer.getShort(0);
			stream.setCurrentSpeed(currentSpeed);

			transformer = ByteBuffer.allocate(2);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[21]);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[22]);
			stream.setTargetSpeed(transformer.getShort(0));

			stream.setCurrentIncline(pProtocolCommand.mProtocolMessage[23]);
			stream.setTargetIncline(pProtocolCommand.mProtocolMessage[24]);
			int heartRate = pProtocolCommand.mProtocolMessage[25];
			// Heart rate can arrive as a negative signed byte. Adding 256 turns -76 into 180, so
			// rates above 127 stay positive.
			if (heartRate < 0) {
				heartRate += 256;
			}
			stream.setCurrentHeartRate(heartRate);
			stream.setTargetHeartRate(pProtocolCommand.mProtocolMessage[26]);

			transformer = ByteBuffer.allocate(2);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[27]);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[28]);
			stream.setCurrentResistance(transformer.getShort(0));

			stream.setCurrentLevel(pProtocolCommand.mProtocolMessage[29]);
			LogWriter.getInstance(null).addToLog("16");
			stream.setWorkoutState(pProtocolCommand.mProtocolMessage[30]);

		} catch (Exception _e) {

		}

		// Heart-rate-zone times (elements 31 to 34) are read in their own try, so frames without
		// them still keep every earlier field.
		try {
			transformer = ByteBuffer.allocate(2);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[31]);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[32]);
			stream.set_elapsedHRZone(transformer.getShort(0));

			transformer = ByteBuffer.allocate(2);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[33]);
			transformer.put((byte) pProtocolCommand.mProtocolMessage[34]);
			stream.set_targetHrZone(transformer.getShort(0));
		}catch (Exception e){
			e.printStackTrace();
			Log.e("lopen", "exception reading hrzone"+e.getMessage());
		}



		//calculating if it on pause
		if (isOnPause && stream.getWorkoutState() == 1) {
			// Resume is reported only on the move from paused to state 1.
			notifyObserveonWorkoutResume();
			isOnPause = false;
		}

		// Pause is reported once per move into state 2, through the handler rather than directly.
		// For states 1, 2, 2, 1, observers get one pause at the first 2 and one resume at the last
		// 1.
		if (!isOnPause && stream.getWorkoutState() == 2) {
			isOnPause = true;
			delayedOnPauseHandler.post(delayedOnPause);
		}

		// States 3 and 4 clear the flag without a callback, so a later state 1 does not report a
		// resume.
		if (stream.getWorkoutState() == 4 || stream.getWorkoutState() == 3) {
			isOnPause = false;
		}

		Log.e("lfopen", "streamHRZONE:"+stream.get_elapsedHRZone()+", targetHRZOne"+stream.get_targetHrZone());

		return stream;
	}

	/**
	 * Handles a preset-count request (id 1, run on its own thread) or, when called with null, a
	 * start made from the app side. The device type comes from the first two bytes, so elements 0
	 * and 32 give 32. The preset list is rebuilt from the observers and its size is sent back; a
	 * failed send, such as one with no binder, is only logged.
	 */
	private void sendNumberOfPresets(ProtocolCommand data) {
		if (data != null) {
			ByteBuffer transformer = ByteBuffer.allocate(2);

			transformer.put((byte) data.mProtocolMessage[0]);
			transformer.put((byte) data.mProtocolMessage[1]);
			transformer.getShort(0);
			deviceType = (int) transformer.getShort(0);

			LogWriter.getInstance(null).addToLog("requestForPresetlist:" + deviceType);

		} else {
			started = true;
		}
		_filteredDeviceWorkouts.clear();

		// Call to the observers to get the workouts (presets)
		List<WorkoutPreset> list = getWorkoutlistfromObservers();
		if (list != null && list.size() > 0) {
			_filteredDeviceWorkouts.addAll(list);
		}

		int size = 0;
		try {
			size = _filteredDeviceWorkouts.size();
			ProtocolCommand sendNumPresets = ProtocolCommand.returnNumberOfPreset(size);
			this._serviceBinder.issueCommand(sendNumPresets);
			LogWriter.getInstance(null).addToLog("sizeSent number of prelists:" + size);
		} catch (Exception ex) {
			LogWriter.getInstance(null).addToLog("error sendling presetcount:" + ex.getMessage());
		}

	}

	/**
	 * Answers a preset-name request (id 3). Elements 0-1 give the first index and 2-3 the count,
	 * both big-endian, and the reply (command 4) carries the names from getWorkoutNameList. Needs
	 * a bound service and a list that covers the requested range.
	 */
	private void returnPresetList(ProtocolCommand data) {
		String preset = "Android CardioQuest";

		ByteBuffer transformer = ByteBuffer.allocate(2);
		transformer.put((byte) data.mProtocolMessage[0]);
		transformer.put((byte) data.mProtocolMessage[1]);
		short startIndex = transformer.getShort(0);

		transformer = ByteBuffer.allocate(2);
		transformer.put((byte) data.mProtocolMessage[2]);
		transformer.put((byte) data.mProtocolMessage[3]);
		short presetCount = transformer.getShort(0);
		int[] payload = ByteArrayHelper.putString(preset, 2);
		payload[0] = 0;
		payload[1] = 0;
		payload = getWorkoutNameList(startIndex, presetCount);
		ProtocolCommand command = new ProtocolCommand((byte) 4, payload);

		_serviceBinder.issueCommand(command);

	}

	/**
	 * Sends the selected workout preset XML to the device, with its device
	 * type filled in.
	 * 
	 * @param data
	 */
	private void returnPresetData(ProtocolCommand data) {
		ArrayList<ByteArrayHolder> fileChunks = new ArrayList<ByteArrayHolder>();
		try {

			// get the xml here
			String presetfile = getWorkoutPresetByProtocolCommand(data);
			Log.e("console", "deviceTypeId" + deviceType);
			Log.e("console", "previous" + presetfile);
			// The REPLACE_ME_DEVICE_TYPE marker is replaced everywhere it appears; otherwise only
			// the first numeric device-type element is rewritten. With deviceType 32,
			// <device-type>5</device-type> becomes <device-type>32</device-type>.
			if (presetfile.contains("REPLACE_ME_DEVICE_TYPE")) {
				presetfile = presetfile.replace("REPLACE_ME_DEVICE_TYPE", "" + deviceType);
			} else {
				presetfile = presetfile.replaceFirst("(<device-type>)(\\d+)(<\\/device-type>)", "<device-type>" + deviceType + "</device-type>");
			}
			Log.e("console", "afterEdit:" + presetfile);
			InputStream presetFileNew = new ByteArrayInputStream(presetfile.getBytes());

			// The preset is read in 1024-byte chunks. totalBytesRead adds the previous read at the
			// top of each pass, so the final -1 is never counted: for 1500 bytes the passes add 0,
			// 1024 and 476, for a total of 1500.
			int chunkSize = 1024;
			int bytesRead = 0;
			int totalBytesRead = 0;

			do {
				LogWriter.getInstance(null).addToLog("Reading file chunk");
				totalBytesRead += bytesRead;
				ByteArrayHolder chunk = new ByteArrayHolder();
				chunk.bytes = new byte[chunkSize];
				bytesRead = presetFileNew.read(chunk.bytes);
				chunk.size = bytesRead;
				if (bytesRead > 0) {
					fileChunks.add(chunk);
				}

			} while (bytesRead > 0);

			LogWriter.getInstance(null).addToLog("Read file of length: " + totalBytesRead);

			// Since we are unsure how large the file will be (and because many
			// read calls may be made to read the file that also
			// may not fill the buffer completely) we need to loop through the
			// fileChunks and get the total bytes needed

			int[] totalBytes = new int[totalBytesRead];
			int totatCounter = 0;
			int chunkCounter = 0;

			for (ByteArrayHolder holder : fileChunks) {
				byte[] chunkBytes = holder.bytes;
				for (chunkCounter = 0; chunkCounter < holder.size; chunkCounter++) {
					// Each byte is widened with its sign, so values above 0x7F become negative
					// ints in the payload.
					totalBytes[totatCounter] = (int) chunkBytes[chunkCounter];
					totatCounter++;
				}
			}

			// Command 6 carries the whole preset; nothing is sent while the service is unbound.
			ProtocolCommand command = new ProtocolCommand((byte) 6, totalBytes);

			if (_serviceBinder != null) {
				_serviceBinder.issueCommand(command);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each progress update runs on a new thread. Looper.prepare lets observers create Handlers
	 * during the callback, and because quit comes before loop, loop returns at once and the thread
	 * ends. Since every update has its own thread, updates may reach observers out of order.
	 */
	private void notifyObserversOnStartTransferWorkoutResult(final float value) {
		if (_observerCollections == null || _observerCollections.size() == 0)
			return;
		new Thread() {
			@Override
			public void run() {
				Looper.prepare();
				for (EquipmentObserver o : _observerCollections) {
					if (o != null) {
						o.onWorkoutResultStartTransfer(value);
					}
				}
				Looper.myLooper().quit();
				Looper.loop();
			};

		}.start();
	}

	/**
	 * Receive workout results from the console and make them available as
	 * WorkoutResult objects to the observers.
	 */
	private void receiveResultsData(ProtocolCommand data) throws Exception {
		// Protocol 9 starts a result. Its payload is the file name with the last element dropped
		// and spaces turned into underscores, so "run 1" plus a terminator gives run_1. The reply
		// is an empty command 10, and observers get progress 0.05.
		if (data.mProtocolId == 9) {
			// the console is about to send a new result.
			_currentResult = new WorkoutResultData();

			// the prootcolCommand data here is the filename on the console.
			_currentResult.mFileName = new String(ByteArrayHelper.intArrayToByteArray(data.mProtocolMessage), Charset.forName("UTF-8"));
			_currentResult.mFileName = _currentResult.mFileName.substring(0, _currentResult.mFileName.length() - 1);
			_currentResult.mFileName = _currentResult.mFileName.replace(' ', '_');

			LogWriter.getInstance(null).addToLog("Set data file name to: " + _currentResult.mFileName);

			// and ack the start of the new result.
			ProtocolCommand command = new ProtocolCommand((byte) 10, new int[] {});

			if (_serviceBinder != null) {
				_serviceBinder.issueCommand(command);
			}

			NewLogger.getInstance().log("ResultBin:ack sent");

			notifyObserversOnStartTransferWorkoutResult(0.05f);
			return;
		} else if (data.mProtocolId == 11 && isokaytoRead) {
			// Only a null flag is replaced here, so after the first completed result it stays
			// false.
			if (busyRecevingResult == null) {
				busyRecevingResult = true;
			}
			if (millisResult == null) {
				millisResult = System.currentTimeMillis();
			}
			// the console has sent us a chunk of result data. The first two
			// bytes hold the chunk index and the chunk count; the result data
			// follows them.
			if (_currentResult == null || data.mProtocolMessage == null || data.mProtocolMessage.length < 3) {
				return;
			}
			// Element 0 is the chunk index and element 1 the chunk count. Data is copied from
			// element 2 and the last element is left out, so a 10-element message yields 7 data
			// values, elements 2 to 8.
			superSize = data.mProtocolMessage.length - 3;
			// The count comes from the first chunk seen for a result; a zero or negative count
			// drops that chunk.
			if (_currentResult.chunks == null) {
				int chunkCount = data.mProtocolMessage[1];
				if (chunkCount <= 0) {
					return;
				}
				_currentResult.chunks = new int[chunkCount][];
			}

			int chunkIndex = data.mProtocolMessage[0];
			if (chunkIndex < 0 || chunkIndex >= _currentResult.chunks.length) {
				NewLogger.getInstance().log("\nResult chunk index out of range " + chunkIndex);
				return;
			}
			// A repeated index replaces the stored chunk but is counted once, so chunksReceived
			// reaches the chunk count only when every index has arrived.
			boolean isNewChunk = _currentResult.chunks[chunkIndex] == null;
			NewLogger.getInstance().log("\nResult Received chunk index " + chunkIndex);

			byte bins[] = ByteArrayHelper.intArrayToByteArray(data.mProtocolMessage);
			NewLogger.getInstance().log("bin\n");

			NewLogger.getInstance().log(ByteArrayHelper.arrayToReadableString(bins.length, bins));

			// chunks may arrive in any order, so each gets its own buffer
			_currentResult.chunks[chunkIndex] = new int[superSize];
			System.arraycopy(data.mProtocolMessage, 2, _currentResult.chunks[chunkIndex], 0, superSize);

			if (isNewChunk) {
				_currentResult.chunksReceived++;
			}
		} 
		
		
		// Checked after every chunk. Once all chunks are in, reading is blocked while the result
		// is acknowledged, joined, rewritten and passed to observers.
		if (_currentResult.chunksReceived >= _currentResult.chunks.length) {
			// last chunk has been received; commit it and notify the
			// observers of the workout result.

			notifyObserversOnStartTransferWorkoutResult(1.0f);
			isokaytoRead=false;

			superSize=null;

			// as we're not waiting for any more chunks, let the console know
			// that we want to commit this data.

			int checksum = 0;
			try {
				// The acknowledgement (command 12) echoes the second-to-last element of the final
				// message as the checksum, or 0 when it cannot be read.
				checksum = data.mProtocolMessage[data.mProtocolMessage.length - 2];
				LogWriter.getInstance(null).addToLog("checksumsaved");
			} catch (Exception ex) {

			}
			ProtocolCommand command = new ProtocolCommand((byte) 12, new int[] { checksum });

			_serviceBinder.issueCommand(command);

			// Join the chunks into the result xml.
			try {
				ByteArrayOutputStream output = new ByteArrayOutputStream();

				// Chunks are joined in index order, whatever order they arrived in.
				for (int i = 0; i < _currentResult.chunks.length; i++) {
					output.write(ByteArrayHelper.intArrayToByteArray(_currentResult.chunks[i]));
				}

				// Lets parse the xml here
				byte[] bagrouped = output.toByteArray();
				long milis=System.currentTimeMillis()-millisResult;
				LogWriter.getInstance(null).addToLog("timeResult:"+milis);
				Log.e("lfopen", "timeResult:"+milis);
				Log.e("lfopen", "size" + bagrouped.length);
				LogWriter.getInstance(null).addToLog("size:" + bagrouped.length);
				output.close();

				WorkoutResult euqipmentResult = new WorkoutResult(2);

				String workoutResult = new String(bagrouped, "UTF-8");
				LogWriter.getInstance(null).addToLog("workout result:" + workoutResult);

				// collapse repeated line breaks
				if(workoutResult!=null){
					workoutResult = workoutResult.replaceAll("\n+", "\n");
				}

				Date dt=new Date();
				// The date elements get the phone's current time formatted in UTC, not the
				// console's clock.
				sdfTimezone.setTimeZone(TimeZone.getTimeZone("UTC"));

				String timezoneString=sdfTimezone.format(dt);
				String newTimezonString=timezoneString;
				try{
					newTimezonString=timezoneString.substring(0,3)+":"+timezoneString.substring(3);
				}catch(Exception e){
					e.printStackTrace();
				}

				sdfDate.setTimeZone(TimeZone.getTimeZone("UTC"));
				String dateString=sdfDate.format(dt);

				// the zone comes as +0000; a colon is inserted above to get +00:00

				String finalValString=dateString + newTimezonString;

				// replaceFirst changes only the first element of each name, and because . does not
				// match a line break, each match stays within one line.
				workoutResult = workoutResult.replaceFirst("<create-date>.+<\\/create-date>",
						"<create-date>" + finalValString + "</create-date>");

				workoutResult = workoutResult.replaceFirst("<modify-date>.+<\\/modify-date>",
						"<modify-date>" + finalValString + "</modify-date>");

				workoutResult = workoutResult.replaceFirst("<date-time>.+<\\/date-time>",
						"<date-time>" + finalValString + "</date-time>");

				LogWriter.getInstance(null).addToLog("after datereplace:" + workoutResult);

				Log.e("lfopen", "resultSize:"+workoutResult.length());

				try{
					Log.e("lfopen", "result:"+workoutResult);
					// A failure in setEquipmentResultxml is printed, and the result object is
					// still sent to observers.
					euqipmentResult.setEquipmentResultxml(workoutResult);
				}catch (Exception e){
					e.printStackTrace();
				}

				LogWriter.getInstance(null).addToLog("passing to EventBuss");
				if (euqipmentResult != null) {
					LogWriter.getInstance(null).addToLog("equipmentResult:" + euqipmentResult);
				} else {
					LogWriter.getInstance(null).addToLog("cannot pass to event bus. result");
					NewLogger.getInstance().log("Cannot pass to eventBuss. result null");

				}

				notifyObserversOnWorkoutResultReceived(euqipmentResult);

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				LogWriter.getInstance(null).addToLog("ERROR: Output file write failed.");
				e.printStackTrace();
			}

			// we're all done with this result, clear out the data.
			_currentResult.chunks = null;

			// Reading is re-enabled only after observers have returned. With chunks cleared above,
			// the next result sizes its array from its own first chunk.
			isokaytoRead=true;
			busyRecevingResult=false;

		} else {
			// Progress is chunks received over chunks expected, capped at 1; 3 of 8 gives 0.375.
			Log.e("LFopen", _currentResult.chunksReceived + " out of " + _currentResult.chunks.length);
			float from = (float) _currentResult.chunksReceived;
			float outof = (float) _currentResult.chunks.length;
			float floatValue = from / outof;
			if (floatValue > 1)
				floatValue = 1;
			notifyObserversOnStartTransferWorkoutResult(floatValue);

		}

	}

	/**
	 * Index chosen in the latest preset-data request. onDataReceived reports it after
	 * returnPresetData, and DebugThread reports it as it stands.
	 */
	int lastSelectedPresetIndex = -1;

	/**
	 * @param data
	 *            The ProtocolCommand containing the index of the selected
	 *            preset.
	 * @return The decoded preset XML of the selected workout.
	 */
	private String getWorkoutPresetByProtocolCommand(ProtocolCommand data) {
		WorkoutPreset selectedWorkout;

		// The index is elements 0 and 1 read big-endian, so 0 and 3 give 3. An index outside the
		// filtered list throws IndexOutOfBoundsException.
		ByteBuffer transformer = ByteBuffer.allocate(2);
		transformer.put((byte) data.mProtocolMessage[0]);
		transformer.put((byte) data.mProtocolMessage[1]);
		lastSelectedPresetIndex = transformer.getShort(0);

		selectedWorkout = _filteredDeviceWorkouts.get(lastSelectedPresetIndex);

		// Choosing a GPS replay preset also starts ReplayManager with its locations before the XML
		// is returned.
		if (selectedWorkout instanceof GpsReplayPreset) {
			GpsReplayPreset replayPreset = (GpsReplayPreset) selectedWorkout;
			if (replayPreset.getReplayLocationsList() != null) {
				ReplayManager.getInstance(this).start(replayPreset.getReplayLocationsList());
			}
		}

		// Presets hold their XML Base64-encoded; it is decoded here before the device type is
		// patched.
		return ByteArrayHelper.decodeBase64String(selectedWorkout.getPresetXMLString());
	}

	/**
	 * @param start
	 *            The first preset index to format a name.
	 * @param end
	 *            The number of presets to format.
	 * @return The properly formatted preset names in a single array.
	 */
	private int[] getWorkoutNameList(int start, int end) {
		List<Integer> masterList = new ArrayList<Integer>();

		// Each name is the file name, else the workout name, else Workout. The text from the last
		// dot on is dropped and the rest trimmed, so "Hill Run .xml" becomes "Hill Run". An empty
		// result falls back to the workout name and then to unamed.
		for (int i = start; i < (start + end); i++) {

			String workoutName = "";
			try {
				workoutName = _filteredDeviceWorkouts.get(i).getFileName();
				if (workoutName == null) {
					workoutName = _filteredDeviceWorkouts.get(i).getWorkoutName();
				}
				if (workoutName == null)
					workoutName = "Workout";

				if (workoutName.contains(".")) {
					workoutName = workoutName.substring(0, workoutName.lastIndexOf(".")).trim();
				}
			} catch (Exception _e) {
				_e.printStackTrace();
			}
			if (workoutName == null || workoutName.length() == 0) {
				workoutName = _filteredDeviceWorkouts.get(i).getWorkoutName();
			}
			if (workoutName == null || workoutName.length() == 0) {
				workoutName = "unamed";
			}
			try {
				// The first two elements of each entry are overwritten with the index, high byte
				// then low byte, so index 258 gives 1 and 2, followed by the encoded name.
				int temp[] = ByteArrayHelper.putString(workoutName, 2);
				temp[0] = i >> 8;
				temp[1] = i & 0xFF;

				for (int i1 : temp)
					masterList.add(i1);

			} catch (Exception ex) {
				// If encoding the name throws, the entry is sent as "cannot parse" under the same
				// index, so the console still gets one entry per index.
				int temp[] = ByteArrayHelper.putString("cannot parse", 2);
				temp[0] = i >> 8;
				temp[1] = i & 0xFF;

				for (int i1 : temp)
					masterList.add(i1);

			}
		}

		// Create a new ProtocolCommand to send back to the device. It will
		// contain the workout filename.
		int[] returnPayloadAry = new int[masterList.size()];
		for (int i = 0; i < masterList.size(); i++)
			returnPayloadAry[i] = masterList.get(i);
		return returnPayloadAry;
	}

	/**
	 * Binds connectToBleHandler to the main looper, sets the singleton again and prepares both
	 * loggers before any client binds.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		connectToBleHandler = new Handler(getMainLooper());
		LogWriter.getInstance(null).addToLog("");
		NewLogger.CreateInstance();
		_instance = this;

	}

	/**
	 * Adding an observer that compares equal to one already present leaves the set unchanged.
	 */
	public void registerObserver(EquipmentObserver pObserver) {
		_observerCollections.add(pObserver);
		Log.i("EquipmentManager", "observer added... new size:" + _observerCollections.size() + "toString" + _observerCollections.toString());
	}

	/**
	 * Observers hear onConnection on every bind, before the client receives the LocalBinder.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		notifyObserversOnConnection();
		return _localBinder;
	}

	@Override
	public void onDestroy() {
		cleanupBle();
		super.onDestroy();
	}

	public void unregisterAllObservers() {
		if (_observerCollections != null) {
			_observerCollections.clear();
		}
	}

	/**
	 * Tears down every transport in turn. Observers are cleared first, so callbacks raised during
	 * teardown reach none of them. Receivers that were never registered throw, and the exception
	 * is ignored. connectToBluetoothAccessory(null) unpairs the remembered address only when the
	 * classic adapter exists.
	 */
	public void stop() {

		started = false;

		//stop any observers right away
		unregisterAllObservers();

		if (BluetoothClassicAdapter.getInstance() != null) {
			BluetoothClassicAdapter.getInstance().stop();
		}

		try {
			unregisterReceiver(bluetoothReceiver);
		} catch (Exception e1) {
		}
		connectToBluetoothAccessory(null);

		if (BLEAdapter.getInstance() != null) {
			BLEAdapter.getInstance().stopAll();
		}
		stopAllLeScan();

		_usbAccessory_comusb = null;
		try {
			unregisterReceiver(usbReceiver);
		} catch (Exception e) {
		}
		try {
			unbindFromService();
		} catch (Exception _e) {
			_e.printStackTrace();
		}

	}

	/**
	 * Device type from the last preset-count request; 0 before any has arrived.
	 */
	public Integer getDeviceType() {
		return deviceType;
	}

	private boolean isAutoConnect = false;
	private final int WHAT_CONNECTION_SUCESS = 0;
	private final int WHAT_CONNECTION_ = 1;
	public volatile boolean streamThrow = true;
	private Handler connectionCallbackHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		};
	};
	/**
	 * Address of the classic Bluetooth console being paired, in colon form.
	 * connectToBluetoothAccessory sets it, a failed bond clears it, and bond and pairing
	 * broadcasts are compared against it.
	 */
	private String macAddress;
	/**
	 * Once DeviceConnector is bound, registers this service as its data listener, tells observers
	 * connected and then init, and sends command 15 with an empty payload. Any failure, such as a
	 * binder of another type, is printed.
	 */
	private ServiceConnection mConnection = new ServiceConnection() {
		public void onServiceConnected(ComponentName className, IBinder binder) {

			try {
				_serviceBinder = (DeviceConnector.ServiceBinder) binder;
				_binderId = _serviceBinder.registerListener(WorkoutManager.this);
				notifyObserversOnConnected();
				notifyObserversOnInit();
				_serviceBinder.issueCommand(new ProtocolCommand((byte) 15, new int[] {}));
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		// Only logged; cleanup is left to unbindFromService.
		public void onServiceDisconnected(ComponentName className) {
			Log.e("console", "deviceDriver unbound");

		}
	};

	// The Handler that gets information back from the BluetoothClassicAdapter
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Only message what 1 (state change) is handled. For arg1, 2 binds DeviceConnector, 1
			// and 0 are only logged, 3 shows a toast, closes and broadcasts a failed connection,
			// and 4 closes.
			switch (msg.what) {
			case 1:
				Log.i("EquipmentManager", "MESSAGE_STATE_CHANGE: " + msg.arg1);
				switch (msg.arg1) {
				case 2:
					Log.d("EquipmentManager", "Connected to Bluetooth Server");
					openBluetooth();
					break;
				case 1:
					Log.d("EquipmentManager", "Connecting to Bluetooth Server");
					break;
				case 0:
					Log.d("EquipmentManager", "Bluetooth Server Not connected");
					break;
				case 3:
					Toast.makeText(WorkoutManager.this, "cannotOpenStream", Toast.LENGTH_SHORT).show();
					closeBluetooth();
					Intent intent = new Intent("com.lf.api.FILTER_KEY_CONSOLE_BLUETOOTH_CONNECTED");
					intent.putExtra("isFail", true);
					sendBroadcast(intent);
					break;
				case 4:
					closeBluetooth();
					break;
				}
				break;
			}
		}
	};

	// Handles bonding and pairing requests for the classic Bluetooth console
	private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			Log.d("EquipmentManager", action);
			// Bond changes matter only for the address in macAddress. Bonded starts the classic
			// connection, bonding waits, and none forgets the address and broadcasts both a failed
			// connection and a disconnect. Addresses are compared case-sensitively.
			if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
				// Get the BluetoothDevice object from the Intent

				BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

				// check here if this is indeed the console thats bonded
				String deviceAddresss = device.getAddress();

				if (macAddress != null) {
					if (macAddress.contentEquals(deviceAddresss)) {

						switch (device.getBondState()) {
						case BluetoothDevice.BOND_BONDED:

							BluetoothClassicAdapter.getInstance().connect(device);

							break;
						case BluetoothDevice.BOND_BONDING:// Do nothiong
															// while bonding
							break;
						case BluetoothDevice.BOND_NONE:
							macAddress = null;
							Intent fail = new Intent("com.lf.api.FILTER_KEY_CONSOLE_BLUETOOTH_CONNECTED");
							fail.putExtra("isFail", true);
							WorkoutManager.this.sendBroadcast(fail);

							Intent fail2 = new Intent("com.lf.api.FILTER_KEY_CONSOLE_DISCONNECTED");
							fail2.putExtra("isFail", true);
							WorkoutManager.this.sendBroadcast(fail2);
							break;
						}
					}

				}
			} else if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {
				// A pairing request for the expected address is confirmed without user input;
				// requests from other devices are left alone.
				BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				final String deviceAddresss = device.getAddress();

				String passedMacAdress = macAddress;

				if (passedMacAdress != null) {
					if (passedMacAdress.contentEquals(deviceAddresss)) {
						Log.d("EquipmentManager", "Attempting to pair");
						BluetoothClassicAdapter.setPairingConfirmation(device);
					}
				}
			}
		}
	};
	private boolean isBluetooth = false;

	/**
	 * Number of data values in the latest result chunk; reset to null when a result completes.
	 */
	private Integer superSize = null;
	/**
	 * False while a completed result is being assembled and delivered, so chunk messages (id 11)
	 * that arrive in that window are not stored.
	 */
	private boolean isokaytoRead = true;
	/**
	 * Shared formatters for result timestamps; receiveResultsData sets both to UTC before each
	 * use.
	 */
	private SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
	private SimpleDateFormat sdfTimezone = new SimpleDateFormat("Z", Locale.US);

	/**
	 * Marks the session as Bluetooth, so bindToService starts DeviceConnector in Bluetooth mode,
	 * then registers for bond events and creates the classic adapter.
	 */
	private void startBlueTooth() {
		isBluetooth = true;
		initBluetoothAccessory();

	}

	/**
	 * BLE counterpart of bindToService, called when bleHandler sees the connected state; it uses
	 * the same ServiceConnection.
	 */
	private void bindDeviceDriverBLE() {
		Intent i = new Intent(this, DeviceConnector.class);
		i.putExtra("com.lf.api.controller.usb.IS_BLUETOOTHLE", true);
		bindService(i, mConnection, Context.BIND_AUTO_CREATE);

	}

	private Handler stopLeHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			stopAllLeScan();
		};
	};

	/**
	 * Dispatches each console command by protocol id. Handlers whose observer callbacks may need a
	 * Looper (ids 1, 36 and 38) run on new threads, and the rest run on the caller's thread. Ids
	 * from 1 to 39 without a case, such as 2 or 20, are ignored; ids below 1 or of 40 and above
	 * are reported as InvalidProtocolException.
	 */
	@Override
	public void onDataReceived(final ProtocolCommand pCommand) {

		switch (pCommand.mProtocolId) {

		case 3:
			// Populate the _filteredDeviceWorkouts collection
			returnPresetList(pCommand);
			break;
		case 1:

			new Thread() {
				public void run() {
					Looper.prepare();
					sendNumberOfPresets(pCommand);
					Looper.loop();

				};
			}.start();

			// Populate the _filteredDeviceWorkouts collection
			break;
		case 5:
			// returnPresetData sets lastSelectedPresetIndex, so observers are told the preset that
			// was just sent.
			returnPresetData(pCommand);
			notifyObserversOnWorkoutPresetSent(lastSelectedPresetIndex);
			break;
		case 9:
		case 11:
			if (pCommand.mProtocolId == 9) {
			}
			try {
				// Exceptions raised while handling a result are dropped without notifying
				// observers.
				receiveResultsData(pCommand);
			} catch (Exception _e) {
			}
			break;
		case 19:
			WorkoutStream stream = processStream(pCommand);
			// Kept so useLastStreamRunnable can build a result from the latest frame.
			lastStream = stream;
			notifyObserversOnStreamReceived(stream);
			break;
		case 16:
			// Three elements joined with dots, so 2, 1, 0 give 2.1.0.
			_consoleVersion = pCommand.mProtocolMessage[0] + "." + pCommand.mProtocolMessage[1] + "." + pCommand.mProtocolMessage[2];
			break;
		case 21:
			final byte units = (byte) pCommand.mProtocolMessage[0];
			notifyObserversOnConsoleUnitsReceived(units);
			break;

		case 23:
			final int maxTime = pCommand.mProtocolMessage[0];
			notifyObserversOnConsoleMaxTimeReceived(maxTime);
			break;

		case 25:
			int inInt = pCommand.mProtocolMessage[0];
			int inDec = pCommand.mProtocolMessage[1];
			// Whole degrees and tenths: 12 and 5 give (120 + 5) / 10 = 12.5.
			double newIncline = ((double) ((inInt * 10) + inDec)) / 10;
			notifyObserversOnConsoleMaxInclineReceived(newIncline);
			break;

		case 27:
			// Each ack byte reaches observers as true only when it equals 1.
			final byte inclineAck = (byte) pCommand.mProtocolMessage[0];
			notifyObserversOnSetWorkoutInclineAckReceived(inclineAck);
			Log.d("sample", "lfopen ack incline");
			break;
		case 29:
			final byte wattsAck = (byte) pCommand.mProtocolMessage[0];
			notifyObserversOnSetWorkoutWattsAckReceived(wattsAck);
			Log.d("sample", "lfopen ack watts");
			break;
		case 31:
			final byte levelAck = (byte) pCommand.mProtocolMessage[0];
			notifyObserversOnSetWorkoutLevelAckReceived(levelAck);
			Log.d("sample", "lfopen ack level");
			break;
		case 33:

			final byte thrAck = (byte) pCommand.mProtocolMessage[0];
			notifyObserversOnSetWorkoutThrAckReceived(thrAck);
			Log.d("sample", "lfopen ack thr");
			break;

		case 35:
			final byte messageAck = (byte) pCommand.mProtocolMessage[0];
			notifyObserversOnShowConsoleMessageAckReceived(messageAck);
			break;

		case 36:
			Log.d("lfopen_autologin", "CONSOLE_REQUESTING_FOR_USER_PROFILE");
			// Answers the console's profile request with the signed-in user's autologin string
			// (command 37), then tells observers on a new thread. Without a profile the request
			// gets no reply.
			if (oauthProfile != null) {
				final String autologinString = oauthProfile.autoLoginString();

				returnUserInfo(autologinString);
				new Thread() {
					public void run() {
						super.run();
						Looper.prepare();
						notifyObserversOnAutologinSent();
						Looper.loop();
					}
				}.start();

				Log.d("lfopen_autologin", "sending autologin info");
			} else {
				Log.d("lfopen_autologin", "not signedIn");
			}
			break;

		case 38:
			Log.d("lfopen_autologin", "CONSOLE_REQUESTING_FOR_USER_SETTINGS");
			new Thread() {
				public void run() {
					Looper.prepare();
					notifyObserversDisplaySettingsRequest();
					Looper.loop();
				}
			}.start();
			break;

		default:
			if ((pCommand.mProtocolId >= 40) || pCommand.mProtocolId < 1) {
				notifyObserversOnError(new InvalidProtocolException());
			}
			break;

		}

	}

	/**
	 * Unpairs the remembered console, broadcasts the stream disconnect and tells observers, which
	 * also runs stop when any are registered. It then calls stop and unbinds again. Each step
	 * catches its own failures, so repeats end in swallowed exceptions.
	 */
	@Override
	public void onDeviceDisconnected() {
		try {
			if (macAddress != null) {
				BluetoothClassicAdapter.unpairDevice(bluetoothAdapterForClassic.getRemoteDevice(macAddress));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		sendBroadcast(new Intent("com.lf.api.EquipmentManager.STREAM_DISCONNECT"));

		notifyObserversOnDisconnected(false);
		stop();

		try {
			unbindFromService();
			Log.d("autologinbluetooth", "unbound");
		} catch (Exception _e) {
			_e.printStackTrace();
		}

	}

	private WorkoutStream lastStream;

	/**
	 * Returns true while the latest stream is short of its target for the goal type: 1 compares
	 * elapsed seconds, 2 distance, 3 calories. It also returns true for a null stream or any other
	 * goal type.
	 */
	private boolean isGoalNotMet(WorkoutStream lasStream) {
		boolean ismetg = true;
		if (lasStream != null) {
			switch (goalType) {
			case 1:
				ismetg = lasStream.getWorkoutElapseSeconds() < lasStream.getTargetWorkoutSeconds();
				break;
			case 2:
				ismetg = lasStream.getAccumulatedDistance() < lasStream.getTargetDistance();
				break;
			case 3:
				ismetg = lasStream.getAccumulatedCalories() < lasStream.getTargetCalories();
				break;
			default:
				break;
			}
		}
		return ismetg;
	}

	/**
	 * Returns the text of the first element with the given tag under ele, or null when there is
	 * none; that element must have a child node.
	 */
	private String getTextValue(Element ele, String tagName) {
		String textVal = null;
		NodeList nl = ele.getElementsByTagName(tagName);
		if (nl != null && nl.getLength() > 0) {
			Element el = (Element) nl.item(0);
			textVal = el.getFirstChild().getNodeValue();
		}

		return textVal;
	}

	/**
	 * Builds a simulated result XML for DebugThread from a built-in Base64 template. The current
	 * local time is formatted with a colon in its zone offset, so -0800 becomes -08:00, and regex
	 * replacements write it and the given totals into the template.
	 */
	private String Base64WorkoutResultFactory(double accumulatedCalories, int timeElapsed, double accumulatedDistance, double averageSpeed,
			int goalType, double goalValue) {
		String base64Xml = "PD94bWwgdmVyc2lvbj0iMS4wIiBlbmNvZGluZz0iVVRGLTgiPz4KPHdvcmtvdXQ+Cjx2ZXJzaW9uPjIuMDwvdmVyc2lvbj4KPGNyZWF0ZS1kYXRlPjIwMTItMDEtMTdUMjM6NTE6MDgtLTg6MDA8L2NyZWF0ZS1kYXRlPgo8bW9kaWZ5LWRhdGU+MjAxMi0wMS0xN1QyMzo1MTowOC0tODowMDwvbW9kaWZ5LWRhdGU+CjxkZXZpY2UtaW5mbz4KPG1hbnVmYWN0dXJlLWlkPjk8L21hbnVmYWN0dXJlLWlkPgo8c2VyaWFsLW5vPkFOUC0wMDAwMDY8L3NlcmlhbC1ubz4KPGRldmljZS10eXBlPjMyPC9kZXZpY2UtdHlwZT4KPHNvZnR3YXJlLXZlcj4xLjUuMC4wPC9zb2Z0d2FyZS12ZXI+CjxidWlsZC12ZXI+MTIuNC41LjI8L2J1aWxkLXZlcj4KPG9zLXZlcj5XaW5kb3dzQ0UgNS4wPC9vcy12ZXI+CjxtaWItdmVyPjQuMDA8L21pYi12ZXI+Cjxtb3Rvci1jb250cm9sbGVyLXZlcj4xLjE3PC9tb3Rvci1jb250cm9sbGVyLXZlcj4KPC9kZXZpY2UtaW5mbz4KPHZpdm8tYmxvY2s+Cjx1c2VyLWlkPjUxPC91c2VyLWlkPgo8YXNzaWduZWQtcHJvZy1pZD44MzE3NTwvYXNzaWduZWQtcHJvZy1pZD4KPGFjdGl2aXR5LWlkPjIwOTk3MzwvYWN0aXZpdHktaWQ+CjxhY3Rpdml0eS1kZWYtaWQ+MzwvYWN0aXZpdHktZGVmLWlkPgo8d29ya291dC1pZD4xMTwvd29ya291dC1pZD4KPHdvcmtvdXQtc2Vzcy1pZD4xPC93b3Jrb3V0LXNlc3MtaWQ+Cjxsb2NhdGlvbi1pZD4zMTc8L2xvY2F0aW9uLWlkPgo8c291cmNlPjA8L3NvdXJjZT4KPC92aXZvLWJsb2NrPgo8dXNlci1wcm9maWxlPgo8aGVpZ2h0IHVuaXRzPSIwIj4xNzA8L2hlaWdodD4KPHVuaXRzPjA8L3VuaXRzPgo8c3BlZWQtbGltaXQgdW5pdHM9IjAiPjE0LjE8L3NwZWVkLWxpbWl0Pgo8bGV2ZWwtbGltaXQ+MjU8L2xldmVsLWxpbWl0Pgo8L3VzZXItcHJvZmlsZT4KPHdvcmtvdXQtcHJlc2V0Pgo8cHJvZ3JhbS10eXBlPjMwPC9wcm9ncmFtLXR5cGU+Cjxnb2FsLXR5cGU+MTwvZ29hbC10eXBlPgo8Z29hbC12YWx1ZT42MDA8L2dvYWwtdmFsdWU+Cjxnb2FsLXVuaXQ+MDwvZ29hbC11bml0Pgo8L3dvcmtvdXQtcHJlc2V0Pgo8d29ya291dC1zdW1tYXJ5Pgo8ZGF0ZS10aW1lPjIwMTItMDEtMTdUMjM6NTE6MDgtLTg6MDA8L2RhdGUtdGltZT4KPGVsYXBzZWQtdGltZT4xOTwvZWxhcHNlZC10aW1lPgo8Y2Fsb3JpZXM+MTwvY2Fsb3JpZXM+CjxkaXN0YW5jZSB1bml0cz0iMCI+MC4wMjMwPC9kaXN0YW5jZT4KPGRpc3RhbmNlLWNsaW1iZWQgdW5pdHM9IjAiPjEwLjAwMDA8L2Rpc3RhbmNlLWNsaW1iZWQ+CjxhdmVyYWdlLXNwZWVkIHVuaXRzPSIwIj40LjQyMTE8L2F2ZXJhZ2Utc3BlZWQ+CjxhdmVyYWdlLXJwbT4wLjAwMDA8L2F2ZXJhZ2UtcnBtPgo8YXZlcmFnZS1sZXZlbD4wLjAwMDA8L2F2ZXJhZ2UtbGV2ZWw+CjxhdmVyYWdlLXBhY2UgdW5pdHM9IjAiPjEzOjM0PC9hdmVyYWdlLXBhY2U+CjxhdmVyYWdlLWhlYXJ0LXJhdGU+OTI8L2F2ZXJhZ2UtaGVhcnQtcmF0ZT4KPC93b3Jrb3V0LXN1bW1hcnk+Cjx3b3Jrb3V0LWRldGFpbD4KPHNwZWVkPgo8ZWxhcHNlZC1zZWNvbmRzPjAsNSw2LDcsMTEsMTIsMTMsMTUsMTYsMTcsMTgsMTk8L2VsYXBzZWQtc2Vjb25kcz4KPHNwZWVkLWNoYW5nZSB1bml0cz0iMCI+MC4wLDIuNywzLjcsNC42LDUuNSw2LjksOC4xLDcuOCw4LjEsOS4wLDQuNCwwLjA8L3NwZWVkLWNoYW5nZT4KPC9zcGVlZD4KPGRpc3RhbmNlPgo8ZWxhcHNlZC1zZWNvbmRzPjAsNiw3LDgsOSwxMCwxMSwxMiwxMywxNCwxNSwxNiwxNywxOCwxOTwvZWxhcHNlZC1zZWNvbmRzPgo8ZGlzdGFuY2UtY2hhbmdlIHVuaXRzPSIwIj4wLjAwMDAsMC4wMDA4LDAuMDAxOCwwLjAwMzEsMC4wMDQzLDAuMDA1NiwwLjAwNjksMC4wMDg0LDAuMDEwMywwLjAxMjYsMC4wMTQ4LDAuMDE3MCwwLjAxOTMsMC4wMjE3LDAuMDIzMDwvZGlzdGFuY2UtY2hhbmdlPgo8L2Rpc3RhbmNlPgo8ZGlzdGFuY2UtY2xpbWJlZD4KPGVsYXBzZWQtc2Vjb25kcz4wLDYsOCwxMCwxMiwxNCwxNSwxNiwxNywxOCwxOTwvZWxhcHNlZC1zZWNvbmRzPgo8ZGlzdGFuY2UtY2xpbWJlZC1jaGFuZ2UgdW5pdHM9IjAiPjAsMSwyLDMsNCw1LDYsNyw4LDksMTA8L2Rpc3RhbmNlLWNsaW1iZWQtY2hhbmdlPgo8L2Rpc3RhbmNlLWNsaW1iZWQ+CjxsZXZlbD4KPGVsYXBzZWQtc2Vjb25kcz4wPC9lbGFwc2VkLXNlY29uZHM+CjxsZXZlbC1jaGFuZ2U+NDwvbGV2ZWwtY2hhbmdlPgo8L2xldmVsPgo8cnBtPgo8ZWxhcHNlZC1zZWNvbmRzPjAsMSwzLDUsNiw3LDExLDEyLDE1LDE2LDE3LDE4LDE5PC9lbGFwc2VkLXNlY29uZHM+CjxycG0tY2hhbmdlPjM0LDI0LDM0LDQwLDQyLDQzLDUwLDU4LDU2LDU4LDYzLDM2LDA8L3JwbS1jaGFuZ2U+CjwvcnBtPgo8Y2Fsb3JpZXM+CjxlbGFwc2VkLXNlY29uZHM+MCwxMzwvZWxhcHNlZC1zZWNvbmRzPgo8Y2Fsb3JpZXMtY2hhbmdlPjAsMTwvY2Fsb3JpZXMtY2hhbmdlPgo8L2NhbG9yaWVzPgo8aGVhcnQtcmF0ZT4KPGVsYXBzZWQtc2Vjb25kcz4wPC9lbGFwc2VkLXNlY29uZHM+CjxoZWFydC1yYXRlLWNoYW5nZT4wPC9oZWFydC1yYXRlLWNoYW5nZT4KPC9oZWFydC1yYXRlPgo8L3dvcmtvdXQtZGV0YWlsPgo8L3dvcmtvdXQ+";

		String xmlString = new String(Base64.decode(base64Xml, Base64.NO_WRAP));
		Date dt = new Date();

		String timezoneString = new SimpleDateFormat("Z", Locale.US).format(dt);
		String newTimezonString = timezoneString;
		try {
			newTimezonString = timezoneString.substring(0, 3) + ":" + timezoneString.substring(3);
		} catch (Exception e) {
			Log.e("exception er", e.toString());
		}
		String dateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dt);
		String timeString = new SimpleDateFormat("HH:mm:ss", Locale.US).format(dt);

		String finalValString = dateString + "T" + timeString + newTimezonString;

		xmlString = xmlString.replaceAll(".*?().*?(<\\/create-date>)", "<create-date>" + finalValString + "</create-date>");

		xmlString = xmlString.replaceAll(".*?().*?(<\\/modify-date>)", "<modify-date>" + finalValString + "</modify-date>");
		xmlString = xmlString.replaceAll(".*?().*?(<\\/date-time>)", "<date-time>" + finalValString + "</date-time>");
		xmlString = xmlString.replaceAll(".*?().*?(<\\/goal-type>)", "<goal-type>" + goalType + "</goal-type>");
		xmlString = xmlString.replaceAll(".*?().*?(<\\/goal-value>)", "<goal-value>" + goalValue + "</goal-value>");
		xmlString = xmlString.replaceAll(".*?().*?(<\\/elapsed-time>)", "<elapsed-time>" + goalValue + "</elapsed-time>");
		xmlString = xmlString.replaceFirst(".*?().*?(<\\/distance>)", "<distance units=\"0\">" + accumulatedDistance
				+ "</distance>");

		xmlString = xmlString.replaceFirst(".*?().*?(<\\/calories>)", "<calories>" + accumulatedCalories + "</calories>");

		xmlString = xmlString.replaceAll(".*?().*?(<\\/average-speed>)", "<average-speed units=\"0\">" + averageSpeed
				+ "</average-speed>");

		Log.i("Equipmentmanager", xmlString);
		return xmlString;

	}

	private void notifyObserversOnConsoleUnitsReceived(final byte units) {
		if (_observerCollections == null || _observerCollections.size() == 0)
			return;
		for (EquipmentObserver o : _observerCollections) {
			if (o != null) {
				o.onConsoleUnitsReceived(units);
			}
		}
	}

	private void notifyObserversOnConsoleMaxTimeReceived(final int maxTime) {
		if (_observerCollections == null || _observerCollections.size() == 0)
			return;
		for (EquipmentObserver o : _observerCollections) {
			if (o != null) {
				o.onConsoleMaxTimeReceived(maxTime);
			}
		}
	}

	private void notifyObserversOnAutologinSent() {
		if (_observerCollections == null || _observerCollections.size() == 0)
			return;
		for (EquipmentObserver o : _observerCollections) {
			if (o != null) {
				o.onAutologinSent();
			}
		}
	}

	private void notifyObserversOnConsoleMaxInclineReceived(final double maxIncline) {
		if (_observerCollections == null || _observerCollections.size() == 0)
			return;
		for (EquipmentObserver o : _observerCollections) {
			if (o != null) {
				o.onConsoleMaxInclineReceived(maxIncline);
			}
		}
	}

	/**
	 * Ack notifiers turn the status byte into a boolean that is true only for 1.
	 */
	private void notifyObserversOnSetWorkoutInclineAckReceived(final byte status) {
		if (_observerCollections == null || _observerCollections.size() == 0)
			return;
		for (EquipmentObserver o : _observerCollections) {
			if (o != null) {
				o.onSetWorkoutInclineAckReceived(status == 1);
			}
		}
	}

	private void notifyObserversOnSetWorkoutWattsAckReceived(final byte status) {
		if (_observerCollections == null || _observerCollections.size() == 0)
			return;
		for (EquipmentObserver o : _observerCollections) {
			if (o != null) {
				o.onSetWorkoutWattsAckReceived(status == 1);
			}
		}
	}

	private void notifyObserversOnSetWorkoutLevelAckReceived(final byte status) {
		if (_observerCollections == null || _observerCollections.size() == 0)
			return;
		for (EquipmentObserver o : _observerCollections) {
			if (o != null) {
				o.onSetWorkoutLevelAckReceived(status == 1);
			}
		}
	}

	private void notifyObserversOnSetWorkoutThrAckReceived(final byte status) {
		if (_observerCollections == null || _observerCollections.size() == 0)
			return;
		for (EquipmentObserver o : _observerCollections) {
			if (o != null) {
				o.onSetWorkoutThrAckReceived(status == 1);
			}
		}
	}

	private void notifyObserversOnShowConsoleMessageAckReceived(final byte status) {
		if (_observerCollections == null || _observerCollections.size() == 0)
			return;
		for (EquipmentObserver o : _observerCollections) {
			if (o != null) {
				o.onShowConsoleMessageAckReceived(status == 1);
			}
		}
	}

	/**
	 * Sends incline in tenths as a two-byte big-endian value (command 26). 3.5 becomes 35, sent as
	 * 0 and 35; 20.0 becomes 200, whose low byte reads back as -56 because ByteBuffer.get is
	 * signed. The cast truncates, so 3.59 also gives 35. Records when the incline was sent.
	 */
	public void sendSetWorkoutIncline(double incline) {
		short shortIncline = (short) (incline * 10);
		ByteBuffer cracker = ByteBuffer.allocate(2);
		cracker.putShort(shortIncline);
		int[] data = { cracker.get(0), cracker.get(1) };
		ProtocolCommand command = new ProtocolCommand((byte) 26, data);
		_serviceBinder.issueCommand(command);
		lastInclineSet = System.currentTimeMillis();
	}

	/**
	 * The level is cut to one signed byte, so 200 is sent as -56 (command 30); needs a bound
	 * service.
	 */
	public void sendSetWorkoutLevel(int level) {
		byte byteLevel = (byte) level;
		int[] data = { byteLevel };
		ProtocolCommand command = new ProtocolCommand((byte) 30, data);
		_serviceBinder.issueCommand(command);
	}

	/**
	 * Sends the text as UTF-8 bytes masked to 0-255 (command 37), so é becomes 195 and 169. An
	 * unsupported encoding aborts without sending.
	 */
	public void returnUserInfo(String userInfoXml) {
		byte[] byteData = null;
		String userInfo = userInfoXml;

		try {
			byteData = userInfo.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return;
		}

		LogWriter.getInstance(null).addToLog("userInfoSize = " + userInfo.length() + ", utfSize = " + byteData.length, true);

		int[] data = new int[byteData.length];

		for (int i = 0; i < byteData.length; i++) {
			data[i] = byteData[i] & 0xFF;
		}

		ProtocolCommand command = new ProtocolCommand((byte) 37, data);
		_serviceBinder.issueCommand(command);
	}

	/**
	 * Registers for bond-state and pairing broadcasts before creating the classic adapter with
	 * mHandler as its callback, so the receiver is in place before any pairing starts.
	 */
	private void initBluetoothAccessory() {
		IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);

		filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);

		this.registerReceiver(bluetoothReceiver, filter);

		// Bluetooth Server Setup
		BluetoothClassicAdapter.createInstance(this, mHandler);

		BluetoothClassicAdapter.getInstance().init();
	}

	/**
	 * Inserts a colon after every second character except the last: 001122AABBCC becomes
	 * 00:11:22:AA:BB:CC, and an odd-length ABC becomes AB:C. Letter case is kept, and the input
	 * must not be null.
	 */
	protected String macWithColon(String mac) {

		String finalMac = "";
		int len = mac.length();
		for (int ctr = 0; ctr < len; ctr++) {
			finalMac += mac.charAt(ctr);
			if ((ctr + 1) % 2 == 0 && ctr < len - 1) {
				finalMac += ":";
			}
		}
		return finalMac;
	}



	/**
	 * With an address, adds colons if it has none and sets up classic Bluetooth. If the adapter is
	 * in state 0, which mHandler logs as not connected, it stores the address and starts pairing,
	 * and bluetoothReceiver carries bonding on from there. With null, it unpairs the remembered
	 * address. Returns true only when pairing or unpairing was started.
	 */
	private boolean connectToBluetoothAccessory(String pmacAddress) {

		String temp = pmacAddress;
		if (pmacAddress != null) {
			if (!pmacAddress.contains(":")) {
				temp = macWithColon(pmacAddress);
			}
			startBlueTooth();
		}

		if (BluetoothClassicAdapter.getInstance() != null) {
			if (temp == null) {
				if (macAddress != null) {
					BluetoothClassicAdapter.unpairDevice(bluetoothAdapterForClassic.getRemoteDevice(macAddress));
					return true;
				}
			} else if (BluetoothClassicAdapter.getInstance().getState() == 0) {
				macAddress = temp;
				BluetoothClassicAdapter.pairDevice(bluetoothAdapterForClassic.getRemoteDevice(macAddress));
				return true;
			}
		}
		return false;
	}

	private void openBluetooth() {
		bindToService();
	}

	/**
	 * Unpairs only while the remembered device is still bonded, then unbinds DeviceConnector.
	 */
	private void closeBluetooth() {

		if (macAddress != null) {
			BluetoothDevice device;
			device = bluetoothAdapterForClassic.getRemoteDevice(macAddress);
			if (device != null && device.getBondState() == BluetoothDevice.BOND_BONDED) {
				connectToBluetoothAccessory(null);
			}
		}
		try {
			unbindFromService();
		} catch (Exception _e) {
			_e.printStackTrace();
		}

	}

	private Handler toConnectHandlerMain = new Handler(Looper.getMainLooper());
	private volatile boolean ignoreNext = false;

	/**
	 * Returned from onBind so clients in the same process can reach this instance through
	 * getService.
	 */
	public class LocalBinder extends Binder {
		WorkoutManager getService() {
			return WorkoutManager.this;
		}
	}

	/**
	 * Signs in over the network, so it refuses the main thread. Credentials are Base64-encoded
	 * into the body, and the reply's Authorization header holds three comma-separated quoted
	 * values, taken as signature, token and token secret. Console token fields come from the JSON
	 * body; if that body cannot be parsed, the profile is still built from the header. Returns
	 * null, keeping the current profile, when the header is missing.
	 */
	public OauthProfile login(String username, String password, String consumerKey, String consumerSecret) throws NoInternetException,
			WebserviceException, UnAuthorizedException, ServerDownException {

		// make sure not run on main/uui thread
		if (Looper.getMainLooper() == Looper.myLooper()) {
			throw new RuntimeException("Please call this method outside main looper/UI thread.");
		}
		if(consumerKey == null ||  consumerSecret == null){
			throw new RuntimeException("consumer key and consumer secret is required. please get it from the lfopen website");
		}

		String headerString = OauthProfile.createSignInHeaderString(consumerKey, consumerSecret);

		JSONObject data = new JSONObject();
		try {
			data.put("username", OauthProfile.encodeBase64String(username));
			data.put("password", OauthProfile.encodeBase64String(password));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			HttpResponse response = RequestHelper.makeRequestRawResponse(this, true,
					"account_mobile/mobile_login", data, headerString, false, this.environment, null);

			OauthProfile profile = null;
			if (response.getFirstHeader("Authorization") != null) {

				Header header = response.getFirstHeader("Authorization");

				// header values are: signature, token, token secret
				String[] splitHeader = header.getValue().split(",");
				// Fewer than three comma-separated parts throws ArrayIndexOutOfBoundsException
				// before any profile is built.
				String oauthSignature = extractKey(splitHeader[0]);
				String oauthTOken = extractKey(splitHeader[1]);
				String tokenSecret = extractKey(splitHeader[2]);
				OauthProfile.Builder builder = new OauthProfile.Builder();
				try {
					String stringResponse = EntityUtils.toString(response.getEntity(), "UTF-8");
					JSONObject jobProfile = new JSONObject(stringResponse);
					builder.setUser(jobProfile);
					builder.setApolloOAuthToken(jobProfile.getString("consoleAccessToken"));
					builder.setApolloOAuthSignature(jobProfile.getString("consoleSignature"));
					builder.setApolloOAuthTokenSecret(jobProfile.getString("consoleTokenSecret"));

				} catch (Exception e){
					e.printStackTrace();
				}
				builder.setOAuthSignature(oauthSignature);
				builder.setOAuthToken(oauthTOken);
				builder.setOAuthTokenSecret(tokenSecret);
				builder.setConsumerKey(consumerKey);
				builder.setConsumerSecret(consumerSecret);

				profile = builder.build();
				this.oauthProfile = profile;
			}

			return profile;

		} catch (NoInternetException e) {
			// Typed failures are printed and rethrown to the caller unchanged.
			e.printStackTrace();
			throw e;

		} catch (WebserviceException e) {
			e.printStackTrace();
			throw e;

		} catch (UnAuthorizedException e) {
			e.printStackTrace();
			throw e;

		} catch (ServerDownException e) {
			e.printStackTrace();
			throw e;

		}
	}

	/**
	 * Installs a profile without a network call; later requests are signed with it.
	 */
	public void login(OauthProfile login) {
		this.oauthProfile = login;
	}


	/**
	 * Parses the QR text and delegates; it refuses the main thread because the request blocks.
	 */
	public JSONObject connectPushNotification(String qrResult,  String gcmId) throws UnsupportedEquipmentException,
			EquipmentLoginNotSupported, NoUserIsLoggedIn, EquipmentOfflineException, NoInternetException, UnabletoConnectToEquipment,
			ServerDownException {

		// make sure not run on main/uui thread
		if (Looper.getMainLooper() == Looper.myLooper()) {
			throw new RuntimeException("Please call this method outside main looper/UI thread.");
		}

		LFQR deviceInfo = LFQR.extractLfcode(qrResult);

		return connectPushNotification(deviceInfo,  gcmId);

	}

	/**
	 * Logs the signed-in user into a console by QR through the server and sends gcmId as the
	 * mobile token. Only LFQRBellusLoginInfo and LFDiscoverLoginInfo codes are accepted. Discover
	 * codes send the serial, an optional Bluetooth address and the session id; Bellus codes send
	 * the QR serial.
	 */
	private JSONObject connectPushNotification(LFQR deviceInfo,  String gcmId) throws EquipmentLoginNotSupported, NoUserIsLoggedIn, EquipmentOfflineException, NoInternetException, UnabletoConnectToEquipment,
			ServerDownException {

		if (this.oauthProfile == null) {
			throw new NoUserIsLoggedIn("Please use AdavanceWOrkoutManager.getinstance().login()");
		}

		if(!isOnline()){
			throw new NoInternetException();
		}

		LFQRBellusLoginInfo lfqrBellusLoginInfo = null;
		LFDiscoverLoginInfo lfDiscoverLoginInfo = null;

		if (deviceInfo instanceof LFQRBellusLoginInfo) {
			lfqrBellusLoginInfo = (LFQRBellusLoginInfo) deviceInfo;
		} else if (deviceInfo instanceof LFDiscoverLoginInfo) {
			lfDiscoverLoginInfo = (LFDiscoverLoginInfo) deviceInfo;
		}  else {
			throw new EquipmentLoginNotSupported();
		}

		JSONObject jobRequest = new JSONObject();
		if (lfDiscoverLoginInfo != null) {
			try {
				jobRequest.put("bodySerial", lfDiscoverLoginInfo.bodySerial);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (lfDiscoverLoginInfo.bluetoothClassicMac != null) {
				try {
					jobRequest.put("bluetoothMacAddress", macWithColon(lfDiscoverLoginInfo.bluetoothClassicMac));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			try {
				jobRequest.put("discoverSessionId", lfDiscoverLoginInfo.securityId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				jobRequest.put("mobileToken", gcmId);

			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				jobRequest.put("mobileDeviceType", "A");
			} catch (Exception _e) {
			}
		} else if (lfqrBellusLoginInfo != null) {
			try {
				jobRequest.put("loginQRCode", lfqrBellusLoginInfo.serial);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				jobRequest.put("mobileToken", gcmId);

			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				jobRequest.put("mobileDeviceType", "A");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				jobRequest.put("mobileDeviceId", "anything");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		java.util.TimeZone tz = java.util.TimeZone.getDefault();
		// Offset in minutes with the sign flipped: UTC+2 is 7,200,000 ms, or 120 minutes, and is
		// sent as -120. getRawOffset ignores daylight saving.
		int min = tz.getRawOffset() / 1000 / 60;
		min = min * -1;

		String pushHeaderString = "mobile_token=" + gcmId + ",mobile_type=A,offset=" + min;

		HashMap<String, String> map = new HashMap<String, String>();

		map.put("MOBILE_DEVICE_TOKEN", pushHeaderString);

		String consumerKeyToUse = this.oauthProfile.getConsumerKey();
		if(consumerKeyToUse == null){
			consumerKeyToUse = "CONSUMER_KEY_PLACEHOLDER";
		}

		String consumerSecret = this.oauthProfile.getConsumerSecret();
		if(consumerSecret == null){
			consumerSecret = "CONSUMER_SECRET_PLACEHOLDER";
		}


		try {
			return RequestHelper.makeRequestJsonResponse(this, true,
					"account/qr_login", jobRequest, OauthProfile.createRegularHeaderString(this.oauthProfile, consumerKeyToUse, consumerSecret), false, this.environment,map);

		} catch (NoInternetException e) {
			throw e;
		} catch (UnAuthorizedException e) {
			e.printStackTrace();
		} catch (WebserviceException e) {
			// Server messages map to typed errors: 1030 means the equipment is offline, 240 or
			// 1002 that it was not found or not configured, and jetty a server outage. Other web
			// service errors, as well as authorization and parse failures, are printed or dropped,
			// and the method returns null.
			String msg = e.getMessage();
			if(msg!=null) {
				if (msg.contains("1030")) {
					throw new EquipmentOfflineException();

				} else if (msg.contains("240") || msg.contains("1002")) {
					throw new UnabletoConnectToEquipment("Equipment not found or Equipment not configured correctly.");

				} else if (msg.contains("jetty") ) {
					throw new ServerDownException();

				}
			}
		} catch (ServerDownException e) {
			e.printStackTrace();
		} catch (CannotParseResponse cannotParseResponse) {
			cannotParseResponse.printStackTrace();
		}
		return null;
	}

	/**
	 * True only when an active network exists and reports itself connected.
	 */
	private boolean isOnline(){
		ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		}
		return false;
	}

	/**
	 * BLE state messages: what 2 binds DeviceConnector in BLE mode; what 4 broadcasts a failed
	 * connection and tells observers, which also runs stop when any are registered.
	 */
	private Handler bleHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 2:
				NewLogger.getInstance().log("ble:STATE_CONNECTED");

				bindDeviceDriverBLE();
				break;
			case 4:
				NewLogger.getInstance().log("ble:STATE_DISCONNECTED");

				Intent intent = new Intent("com.lf.api.FILTER_KEY_CONSOLE_BLUETOOTH_CONNECTED");
				intent.putExtra("isFail", true);
				sendBroadcast(intent);

				notifyObserversOnDisconnected(false);
				break;
			}
		};
	};

	protected boolean isBle = false;
	/**
	 * Reads the accessory extra for every action. A detach then clears the accessory and notifies
	 * observers; a permission reply binds DeviceConnector when granted and clears the pending flag
	 * either way.
	 */
	private final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			LogWriter.getInstance(null).addToLog("Broadcast received");

			String action = intent.getAction();
			_usbAccessory_comusb = (UsbAccessory) intent.getParcelableExtra(UsbManager.EXTRA_ACCESSORY);

			if (UsbManager.ACTION_USB_ACCESSORY_DETACHED.equals(action)) {

				closeAccessory();

				notifyObserversOnDisconnected(false);
			} else if ("com.lf.api.controller.usb.USB_PERMISSION".equals(action)) {

				synchronized (this) {
					if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
						LogWriter.getInstance(null).addToLog("Permission granted, connecting");
						openAccessory();
					} else {
						LogWriter.getInstance(null).addToLog("permission denied for accessory ");
					}
					_permissionRequestPending = false;
				}
			} else {
				LogWriter.getInstance(null).addToLog("ACCESSORY ELSE");
			}
		}
	};
	private long lastInclineSet = 0;

	/**
	 * Simulated session for DEBUG_MODE. After fixed sleeps it sends init and connected, reads goal
	 * type and value from the first observer preset and emits one stream per second until
	 * isGoalNotMet returns false. It then delivers a result built by Base64WorkoutResultFactory,
	 * followed by a disconnect.
	 */
	private class DebugThread extends Thread {
		@Override
		public void run() {
			super.run();

			try {
				sleep(3000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			notifyObserversOnInit();

			try {
				sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			notifyObserversOnConnected();

			try {
				sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			try {
				sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			WorkoutPreset testPreset;
			List<WorkoutPreset> presets = getWorkoutlistfromObservers();

			if (presets != null && presets.size() > 0) {
				testPreset = presets.get(0);

				try {
					sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				byte[] presetXmlbytes = Base64.decode(testPreset.getPresetXMLString(), Base64.NO_WRAP);

				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				try {
					DocumentBuilder db;
					db = dbf.newDocumentBuilder();
					byte[] bytes = presetXmlbytes;
					InputStream is = new ByteArrayInputStream(bytes);
					Document doc = db.parse(is);

					Element workoutSummary = (Element) doc.getElementsByTagName("workout-preset").item(0);
					// Goal type and value come from the first workout-preset element of the
					// decoded preset.
					goalType = Integer.parseInt(getTextValue(workoutSummary, "goal-type"));
					goalValue = Double.parseDouble(getTextValue(workoutSummary, "goal-value"));

				} catch (IOException e) {
				} catch (ParserConfigurationException e) {
					e.printStackTrace();
				} catch (SAXException e) {
					e.printStackTrace();
				}

				notifyObserversOnWorkoutPresetSent(lastSelectedPresetIndex);

			}

			double accumlatedDistance = 0;
			double accumulatedCalories = 0;
			double avgSpeed = 0.000;
			ArrayList<Double> allSpeedTemp = new ArrayList<>();
			WorkoutStream strainer = null;
			int timeE = 0;
			while (isGoalNotMet(strainer)) {
				WorkoutStream stream = new WorkoutStream();
				switch (goalType) {
				case 1:
					stream.setTargetWorkoutSeconds(goalValue);
					break;
				case 2:
					// Distance target and accumulated distance are both scaled by 100, so
					// isGoalNotMet compares like units.
					stream.setTargetDistance(goalValue * 100);
					break;
				case 3:
					stream.setTargetCalories(goalValue);
				default:
					break;
				}

				// Speed is 50 to 110 in steps of 10, since nextInt(7) yields 0 to 6. Each second
				// adds speed / 36000 to distance, so 60 adds about 0.00167, and adds 0.2 calories.
				double speeed = (random.nextInt(7) + 5) * 10;

				allSpeedTemp.add(speeed);
				double curDistance = speeed / 60 / 60 / 10;
				accumlatedDistance += curDistance;
				double currentCal = 0.2;
				accumulatedCalories += currentCal;

				stream.setCurrentSpeed(speeed);
				stream.setAccumulatedDistance(accumlatedDistance * 100);
				stream.setAccumulatedCalories(accumulatedCalories);
				stream.setWorkoutElapseSeconds(timeE);
				strainer = stream;
				notifyObserversOnStreamReceived(stream);
				try {
					sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				timeE++;

			}
			try {
				sleep(2000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			double total = 0;
			for (Double onSpeed : allSpeedTemp) {
				total += onSpeed;
			}

			WorkoutResult fakeWorkoutResult = new WorkoutResult();
			String result = Base64WorkoutResultFactory(accumulatedCalories, timeE, accumlatedDistance, avgSpeed, goalType, goalValue);

			try {
				fakeWorkoutResult.setEquipmentResultxml(result);
			} catch (Exception e) {
				e.printStackTrace();
			}

			notifyObserversOnWorkoutResultReceived(fakeWorkoutResult);

			try {
				sleep(2000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			notifyObserversOnDisconnected(false);

		}
	}

	private Handler useLastStreamHandler = new Handler();
	/**
	 * Turns the last stream frame into a result for observers, sleeps two seconds on whichever
	 * thread runs it, then stops the service.
	 */
	public Runnable useLastStreamRunnable = new Runnable() {
		@Override
		public void run() {
			WorkoutResult result = new WorkoutResult();
			result.initByStream(lastStream);
			notifyObserversOnWorkoutResultReceived(result);

			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			stop();
		}
	};
}
