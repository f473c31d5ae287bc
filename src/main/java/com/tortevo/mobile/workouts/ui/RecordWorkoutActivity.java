/*
 * Shows the screen where the user picks how to record a workout. onCreate first works out which
 * optional buttons to show, from the static app config and from the RecordWorkoutFeature carried
 * by the launching intent, and then wires the buttons. Each button handler starts the matching
 * activity and then logs a RECORD_WORKOUT_RECORD_OPTION_SELECTED analytics event naming the chosen
 * record method.
 */
package com.tortevo.mobile.workouts.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.features.RecordWorkoutFeature;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.ui.BaseActivity;

public class RecordWorkoutActivity extends BaseActivity {

	/**
	 * Set from the static app config in initScreenConfiguration; true shows and wires the
	 * missing-workout button.
	 */
	private boolean shouldShowMissingWorkoutButton;
	/**
	 * Both feature flags default to false when the intent carries no feature, so the QR button is
	 * left as the layout declares it and the capture button stays shown.
	 */
	private boolean shouldShowScanQrCodeButton;
	private boolean shouldHideXCaptureButton;

	@Deprecated
	public static Intent createIntent(Context context) {
		return new Intent(context, RecordWorkoutActivity.class);
	}

	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_RecordWorkoutActivity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_record_workout);
		// Must run before initUI, because initUI reads the three flags this sets.
		initScreenConfiguration();
		initUI();
		ActionBar supportActionBar = getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.setDisplayHomeAsUpEnabled(true);
		}
	}

	private void initScreenConfiguration() {
		shouldShowMissingWorkoutButton = TortevoApplication.getComponent().staticConfig().isMissingWorkoutEnabled();
		// Whatever feature the intent carries must be a RecordWorkoutFeature or this cast throws;
		// an intent from createIntent carries none, which gives null.
		RecordWorkoutFeature feature = (RecordWorkoutFeature) FeatureIntentHelper.featureFrom(getIntent());
		shouldShowScanQrCodeButton = feature != null && feature.scanQr();
		shouldHideXCaptureButton = feature != null && feature.noXCapture();
	}

	private void initUI() {
		// The manual-entry button is wired unconditionally; the other three depend on the flags.
		View addButton = findViewById(R.id.manually_recording);
		addButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onAddButtonClicked();
			}
		});
		if (shouldShowMissingWorkoutButton) {
			View addMissingWorkoutButton = findViewById(R.id.record_missing);
			addMissingWorkoutButton.setVisibility(View.VISIBLE);
			addMissingWorkoutButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onAddMissingWorkoutClicked();
				}
			});
		}
		View xCaptureButton = findViewById(R.id.xcapture);
		// When hidden, no listener is attached, so the capture flow can't be started from here.
		if (shouldHideXCaptureButton) {
			xCaptureButton.setVisibility(View.GONE);
		} else {
			xCaptureButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onXCaptureButtonClicked();
				}
			});
		}
		if (shouldShowScanQrCodeButton) {
			View lfCodesButton = findViewById(R.id.lfcodes);
			lfCodesButton.setVisibility(View.VISIBLE);
			lfCodesButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onQrCodeButtonClicked();
				}
			});
		}
	}

	protected void onXCaptureButtonClicked() {
		startActivity(SnapActivity.createIntent(this));
		trackButtonAnalytics(getString(R.string.analytics_param_value_record_option_selected_record_method_xcapture));
	}

	protected void onAddButtonClicked() {
		// Opens the editor with two null arguments and the record icon; the missing-workout
		// handler below differs only by the extra true argument.
		startActivity(EditWorkoutActivity.createIntent(this, null, null, Integer.valueOf(R.drawable.ic_ab_record)));
		trackButtonAnalytics(getString(R.string.analytics_param_value_record_option_selected_record_method_manually));
	}

	protected void onAddMissingWorkoutClicked() {
		startActivity(EditWorkoutActivity.createIntent(this, null, null, true, Integer.valueOf(R.drawable.ic_ab_record)));
		trackButtonAnalytics(getString(R.string.analytics_param_value_record_option_selected_record_method_missing));
	}

	private void onQrCodeButtonClicked() {
		// Resolves the scan screen by the feature key "scanQRCode" rather than by a concrete
		// activity class.
		startActivity(FeatureIntentHelper.getIntentByFeatureTypeOrId(this, "scanQRCode"));
		trackButtonAnalytics(getString(R.string.analytics_param_value_record_option_selected_record_method_qrcode));
	}

	private void trackButtonAnalytics(String recordMethodValue) {
		// Every record option reports this same event type; only the record-method parameter value
		// tells them apart.
		TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.RECORD_WORKOUT_RECORD_OPTION_SELECTED.newEvent()
						.addParam(getString(R.string.analytics_param_record_option_selected_record_method),
								recordMethodValue));
	}
}
