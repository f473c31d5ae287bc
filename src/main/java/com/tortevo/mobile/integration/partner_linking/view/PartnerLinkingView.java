/*
 * Shows the two partner-linking dialogs on a dialog-style layout and forwards the user's choices
 * to the action listener. Every way of dismissing a dialog reaches its dismiss listener, which
 * asks the listener to close the screen.
 */
package com.tortevo.mobile.integration.partner_linking.view;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.integration.partner_linking.presenter.PartnerLinkingActionListener;

public class PartnerLinkingView extends BaseView<PartnerLinkingActionListener> implements IPartnerLinkingView {

    public PartnerLinkingView() {
        super(R.layout.activity_dialog);
    }

    /**
     * Adds nothing beyond the base setup.
     */
    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
    }

    @Override
    public void showGoToMarketDialog(@NonNull String partnerAppName) {
        // The partner name fills the placeholder in the localized title string.
        AlertDialogHelper.create(getViewContext(), getViewContext().getString(R.string.partner_linking_dialog_title, partnerAppName))
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        getActionsListener().closePartnerDialog();
                    }
                })
                .setNegativeCancelDismissButton()
                .setPositiveOkButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The store request is sent before dismiss(). Dismissing then triggers the
                        // dismiss listener, so accepting both opens the store and closes the
                        // screen, in that order.
                        getActionsListener().goToMarketAccepted();
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void showFeatureMisconfiguredDialog() {
        AlertDialogHelper.create(getViewContext(), getViewContext().getString(R.string.error_feature_misconfigured))
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Dismissal by OK or by any other means ends the screen.
                        getActionsListener().closeFeatureMisconfiguredDialog();
                    }
                })
                .setPositiveOkDismissButton()
                .show();
    }
}
