/*
 * Guest variant of the locked-features view. It uses the guest layout, binds it to the shared view
 * model and connects the log-in button to the actions listener.
 */
package com.tortevo.mobile.guest_mode.ui.view;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.databinding.ActivityClubreadyGuestLockedFeaturesBinding;
import com.tortevo.mobile.guest_mode.ui.listeners.IClubReadyGuestLockedFeaturesActionsListener;
import com.tortevo.mobile.guest_mode.ui.viewmodel.LockedFeaturesViewModel;

public class ClubReadyGuestLockedFeaturesView extends BaseLockedFeaturesView<IClubReadyGuestLockedFeaturesActionsListener> {

    @NonNull
    private final LockedFeaturesViewModel viewModel;

    private ActivityClubreadyGuestLockedFeaturesBinding binding;

    public ClubReadyGuestLockedFeaturesView(@NonNull LockedFeaturesViewModel viewModel) {
        super(R.layout.activity_clubready_guest_locked_features);
        this.viewModel = viewModel;
    }

    @Override
    public void initViewComponents(View view) {
        super.initViewComponents(view);
        // bind returns the generated binding for the view already laid out by the base class.
        // setViewModel lets the layout's expressions read viewModel.
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        // The listener is looked up on each click rather than captured now, so it only has to be
        // set before the first tap.
        binding.btnLogIn.setOnClickListener(v -> getActionsListener().onLogInClicked());
    }
}
