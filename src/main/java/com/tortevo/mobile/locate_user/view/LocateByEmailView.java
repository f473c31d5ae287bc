package com.tortevo.mobile.locate_user.view;

import android.content.DialogInterface;
import android.support.annotation.LayoutRes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.locate_user.presenter.ILocateByEmailActionListener;

/**
 * Email entry of the locate flow, with the two dialogs for an email that matches no account.
 */
public class LocateByEmailView extends EmailInputView<ILocateByEmailActionListener> implements ILocateByEmailView {

    public LocateByEmailView(@LayoutRes int viewLayoutId) {
        super(viewLayoutId);
    }

    @Override
    public void showLocateFailDialog() {
        // There is only an OK button, so the only button that closes this dialog leads to
        // onFailedLocateFlowDialogAccepted.
        AlertDialogHelper.create(getViewContext(), R.string.locate_flow_fail_dialog_message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is looked up at click time, not when the dialog is shown.
                        getActionsListener().onFailedLocateFlowDialogAccepted();
                    }
                })
                .show();
    }

    /**
     * Offers the other ways to find the account; only the positive button goes on to them.
     */
    @Override
    public void showNoUserFoundDialog() {
        // Cancel has no listener. It only dismisses the dialog, and the user stays on the email
        // form.
        AlertDialogHelper.create(getViewContext(), R.string.locate_by_email_no_user_found_message)
                .setPositiveButton(R.string.button_continue, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActionsListener().onFailedLocateByEmailDialogAccepted();
                    }
                })
                .setNegativeButton(R.string.cap_cancel, null)
                .show();
    }
}
