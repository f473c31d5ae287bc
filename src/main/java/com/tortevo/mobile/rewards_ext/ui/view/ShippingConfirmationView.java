/*
 * Shows the reward shipping form and passes the user's choices on to an
 * IShippingConfirmationActionsListener. The context-based init inflates the layout, binds the
 * injected RewardShippingInformation as its view model, then runs the root-based init, which
 * prepares a state picker dialog builder and wires the submit button. Submit hands the same
 * information object to claimReward, and the listener answers through the show methods, whose
 * dialog buttons call back into the listener.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.databinding.ViewShippingConfirmationBinding;
import com.tortevo.mobile.rewards_ext.listeners.IShippingConfirmationActionsListener;
import com.tortevo.mobile.rewards_ext.model.RewardShippingInformation;

import javax.inject.Inject;

public class ShippingConfirmationView extends BaseComponentView<IShippingConfirmationActionsListener>
                                      implements IShippingConfirmationView {

    RewardShippingInformation rewardShippingInformation;

    ViewShippingConfirmationBinding binding;

    AlertDialog.Builder statePickerBuilder;

    @Inject
    public ShippingConfirmationView(RewardShippingInformation rewardShippingInformation) {
        super(R.layout.view_shipping_confirmation);
        this.rewardShippingInformation = rewardShippingInformation;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        // The builder needs the view context, so it can only be made once the root view has been
        // set up by the base class.
        statePickerBuilder = new AlertDialog.Builder(getViewContext());
        // The cancel action is empty because AlertDialog closes itself on a button press.
        statePickerBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {  });
        setListeners();
    }

    @Override
    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        // The binding must be assigned before the root-based init below runs, because setListeners
        // reads binding.submit and would fail on a null binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, true);
        binding.setViewModel(rewardShippingInformation);
        initViewComponents(binding.getRoot());
    }

    private void setListeners() {
        // The claim gets the same object bound as the layout's view model, so it carries whatever
        // that object holds at the moment of the click.
        binding.submit.setOnClickListener(v -> getActionsListener().claimReward(rewardShippingInformation));
    }

    @Override
    public void showFailedClaimErrorMessage() {
        AlertDialogHelper.create(getViewContext(), R.string.rewards_physical_failed_claim)
            .setModal()
            .setNegativeButton(R.string.button_try_again, (d, w) -> d.dismiss())
            .setPositiveButton(R.string.button_another_reward, (d, w) -> getActionsListener().selectAnotherReward())
            .show();
    }

    @Override
    public void showSuccessClaimMessage() {
        AlertDialogHelper.create(getViewContext(), R.string.rewards_physical_success_claim)
                .setModal()
                .setPositiveButton(R.string.ok, (d, w) -> getActionsListener().onRewardClaimFinished())
                .show();
    }

    @Override
    public void showInvalidFieldMessage(String error) {
        // The message is the given text rather than a resource, and OK asks the listener to deal
        // with the invalid fields.
        AlertDialogHelper.create(getViewContext(), error).setModal()
                .setPositiveButton(R.string.ok, (d, w) -> getActionsListener().fixInvalidFields()).show();
    }

}
