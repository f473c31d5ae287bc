/*
 * Captures a photo of a workout machine's display with the camera app and uploads it together with
 * a chosen machine type. On first use a tutorial dialog runs, then the machine-type dialog, whose
 * choice triggers a camera-permission check; a grant opens the camera, which writes to a fixed
 * file. The picture is decoded from that file for preview, and submitting starts
 * UploadXcaptureTask, whose started and finished events drive a progress indicator and then close
 * the screen. Denying the permission, cancelling the type dialog, or cancelling the camera while
 * no image is shown also closes the screen.
 */
package com.tortevo.mobile.workouts.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.WorkoutMachineType;
import com.tortevo.mobile.core.permissions.PermissionsManager;
import com.tortevo.mobile.core.permissions.PermissionsProvidersFactory;
import com.tortevo.mobile.core.permissions.implementations.SimplePermissionsAlertDialogProducer;
import com.tortevo.mobile.core.permissions.intefaces.PermissionsProvider;
import com.tortevo.mobile.core.permissions.intefaces.PermissionsRationaleProducer;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.PermissionsResultEvent;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.dialog.MachineTypeSelectDialog;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.BitmapUtils;
import com.tortevo.mobile.core.util.FileUtils;
import com.tortevo.mobile.workouts.task.UploadXcaptureTask;

import java.io.File;
import java.util.Collection;

public class SnapActivity extends BaseActivity implements TaskListener, MachineTypeSelectDialog.OnMachineTypeSelectedListener {

	/**
	 * With this false, the tutorial appears only until the app records it as shown.
	 */
	private static final boolean SHOW_ALWAYS_TUTORIAL = false;

	private static final String BUNDLE_HAS_SNAP_IMAGE = "BUNDLE_HAS_SNAP_IMAGE";

	private static final String BUNDLE_MACHINE_TYPE = "BUNDLE_MACHINE_TYPE";

	/**
	 * Upper bound for getImage's retry divider, which doubles 1, 2, 4; a failure at 4 is not
	 * retried.
	 */
	private static final int MAX_DIVIDER = 4;

	public static final int ACTION_SNAP_CAMERA = 0x3E9;  //1001
	public static final int ACTION_SNAP_GALLERY = 0x3EA;  //1002

