/*
 * Drives the app rating flow for a host activity. It builds the screen presenter and view on
 * create, starts a rating check when the activity becomes interactive, and opens the request,
 * liked and feedback screens or the store page when presenters navigate through it. Each screen is
 * assembled from the application component with a fresh ActivityModule and a module holding this
 * controller as its navigation. The activity field is set only between onAvailableForInteraction
 * and onUnavailableForInteraction, and each navigation method does nothing outside that window.
 * Feedback task events arrive through an event-bus listener and are forwarded to the screen
 * presenter.
 */
package com.tortevo.mobile.app_rating.ui;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.tortevo.mobile.app_rating.injection.AppRatingFeedbackComponent;
import com.tortevo.mobile.app_rating.injection.AppRatingFeedbackModule;
import com.tortevo.mobile.app_rating.injection.AppRatingLikedComponent;
import com.tortevo.mobile.app_rating.injection.AppRatingLikedModule;
import com.tortevo.mobile.app_rating.injection.AppRatingRequestComponent;
import com.tortevo.mobile.app_rating.injection.AppRatingRequestModule;
import com.tortevo.mobile.app_rating.injection.AppRatingScreenComponent;
import com.tortevo.mobile.app_rating.task.SendAppRatingFeedbackTask;
import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingFeedbackNavigation;
import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingLikedNavigation;
import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingRequestNavigation;
import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingScreenNavigation;
import com.tortevo.mobile.app_rating.ui.presenter.AppRatingFeedbackPresenter;
import com.tortevo.mobile.app_rating.ui.presenter.AppRatingLikedPresenter;
import com.tortevo.mobile.app_rating.ui.presenter.AppRatingRequestPresenter;
import com.tortevo.mobile.app_rating.ui.presenter.AppRatingScreenPresenter;
import com.tortevo.mobile.app_rating.ui.view.IAppRatingFeedbackView;
import com.tortevo.mobile.app_rating.ui.view.IAppRatingLikedView;
import com.tortevo.mobile.app_rating.ui.view.IAppRatingRequestView;
import com.tortevo.mobile.app_rating.ui.view.IAppRatingScreenView;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.inject.modules.AppRatingScreenModule;

public class AppRatingEventsController implements
        IAppRatingFeedbackNavigation,
        IAppRatingLikedNavigation,
        IAppRatingRequestNavigation,
        IAppRatingScreenNavigation,
        IController {

    @NonNull
    private final Context appContext;
    @NonNull
    private final EventBusManager eventBusManager;
    @NonNull
    private final PackageManagerExtension packageManagerExtension;
    /**
     * Assigned only in onCreate, so onCreate must run before onAvailableForInteraction or any
     * feedback task event, or the presenter calls hit null.
     */
    @NonNull
    private AppRatingScreenPresenter presenter;
    /**
     * Non-null only while the activity can interact; navigation checks it so nothing is launched
     * on an activity that has left that state.
     */
    @Nullable
    private FragmentActivity activity;

    public AppRatingEventsController(@NonNull Context appContext,
                                     @NonNull EventBusManager eventBusManager,
                                     @NonNull PackageManagerExtension packageManagerExtension) {
        this.appContext = appContext;
        this.eventBusManager = eventBusManager;
        this.packageManagerExtension = packageManagerExtension;
    }

    @Override
    public void onCreate(@NonNull FragmentActivity activity) {
        AppRatingScreenComponent component = TortevoApplication.getComponent()
                .addActivityComponent(new ActivityModule(activity))
                .addAppRatingScreenComponent(new AppRatingScreenModule(this));

        // Kept in a field because checkAppRating and the task listener later call this same
        // presenter.
        presenter = component.presenter();

        IAppRatingScreenView view = component.view();
        presenter.setView(view);
    }

    @Override
    public void onAvailableForInteraction(@NonNull FragmentActivity activity) {
        // Stored first so that navigation triggered by the rating check below already finds an
        // activity.
        this.activity = activity;
        // Registered before the ping so any events the ping triggers reach the listener.
        eventBusManager.registerListener(sendFeedbackTaskListener);
        // Pings SendAppRatingFeedbackTask, whose events the registered listener handles.
        TortevoApplication.getInstance().pingRunningTasks(SendAppRatingFeedbackTask.class);
        presenter.checkAppRating();
    }

    @Override
    public void onUnavailableForInteraction(@NonNull FragmentActivity activity) {
        // Uses the same listener instance that was registered, which unregistering needs in order
        // to find it.
        eventBusManager.unregisterListener(sendFeedbackTaskListener);
        // Cleared after unregistering, so later navigation calls become no-ops until the activity
        // is interactive again.
        this.activity = null;
    }

    @Override
    public void onDestroy(@NonNull FragmentActivity activity) {
    }

    @Override
    public void showAppRatingRequest() {
        if (activity != null) {
            // Each navigation builds a new component; the presenter stays a local variable and is
            // not stored on this controller.
            AppRatingRequestComponent component = TortevoApplication.getComponent()
                    .addActivityComponent(new ActivityModule(activity))
                    .addAppRatingRequestComponent(new AppRatingRequestModule(this));

            AppRatingRequestPresenter presenter = component.presenter();

            IAppRatingRequestView view = component.view();
            presenter.setView(view);
        }
    }

    @Override
    public void goToLikedScreen() {
        if (activity != null) {
            AppRatingLikedComponent component = TortevoApplication.getComponent()
                    .addActivityComponent(new ActivityModule(activity))
                    .addAppRatingLikedComponent(new AppRatingLikedModule(this));

            AppRatingLikedPresenter presenter = component.presenter();

            IAppRatingLikedView view = component.view();
            presenter.setView(view);
        }
    }

    @Override
    public void goToFeedbackScreen() {
        if (activity != null) {
            AppRatingFeedbackComponent component = TortevoApplication.getComponent()
                    .addActivityComponent(new ActivityModule(activity))
                    .addAppRatingFeedbackComponent(new AppRatingFeedbackModule(this));

            AppRatingFeedbackPresenter presenter = component.presenter();

            IAppRatingFeedbackView view = component.view();
            presenter.setView(view);
        }
    }

    @Override
    public void goToMarket() {
        if (activity != null) {
            final Intent intent = marketIntent();
            activity.startActivity(intent);
        }
    }

    @NonNull
    private Intent marketIntent() {
        // Falls back from the market intent to a Play Store browser intent when nothing can launch
        // the first one.
        final String packageName = appContext.getPackageName();
        Intent intent = packageManagerExtension.getMarketIntent(packageName);
        if (!packageManagerExtension.canLaunch(intent)) {
            intent = packageManagerExtension.getPlayStoreBrowserIntent(packageName);
        }
        return intent;
    }

    /**
     * Created with the controller, so one instance exists for both register and unregister.
     */
    private final SendAppRatingFeedbackTask.Listener sendFeedbackTaskListener = new SendAppRatingFeedbackTask.Listener() {
        @Override
        public void onEventMainThread(SendAppRatingFeedbackTask.StartedEvent event) {
            presenter.handleFeedbackPostingStarted();
        }

        @Override
        public void onEventMainThread(SendAppRatingFeedbackTask.FinishedEvent event) {
            // Only TaskExecutionResult.SUCCESS counts as success; any other result is reported to
            // the presenter as false.
            presenter.handleFeedbackPostingFinished(event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS);
        }
    };
}
