/*
 * Prospect variant of the locked-features view. It uses the prospect layout, binds it to the
 * shared view model and connects the update-account button. The presenter answers that button by
 * running a relogin.
 */
package com.tortevo.mobile.guest_mode.ui.view;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.databinding.ActivityClubreadyProspectLockedFeaturesBinding;
import com.tortevo.mobile.guest_mode.ui.listeners.IClubReadyProspectLockedFeaturesActionsListener;
import com.tortevo.mobile.guest_mode.ui.viewmodel.LockedFeaturesViewModel;

public class ClubReadyProspectLockedFeaturesView extends BaseLockedFeaturesView<IClubReadyProspectLockedFeaturesActionsListener> {

    @NonNull
    private final LockedFeaturesViewModel viewModel;

    private ActivityClubreadyProspectLockedFeaturesBinding binding;

    public ClubReadyProspectLockedFeaturesView(@NonNull LockedFeaturesViewModel viewModel) {
        super(R.layout.activity_clubready_prospect_locked_features);
        this.viewModel = viewModel;
    }

    @Override
    public void initViewComponents(View view) {
        super.initViewComponents(view);
        // bind returns the generated binding for the view the base class has already set up.
        // setViewModel lets the layout's expressions read viewModel.
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);

        // getActionsListener() is called at click time, so a listener set after this method still
        // receives the tap.
        binding.btnUpdateAccount.setOnClickListener(v -> getActionsListener().onUpdateAccountClicked());
    }
}