	/**
	 * The permission fields depend on each other and are initialised in declaration order, so the
	 * provider and callback must stay above the producer and manager, or null would be passed in.
	 */
	private PermissionsProvider permissionsProvider = PermissionsProvidersFactory.getProvider(this);
	private PermissionsManager.PermissionsCallback permissionsCallback = new PermissionsManager.PermissionsCallback() {
		@Override
		public void onPermissionsGranted(Collection<String> grantedPermissions) {
			// A grant that includes the camera permission goes straight on to the capture intent;
			// this is how resnap reaches the camera.
			if (grantedPermissions.contains(Manifest.permission.CAMERA)) {
				openCamera();
			}
		}

		@Override
		public void onPermissionsDenied(Collection<String> deniedPermissions, boolean isDeniedBySystem) {
			// Without the camera there is nothing to do here, so the screen closes.
			if (deniedPermissions.contains(Manifest.permission.CAMERA)) {
				finish();
			}
		}
	};
	private PermissionsRationaleProducer permissionsRationaleProducer
			= new SimplePermissionsAlertDialogProducer(permissionsProvider,
			permissionsCallback,
			R.string.message_camera_permission_deny_confirmation,
			R.string.message_camera_permission_denied);
	private PermissionsManager permissionsManager = new PermissionsManager(permissionsProvider,
			permissionsCallback, permissionsRationaleProducer) {
		// Show the rationale only outside of a permissions request
		@Override
		protected boolean onShowRequestPermissionsRationale(Collection<String> permissions,
															Collection<String> shouldShowRequestPermissions,
															boolean isOnPermissionsRequest) {
			return !isOnPermissionsRequest;
		}
	};

	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_SnapActivity);
	}

	/**
	 * Decoded preview of snapshotImageFile; null means no preview is held, which onActivityResult
	 * uses to decide whether to close the screen.
	 */
	private Bitmap snapshotImage;
	/**
	 * Fixed file the camera writes to, read back for the preview and uploaded as is; assigned at
	 * the end of onCreate.
	 */
	private File snapshotImageFile;

	private ImageView snapImageView;
	private Button resnapButton;
	private Button submitButton;

	private ViewGroup retryBar;

	/**
	 * Null until chosen in the dialog or restored from a saved state; a null choice is logged as
	 * the "other" type.
	 */
	private WorkoutMachineType machineType;

	public static Intent createIntent(Context context) {
		return new Intent(context, SnapActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_snap);

		if (savedInstanceState != null) {
			// Restored before initUI and selectMachineType, so a recreated screen with a saved
			// type shows the retry bar instead of asking again.
			machineType = restoreMachineType(savedInstanceState);
		}

		initUI();

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		TortevoApplication app = TortevoApplication.getInstance();
		boolean snapTutorialShown = app.isSnapTutorialShown();

		// First run shows the tutorial, whose continue or cancel path leads to selectMachineType;
		// later runs go there directly.
		if (!SHOW_ALWAYS_TUTORIAL && snapTutorialShown) {
			selectMachineType();
		} else {
			showSnapTutorial();
		}

		snapshotImageFile = new File(getExternalFilesDir(null), "snapshot.jpg");
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		// Only a flag is saved, not the bitmap, so the preview is decoded again from the file;
		// onCreate has already set snapshotImageFile by the time this runs.
		if (savedInstanceState.containsKey(BUNDLE_HAS_SNAP_IMAGE)) {
			snapshotImage = getImage();
			snapImageView.setImageBitmap(snapshotImage);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Stores the type by its code, which restoreMachineType turns back into a
		// WorkoutMachineType.
		if (machineType != null) {
			outState.putString(BUNDLE_MACHINE_TYPE, machineType.getCode());
		}

		if (snapshotImage != null) {
			outState.putBoolean(BUNDLE_HAS_SNAP_IMAGE, true);
		}

		super.onSaveInstanceState(outState);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result for request code 65301 leads back into resnap, whatever the result code, so
		// the permission check runs again.
		if (requestCode == 65301) {
			// Check the camera permission again
			resnap();
		} else if (resultCode == Activity.RESULT_OK) {
			// Only ACTION_SNAP_CAMERA results are handled; a successful result for any other
			// request code changes nothing.
			switch (requestCode) {
				case ACTION_SNAP_CAMERA:
					switchToRetryBar();
					snapshotImage = getImage();
					snapImageView.setImageBitmap(snapshotImage);
					analytics.trackEvent(AnalyticsEvent.Type.XCAPTURE_IMAGE_CAPTURED.newEvent());
					break;
			}
		} else if (snapshotImage == null) {
			finish();
		}
	}

	private Bitmap getImage() {
		return getImage(1);
	}

	/**
	 * Decodes in two passes: the first only reads the image bounds, and the second decodes with a
	 * sample size from BitmapUtils.calculateInSampleSize for bounds of the screen size divided by
	 * divider. On a 1080x1920 display, divider 1 targets 1080x1920, the retry after
	 * OutOfMemoryError targets 540x960, and a last retry targets 270x480. If that still runs out
	 * of memory, or any other exception occurs, null is returned.
	 */
	private Bitmap getImage(int divider) {
		Bitmap bitmap = null;
		int snapshotPreviewMaxWidth = getResources().getDisplayMetrics().widthPixels / divider;
		int snapshotPreviewMaxHeight = getResources().getDisplayMetrics().heightPixels / divider;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// With only bounds requested, decodeFile fills outWidth and outHeight without
			// allocating pixels.
			options.inJustDecodeBounds = true;

			BitmapFactory.decodeFile(snapshotImageFile.getPath(), options);

			options.inSampleSize = BitmapUtils.calculateInSampleSize(options, snapshotPreviewMaxWidth, snapshotPreviewMaxHeight);

			options.inJustDecodeBounds = false;

			bitmap = BitmapFactory.decodeFile(snapshotImageFile.getPath(), options);
		} catch (OutOfMemoryError e) {
			if (divider < MAX_DIVIDER) {
				bitmap = getImage(divider * 2);
			}
		} catch (Exception e) {

		}
		return bitmap;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Hands the system permission result to the manager, which then calls permissionsCallback.
		permissionsManager.onPermissionsResultEvent(PermissionsResultEvent
				.create(requestCode, permissions, grantResults));
	}

	private void openCamera() {
		Intent takeSnapshotIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera app writes the full-size picture to snapshotImageFile through a content URI
		// instead of returning it in the result intent.
		takeSnapshotIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriForFile(this, snapshotImageFile));
		startActivityForResult(takeSnapshotIntent, ACTION_SNAP_CAMERA);
	}

	@Override
	public void onMachineTypeSelected(WorkoutMachineType machineType) {
		this.machineType = machineType;
		// Choosing a type immediately starts the permission check and camera.
		resnap();

		String machineTypeCode = machineType != null
				? machineType.getCode() : getString(R.string.analytics_param_value_xcapture_device_type_other);

		analytics.trackEvent(AnalyticsEvent.Type.XCAPTURE_DEVICE_TYPE_SELECTED.newEvent()
				.addParam(getString(R.string.analytics_param_xcapture_device_type), machineTypeCode));
	}

	@Override
	public void onMachineTypeSelectCancelled() {
		finish();
	}

	private void selectMachineType() {
		// With a type already known, only the retry bar is shown and no camera is opened until the
		// user taps retake.
		if (machineType != null) {
			retryBar.setVisibility(View.VISIBLE);
		} else {
			showSelectMachineTypeDialog();
		}
	}

	private void showSelectMachineTypeDialog() {
		MachineTypeSelectDialog dialog = MachineTypeSelectDialog.newInstance();
		dialog.setOnMachineTypeSelectedListener(this);
		dialog.show(getSupportFragmentManager(), "dialog_fragment_machine_type_select");
	}

	private void showSnapTutorial() {
		AlertDialogHelper dialog = AlertDialogHelper.create(this,
				R.string.dialog_title_snap_tutorial,
				R.string.dialog_message_snap_tutorial);
		dialog.setPositiveButton(R.string.button_continue, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Continuing and cancelling both mark the tutorial as shown and move on to
				// choosing the machine type.
				continueWithXCapture();
			}
		});
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				continueWithXCapture();
			}
		});
		dialog.show();
	}

	private void continueWithXCapture() {
		TortevoApplication app = TortevoApplication.getInstance();
		app.setSnapTutorialShown(true);

		selectMachineType();
	}

	private WorkoutMachineType restoreMachineType(Bundle savedInstanceState) {
		String machineTypeCode = savedInstanceState.getString(BUNDLE_MACHINE_TYPE);
		return WorkoutMachineType.fromCode(machineTypeCode);
	}

	private void initUI() {
		snapImageView = (ImageView) findViewById(R.id.iv_snap_image);
		resnapButton = (Button) findViewById(R.id.bt_resnap);
		submitButton = (Button) findViewById(R.id.bt_submit);
		retryBar = (ViewGroup) findViewById(R.id.retry_bar);

		resnapButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clears the current preview before the camera opens, then logs the retake.
				resnap();
				analytics.trackEvent(AnalyticsEvent.Type.XCAPTURE_RETAKE_INITIATED.newEvent());
			}
		});
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitSnap();
			}
		});
	}

	private void switchToRetryBar() {
		retryBar.setVisibility(View.VISIBLE);
	}

	private void resnap() {
		invalidateSnapImageViewAndRecycle();
		permissionsManager.checkPermissions(new String[]{Manifest.permission.CAMERA});
	}

	private void submitSnap() {
		UploadXcaptureTask task = new UploadXcaptureTask(snapshotImageFile, machineType);
		// If launch returns true, the preview is dropped; the task still reads from
		// snapshotImageFile, which is left in place.
		TaskLauncher launcher = TaskLauncher.initTask(this, task, true);

		if (launcher.launch()) {
			invalidateSnapImageViewAndRecycle();
		}
	}

	private void invalidateSnapImageViewAndRecycle() {
		// Detaches the bitmap from the view before recycling it, so the view isn't left holding a
		// recycled bitmap.
		snapImageView.setImageBitmap(null);
		if (snapshotImage != null) {
			if (!snapshotImage.isRecycled()) {
				snapshotImage.recycle();
			}
			snapshotImage = null;
		}
	}

	/**
	 * Declared above eventBusListeners, because that array's initialiser reads this field and
	 * would otherwise hold null.
	 */
	private final EventBusListener uploadListener = new UploadXcaptureTask.Listener() {

		@Override
		public void onEventMainThread(UploadXcaptureTask.StartedEvent event) {
			showProgress(R.string.uploading_xcapture);
		}

		@Override
		public void onEventMainThread(UploadXcaptureTask.FinishedEvent event) {
			hideProgress();

			if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
				Toast.makeText(SnapActivity.this, R.string.capture_added, Toast.LENGTH_LONG).show();
			} else {
				handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
			}
			// The screen closes after both success and failure, once the toast or error handling
			// has run.
			finish();
		}
	};

	private final EventBusListener[] eventBusListeners = {
			uploadListener
	};

	@Nullable
	@Override
	public EventBusListener[] getEventBusListeners() {
		// Returns the array built at construction, which holds only the upload listener.
		return eventBusListeners;
	}
}
