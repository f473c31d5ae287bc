package com.tortevo.mobile.guest_pass.expired.presenters;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.guest_pass.expired.navigation.IGuestPassExpiredNavigation;
import com.tortevo.mobile.guest_pass.expired.usecases.IGuestPassExpiredUseCase;
import com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener;

/**
 * Shows who the expired pass belonged to and sends the user on to join, to register or, for a
 * club-ready prospect, to refresh the account through a relogin.
 */
public class GuestPassExpiredPresenter extends BasePresenter<DataBindingView> implements IGuestPassExpiredActionsListener {

    @NonNull
    private final IGuestPassExpiredNavigation navigation;
    @NonNull
    private final IGuestPassExpiredUseCase useCase;
    @NonNull
    private final ExecutableObservableUseCase<Void, UserCredentials> reloginUseCase;

    public GuestPassExpiredPresenter(@NonNull IGuestPassExpiredNavigation navigation,
                                     @NonNull IGuestPassExpiredUseCase useCase,
                                     @NonNull ExecutableObservableUseCase<Void, UserCredentials> reloginUseCase) {
        this.navigation = navigation;
        this.useCase = useCase;
        this.reloginUseCase = reloginUseCase;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction();
        // Read again on every attach, so after a relogin the view shows the refreshed name and
        // club.
        getView().displayData(useCase.getDomainModel());
        // A relogin started before the view went away still reports its result here.
        reloginUseCase.subscribe(reloginUseCaseSubscriber, 1);
    }

    @Override
    public void onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction();
        // Detaching the observer keeps results away from a view that is gone. The next attach
        // subscribes it again and picks up any pending result.
        reloginUseCaseSubscriber.unsubscribe();
    }

    @Override
    public void joinNow() {
        navigation.goToJoinNowScreen();
    }

    @Override
    public void createAccount() {
        navigation.goToRegistrationScreen();
    }

    @Override
    public void onUpdateAccountClicked() {
        // Relogin takes no input (its type is Void), so null is passed. The result reaches
        // reloginUseCaseSubscriber only while a view is attached.
        reloginUseCase.execute(null, 0);
    }

    /**
     * A single observer for the presenter's lifetime, unsubscribed and resubscribed as the view
     * comes and goes.
     */
    private final BaseProgressObserver<UserCredentials> reloginUseCaseSubscriber =
            new BaseProgressObserver<UserCredentials>(this, null) {
                @Override
                public void onData(UserCredentials data) {
                    super.onData(data);
                    // Still a prospect after relogin means the account was not upgraded, so the
                    // screen stays.
                    if (data != null && !"Prospect".equals(data.getMembershipType())) {
                        // Null credentials also keep the screen open. The membership check is an
                        // exact, case-sensitive match on "Prospect".
                        navigation.close();
                    }
                }
            };
}
