/*
 * Shows the user's check-in barcode, keeps it current, and records when it has been displayed. On
 * resume the fragment subscribes its two event-bus listeners and draws whatever barcode the
 * check-in use case currently holds. It may then ask that use case to load a barcode from the
 * backend. The load and send task events drive the progress, content and empty states and redraw
 * the barcode when needed. Each non-empty draw can, subject to the displaying rules, fire an
 * analytics event, mark the check-in as displayed and schedule a rate-visit notification. The
 * hosting activity must implement OnEditCheckinCodeListener, which receives requests to edit a
 * manually entered code.
 */
package com.tortevo.mobile.chekin.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.chekin.task.LoadBarcodeTask;
import com.tortevo.mobile.chekin.task.SendBarcodeTask;
import com.tortevo.mobile.chekin.ui.FullScreenBarcodeActivity;
import com.tortevo.mobile.chekin.ui.widget.BarcodeView;
import com.tortevo.mobile.chekin.usecases.IBarcodeDisplayingRulesUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinFeaturesUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinUseCase;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.analytics.google.GoogleAnalyticsTracker;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.usecases.IBarcodeUseCase;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.inject.modules.FragmentModule;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

public class CheckinBarcodeFragment extends BaseBarcodeFragment implements View.OnClickListener, BarcodeView.RenderCallback {
    public static final String FRAGMENT_TAG = "fragment_chekin_barcode";

    @Inject IClubCheckinFeaturesUseCase checkinFeaturesUsecase;
    @Inject IClubCheckinUseCase checkinUsecase;
    @Inject IBarcodeUseCase barcodeUseCase;
    @Inject IStaticConfig staticConfig;
    @Inject EventBusManager eventBusManager;
    @Inject @NonNull IClubCheckInDisplayedUseCase checkInDisplayedUseCase;
    @Inject @NonNull IRateClubVisitUseCase rateClubVisitUseCase;
    @Inject @NonNull IBarcodeDisplayingRulesUseCase displayingRulesUseCase;
    @Inject @NonNull Provider<UserCredentials> credentialsProvider;
    @Inject @NonNull IPreference<CheckInDisplayInfo> checkInDisplayPreference;
    @Inject @NonNull ISystemUtils systemUtils;
    /**
     * Not injected: onCreate assigns it from the application, so it stays null until onCreate has
     * run.
     */
    protected AnalyticsTracker analytics;
    @Inject @NonNull IApptimizeUseCase apptimizeUseCase;

    /**
     * The value most recently drawn by setupBarcode. shouldLoadBarcodeFromBackend reads it, the
     * full-screen intent passes it on, and the send-finished handler compares against it.
     */
    private String barcodeValue;

    /**
     * These are looked up in onViewCreated. The show* helpers keep at most one of contentView,
     * progressView and emptyView visible.
     */
    private View contentView;
    private TextView barcodeValueText;
    private ProgressBar progressView;
    private TextView emptyView;

    /**
     * Set in onAttach from the host activity and cleared in onDetach.
     */
    private OnEditCheckinCodeListener listener;

    /**
     * These listeners are registered in onResume and unregistered in onPause, so they react only
     * while the fragment is resumed.
     */
    private final EventBusListener[] eventBusListeners = {
            new LoadBarcodeTask.Listener() {
                @Override
                public void onEventMainThread(LoadBarcodeTask.StartedEvent event) {
                    showProgress();
                }

                @Override
                public void onEventMainThread(LoadBarcodeTask.FinishedEvent event) {
                    // The barcode is redrawn even when the load fails, so the screen falls back to
                    // whatever the use case still returns. The error dialog is then shown on top
                    // of it.
                    setupBarcode();

                    if (event.getTaskExecutionResult() != TaskExecutionResult.SUCCESS) {
                        handleBarcodeUpdateError();
                    }
                }
            }, new SendBarcodeTask.Listener() {
                @Override
                public void onEventMainThread(SendBarcodeTask.StartedEvent event) {
                    ((BaseActivity) getActivity()).showProgress();
                }

                @Override
                public void onEventMainThread(SendBarcodeTask.FinishedEvent event) {
                    ((BaseActivity) getActivity()).hideProgress();

                    // Clears the sticky finished event so that the next registration in onResume
                    // does not handle the same result a second time.
                    eventBusManager.removeStickyEvent(event);

                    if (event.getTaskExecutionResult() != TaskExecutionResult.SUCCESS) {
                        Toaster.show(R.string.error_generic, Toast.LENGTH_LONG);
                    } else if (!TextUtils.isEmpty(event.getResultingBarcode()) && !event.getResultingBarcode().equals(barcodeValue)) {
                        setupBarcode();
                    }
                }
    }};

