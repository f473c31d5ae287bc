/*
 * Drives the locked-features screen for guests and prospects. Each button callback records an
 * analytics event under "Locked Feature" and then either navigates or, for update account, runs a
 * relogin use case. The relogin result arrives through one progress observer. That observer is
 * subscribed when the view becomes available for interaction and unsubscribed when it stops being
 * available. After relogin, a prospect membership shows a failure message; any other result closes
 * the screen.
 */
package com.tortevo.mobile.guest_mode.ui.presenters;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver;
import com.tortevo.mobile.core.usecases.IAppInfoUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.guest_mode.ui.listeners.IClubReadyGuestLockedFeaturesActionsListener;
import com.tortevo.mobile.guest_mode.ui.listeners.IClubReadyProspectLockedFeaturesActionsListener;
import com.tortevo.mobile.guest_mode.ui.listeners.ILockedFeaturesActionsListener;
import com.tortevo.mobile.guest_mode.ui.navigation.ILockedFeaturesNavigation;
import com.tortevo.mobile.guest_mode.ui.view.BaseLockedFeaturesView;

/**
 * Implements all three listener interfaces so one presenter can serve as the actions listener for
 * the guest, prospect and default locked-features views.
 */
public class LockedFeaturesPresenter extends BasePresenter<BaseLockedFeaturesView>
        implements IClubReadyGuestLockedFeaturesActionsListener,
        IClubReadyProspectLockedFeaturesActionsListener,
        ILockedFeaturesActionsListener {

    @NonNull
    private final AnalyticsTracker analyticsTracker;
    @NonNull
    private final ILockedFeaturesNavigation navigation;
    @NonNull
    private final ExecutableObservableUseCase<Void, UserCredentials> reloginUseCase;
    @NonNull
    private final IAppInfoUseCase appInfoUseCase;

    public LockedFeaturesPresenter(@NonNull AnalyticsTracker analyticsTracker,
                                   @NonNull ILockedFeaturesNavigation navigation,
                                   @NonNull ExecutableObservableUseCase<Void, UserCredentials> reloginUseCase,
                                   @NonNull IAppInfoUseCase appInfoUseCase) {
        this.analyticsTracker = analyticsTracker;
        this.navigation = navigation;
        this.reloginUseCase = reloginUseCase;
        this.appInfoUseCase = appInfoUseCase;
    }


    @Override
    public void onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction();
        // Subscribing after super lets a relogin started by onUpdateAccountClicked report back to
        // reloginUseCaseSubscriber while the view can be updated.
        reloginUseCase.subscribe(reloginUseCaseSubscriber, 1);
    }

    @Override
    public void onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction();
        // Detaching here keeps a late relogin result from reaching onData, which calls getView(),
        // once the view is no longer available.
        reloginUseCaseSubscriber.unsubscribe();
    }

    @Override
    public void onJoinNowClicked() {
        // The event is logged before navigating in each click handler, so it is recorded even if
        // navigation leaves this screen.
        analyticsTracker.trackEvent(new AnalyticsEvent("Locked Feature", "Become A Member"));
        navigation.goToJoinNow();
    }

    @Override
    public void onLogInClicked() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Locked Feature", "Member Login"));
        navigation.goToLogIn();
    }

    @Override
    public void onCreateAccountClicked() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Locked Feature", "Create Account"));
        navigation.goToCreateAccount();
    }

    @Override
    public void onUpdateAccountClicked() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Locked Feature", "Update Account"));
        // Starts the relogin with no input. The outcome is handled in
        // reloginUseCaseSubscriber.onData, so this click neither navigates nor closes by itself.
        reloginUseCase.execute(null, 0);
    }

    /**
     * This field initialiser runs as part of construction, before the constructor body assigns the
     * other fields. It passes this presenter to the observer.
     */
    private final BaseProgressObserver<UserCredentials> reloginUseCaseSubscriber =
            new BaseProgressObserver<UserCredentials>(this, null) {
                @Override
                public void onData(UserCredentials data) {
                    super.onData(data);
                    // Still a prospect after relogin means the upgrade did not go through
                    if (data != null && "Prospect".equals(data.getMembershipType())) {
                        getView().showUpdateToMemberFailMsg(appInfoUseCase.getApplicationName());
                    } else {
                        // Null data, or any other membership type such as "Member", closes the
                        // locked screen.
                        navigation.close();
                    }
                }
            };
}
