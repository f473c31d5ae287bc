package com.tortevo.mobile.lfcodes.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.lf.api.DataServiceConnectionListener;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.lfcodes.LifeFitnessApi;
import com.tortevo.mobile.lfcodes.task.ConsoleUrlTask;
import com.tortevo.mobile.lfcodes.task.LfSaveWorkoutTask;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Common part of the screens that read a console URL, from a QR code or an NFC tag: it starts the
 * workout service, resolves the URL (signing in on the console, or saving the workout result the
 * console shows) and reports the outcome in a dialog that closes the screen.
 */
public abstract class LfConsoleActivity extends BaseActivity implements TaskListener {

    @Inject LifeFitnessApi lifeFitnessApi;

    /**
     * Every screen of this kind gets these events through the event bus; the listener below
     * implements them.
     */
    public interface Listener extends EventBusListener {
        void onEventMainThread(ConsoleUrlTask.Started event);

        void onEventMainThread(ConsoleUrlTask.Finished event);

        void onEventMainThread(LfSaveWorkoutTask.Started event);

        void onEventMainThread(LfSaveWorkoutTask.Finished event);
    }

    private final Listener consoleListener = new Listener() {
        @Override
        public void onEventMainThread(ConsoleUrlTask.Started event) {
            showProgress();
        }

        @Override
        public void onEventMainThread(ConsoleUrlTask.Finished event) {
            // A workout result shows no dialog here; the save task that follows shows it when it
            // finishes.
            hideProgress();
            switch (event.consoleStatus) {
                case LOGIN_SUCCESS:
                    showResultDialog(R.string.lfcodes_console_login_success);
                    break;
                case WORKOUT_RESULT:
                    // The console showed a finished workout: it is posted to the user's account.
                    TaskLauncher.initTask(LfConsoleActivity.this, new LfSaveWorkoutTask(event.infoResult)).launch();
                    break;
                case OFFLINE:
                    showResultDialog(R.string.lfcodes_console_offline);
                    break;
                case GENERAL_ERROR:
                default:
                    showResultDialog(R.string.lfcodes_console_error);
                    break;
            }
        }

        @Override
        public void onEventMainThread(LfSaveWorkoutTask.Started event) {
            showProgress();
        }

        @Override
        public void onEventMainThread(LfSaveWorkoutTask.Finished event) {
            hideProgress();
            showResultDialog(event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS
                    ? R.string.lfcodes_workout_saved : R.string.lfcodes_workout_save_error);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before lifeFitnessApi is used below, since that field is only set by injection.
        injectComponents();

        // The workout service must be bound before a console URL can be resolved.
        if (!lifeFitnessApi.isReady()) {
            lifeFitnessApi.initialize(new DataServiceConnectionListener() {
                @Override
                public void onSuccess() {
                    Timber.d("[LfConsoleActivity] workout service ready");
                }

                @Override
                public void onError(int errorCode, String message) {
                    Timber.e("[LfConsoleActivity] workout service error " + errorCode + ": " + message);
                    // The error dialog is shown on the UI thread even when this callback arrives
                    // on another thread; its OK button closes the screen.
                    runOnUiThread(() -> showResultDialog(R.string.lfcodes_service_error));
                }
            });
        }
    }

    /**
     * Fills the injected fields from the activity component.
     */
    protected abstract void injectComponents();

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        // A new array on each call, always holding the same listener instance.
        return new EventBusListener[]{consoleListener};
    }

    /**
     * Resolves a URL read from a console.
     */
    protected void handleConsoleUrl(@NonNull String url, @NonNull ConsoleUrlTask.Source source) {
        TaskLauncher.initTask(this, new ConsoleUrlTask(url, source, lifeFitnessApi)).launch();
    }

    protected void showResultDialog(@StringRes int message) {
        // No dialog is shown on a screen that is already finishing.
        if (isFinishing()) {
            return;
        }
        AlertDialogHelper.create(this, message)
                .setPositiveOkButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setModal()
                .show();
    }
}
