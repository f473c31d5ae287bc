/*
 * Default locked-features view. It uses the standard layout, binds it to the shared view model and
 * connects the log-in, create-account and join-now buttons to the matching actions listener
 * callbacks.
 */
package com.tortevo.mobile.guest_mode.ui.view;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.databinding.ActivityLockedFeaturesBinding;
import com.tortevo.mobile.guest_mode.ui.listeners.ILockedFeaturesActionsListener;
import com.tortevo.mobile.guest_mode.ui.viewmodel.LockedFeaturesViewModel;

public class LockedFeaturesView extends BaseLockedFeaturesView<ILockedFeaturesActionsListener> {

    @NonNull
    private final LockedFeaturesViewModel viewModel;

    private ActivityLockedFeaturesBinding binding;

    public LockedFeaturesView(@NonNull LockedFeaturesViewModel viewModel) {
        super(R.layout.activity_locked_features);
        this.viewModel = viewModel;
    }

    @Override
    public void initViewComponents(View view) {
        super.initViewComponents(view);
        // bind returns the generated binding for the view the base class has already set up.
        // setViewModel lets the layout's expressions read viewModel.
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        // Each lambda fetches the listener when clicked rather than now, so the listener only
        // needs to be set before the user taps.
        binding.btnLogIn.setOnClickListener(v -> getActionsListener().onLogInClicked());
        binding.btnCreateAcc.setOnClickListener(v -> getActionsListener().onCreateAccountClicked());
        binding.btnJoinNow.setOnClickListener(v -> getActionsListener().onJoinNowClicked());
    }
}
