/*
 * Supplies the locked-features screen's objects. These are the fragment as navigation, a view
 * picked by user kind and club setting, the view model with its texts, a relogin use case and the
 * use case binding. The view model is built first and fed into whichever view is chosen. Both the
 * view and the view model read the current user credentials, and both handle them being null.
 */
package com.tortevo.mobile.guest_mode.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.guest_mode.ui.navigation.ILockedFeaturesNavigation;
import com.tortevo.mobile.guest_mode.ui.usecases.ILockedFeaturesUseCase;
import com.tortevo.mobile.guest_mode.ui.usecases.LockedFeaturesUseCase;
import com.tortevo.mobile.guest_mode.ui.view.BaseLockedFeaturesView;
import com.tortevo.mobile.guest_mode.ui.view.ClubReadyGuestLockedFeaturesView;
import com.tortevo.mobile.guest_mode.ui.view.ClubReadyProspectLockedFeaturesView;
import com.tortevo.mobile.guest_mode.ui.view.LockedFeaturesView;
import com.tortevo.mobile.guest_mode.ui.viewmodel.LockedFeaturesViewModel;
import com.tortevo.mobile.login.task.ReloginTask;

import javax.inject.Provider;

public class LockedFeaturesModule {

    @NonNull
    private final ILockedFeaturesNavigation navigation;

    public LockedFeaturesModule(@NonNull final ILockedFeaturesNavigation navigation) {
        this.navigation = navigation;
    }

    @NonNull
    ILockedFeaturesNavigation provideLockedFeaturesNavigation() {
        return navigation;
    }

    @NonNull
    BaseLockedFeaturesView provideView(@Nullable final UserCredentials userCredentials, @NonNull ConfigDAO config,  @NonNull final LockedFeaturesViewModel lockedFeaturesViewModel) {
        // Credentials plus a club-ready config select the guest view for a guest user and the
        // prospect view for anyone else; missing credentials or a config that is not club-ready
        // give the plain view. For example, a non-guest user with isClubReady true gets
        // ClubReadyProspectLockedFeaturesView.
        return userCredentials!=null && config.isClubReady()? userCredentials.isGuestUser() ? new ClubReadyGuestLockedFeaturesView(lockedFeaturesViewModel) : new ClubReadyProspectLockedFeaturesView(lockedFeaturesViewModel) : new LockedFeaturesView(lockedFeaturesViewModel);
    }

    ExecutableObservableUseCase<Void, UserCredentials> provideReloginUseCase(@NonNull TasksObservable tasksExecutor) {
        // Keys the use case by the task class's simple name and builds a fresh ReloginTask each
        // time the lambda runs, ignoring its argument.
        return new TaskDataObservableUseCase<>(tasksExecutor, ReloginTask.class.getSimpleName(), null, o -> new ReloginTask());
    }

    LockedFeaturesViewModel provideLockedFeaturesViewModel(@NonNull Context context, @NonNull Provider<UserCredentials> userCredentialsProvider) {
        final LockedFeaturesViewModel lockedFeaturesViewModel;
        // Credentials are read from the provider when this method runs, not when the module is
        // built, and may be null.
        final UserCredentials userCredentials = userCredentialsProvider.get();
        if (userCredentials == null) {
            // Without credentials no texts are set on the builder.
            lockedFeaturesViewModel = LockedFeaturesViewModel.builder().build();
        } else {
            // The user's club chain name is formatted into the join-now text.
            final String joinNowText = context.getString(R.string.locked_feature_another_great_reason, userCredentials.getClubChainName());
            // Guest and non-guest users get different already-a-member texts.
            final String joinAsMemberText = context.getString(userCredentials.isGuestUser() ? R.string.join_already_member_msg_guest : R.string.join_already_member_msg_prospect);
            lockedFeaturesViewModel = LockedFeaturesViewModel.builder()
                    .joinNowText(joinNowText)
                    .joinAsMemberText(joinAsMemberText)
                    .build();
        }
        return lockedFeaturesViewModel;
    }

    @NonNull
    ILockedFeaturesUseCase provideLockedFeaturesUseCase(LockedFeaturesUseCase lockedFeaturesUseCase) {
        // Binds the concrete use case to its interface unchanged.
        return lockedFeaturesUseCase;
    }
}