    public static CheckinBarcodeFragment newInstance() {
        return new CheckinBarcodeFragment();
    }

    private void handleBarcodeUpdateError() {
        AlertDialogHelper.create(getActivity(), R.string.club_checkin_fetch_error_message)
                .setPositiveOkDismissButton()
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // Fills the @Inject fields. This must run before syncStoredLocallyBarcodeIfNeeded, which
        // uses the injected use cases.
        TortevoApplication.getComponent()
                .addFragmentComponent(new FragmentModule(this))
                .inject(this);

        analytics = TortevoApplication.getInstance().getAnalyticsTracker();

        syncStoredLocallyBarcodeIfNeeded();
    }

    /**
     * Pushes a manual barcode kept only on the device to the check-in use case for syncing. It
     * does nothing unless the manual barcode feature is on and the stored value is non-empty.
     */
    private void syncStoredLocallyBarcodeIfNeeded() {
        if (checkinFeaturesUsecase.isManualBarcodeEnabled()) {
            String storedLocallyBarcode = barcodeUseCase.getStoredLocallyManualBarcode();

            if (!TextUtils.isEmpty(storedLocallyBarcode)) {
                checkinUsecase.syncStoredLocallyBarcode(storedLocallyBarcode);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_club_checkin, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        contentView = view.findViewById(android.R.id.content);
        barcodeValueText = (TextView) view.findViewById(R.id.club_checkin_barcode_value);
        progressView = (ProgressBar) view.findViewById(R.id.club_checkin_progress);
        emptyView = (TextView) view.findViewById(android.R.id.empty);

        // onClick matches on R.id.club_checkin_barcode, the same id this class reports through
        // getBarcodeId.
        barcodeView.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // The listeners are registered before loadUserBarcode is called, so the task's started and
        // finished events reach this fragment.
        EventBusManager.getInstance().registerListeners(eventBusListeners);
        super.onResume();
        // This must run before shouldLoadBarcodeFromBackend, because that check reads the
        // barcodeValue set here.
        setupBarcode();

        if (shouldLoadBarcodeFromBackend()) {
            checkinUsecase.loadUserBarcode();
        }
    }

    /**
     * If standard check-in is off, this returns false. If it is on with a dynamic barcode, it
     * always reloads. If it is on without a dynamic barcode, it reloads only when no barcode is
     * shown, e.g. when barcodeValue is empty after setupBarcode.
     */
    private boolean shouldLoadBarcodeFromBackend() {
        return checkinFeaturesUsecase.isStandardCheckinEnabled() &&
                (checkinFeaturesUsecase.isStandardCheckinDynamicBarcodeEnabled() ||
                TextUtils.isEmpty(barcodeValue));
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBusManager.getInstance().unregisterListeners(eventBusListeners);
    }

    /**
     * The use case may return a generated fake value, depending on the manual-barcode feature and
     * the static config flag. The text, format and image are updated before choosing between the
     * empty view and the content view.
     */
    private void setupBarcode() {
        barcodeValue = checkinUsecase.getUserBarcodeOrGenerateFake(checkinFeaturesUsecase.isManualBarcodeEnabled(),
                staticConfig.isFakeClubCheckinEnabled());
        barcodeValueText.setText(barcodeValue);
        barcodeView.setBarcodeFormat(checkinFeaturesUsecase.getBarcodeFormat());
        barcodeView.setValue(barcodeValue);

        if (TextUtils.isEmpty(barcodeValue)) {
            showEmptyView();
        } else {
            showContent();
            updateCheckInTimeIfNeeded();
        }
    }

    private void updateCheckInTimeIfNeeded() {
        if (displayingRulesUseCase.shouldUpdateBarcodeCheckInTime()) {
            // Tracking runs before setCheckInDisplayed, so the time it measures is counted from
            // the previous display, not the one being recorded now.
            trackCheckInPerformed();

            checkInDisplayedUseCase.setCheckInDisplayed();
            rateClubVisitUseCase.scheduleNotificationForBarcode(getString(R.string.rate_club_visit_notification_message));
        }
    }

    /**
     * Missing credentials give an empty label. Missing display info or a zero display time give 0
     * minutes. Otherwise the elapsed time is truncated to whole minutes: a stored time of
     * 1,000,000 ms and a current time of 1,180,000 ms give 180,000 ms, which is 3 minutes.
     */
    private void trackCheckInPerformed() {
        UserCredentials credentials = credentialsProvider.get();
        String uuid = credentials != null ? credentials.getUuid() : "";

        CheckInDisplayInfo displayInfo = checkInDisplayPreference.get();

        long checkInDisplayTime = displayInfo != null ? displayInfo.checkInDisplayTime() : 0;
        long timeFromLastCheckInMinutes = 0;

        if (checkInDisplayTime > 0) {
            long timeFromLastCheckInMillis = systemUtils.currentTime() - checkInDisplayTime;
            timeFromLastCheckInMinutes = TimeUnit.MILLISECONDS.toMinutes(timeFromLastCheckInMillis);
        }

        AnalyticsEvent event = new AnalyticsEvent("Checkin", "Barcode CheckIn Performed")
                .addParam("Time From Last Check In", timeFromLastCheckInMinutes)
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Label", uuid)
                .addTrackerParam(GoogleAnalyticsTracker.TRACKER, "Value", String.valueOf(timeFromLastCheckInMinutes));

        analytics.trackEvent(event);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The edit menu exists only when manual barcode entry is enabled, which is the same
        // condition onFailedRenderDialogDismiss uses to route to editing.
        if (checkinFeaturesUsecase.isManualBarcodeEnabled()) {
            inflater.inflate(R.menu.club_checkin_edit_menu, menu);
        }
        ActionBarUtils.tintMenuItems(getContext(), menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        // Tracks the edit action and hands it to the host activity's listener.
        if (item.getItemId() == R.id.checkin_code_edit) {
            analytics.trackEvent(AnalyticsEvent.Type.CLUB_CHECKIN_EDIT_BARCODE.newEvent());
            listener.onEditCode();
            handled = false;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    protected int getBarcodeId() {
        return R.id.club_checkin_barcode;
    }

    @Override
    protected void onFailedRenderDialogDismiss() {
        if (checkinFeaturesUsecase.isManualBarcodeEnabled()) {
            listener.onEditCode();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails fast at attach time if the host does not implement the listener, with a message
        // naming the activity.
        try {
            listener = (OnEditCheckinCodeListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnEditCheckinCodeListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    private void showProgress() {
        contentView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    private void showContent() {
        contentView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        contentView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.club_checkin_barcode:
                // Opens the full-screen view with the value currently shown and the format taken
                // from the features use case.
                startActivity(FullScreenBarcodeActivity.createIntent(getActivity(), barcodeValue, checkinFeaturesUsecase.getBarcodeFormat()));
                break;

            default:
                break;
        }
    }

    /**
     * Implemented by the host activity; called from the edit menu item and after a failed render
     * when manual entry is enabled.
     */
    public interface OnEditCheckinCodeListener {
        void onEditCode();
    }
}
