/*
 * Component view that shows authorization-related messages: a modal dialog listing expired bases
 * with a link action, and toasts for unauthorized and verified accounts.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.content.DialogInterface;
import android.support.annotation.LayoutRes;
import android.text.Html;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.presentation.view.IAuthorizationView;
import com.tortevo.mobile.core.presentation.view.listeners.IAuthorizationActionsListener;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.ListUtils;

import java.util.ArrayList;

public class AuthorizationView<L extends IAuthorizationActionsListener> extends BaseComponentView<L> implements IAuthorizationView {

    /**
     * This constructor leaves layoutId unset, so the Context, ViewGroup overload of
     * initViewComponents throws; inflate through another overload or use the layout constructor.
     */
    public AuthorizationView() {
    }

    public AuthorizationView(@LayoutRes int layoutId) {
        super(layoutId);
    }

    @Override
    public void showBaseExpiredPopup(ArrayList<String> baseNames) {
        // The names are joined with "<br/>" and parsed by Html.fromHtml, so ["A", "B"] shows A and
        // B on separate lines in the dialog text.
        AlertDialogHelper.create(
                getViewContext(),
                R.string.provider_expired_dlg_title,
                Html.fromHtml(getViewContext().getString(R.string.provider_expired_dlg_text, ListUtils.join(baseNames, "<br/>")))
        ).setPositiveButton(R.string.provider_expired_dlg_btn_link, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Linking is left to the actions listener.
                getActionsListener().linkAccounts();
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        }).setModal().show();
    }

    @Override
    public void showNonAuthorizedPopup() {
        Toaster.show(R.string.error_not_authorized);
    }

    @Override
    public void showAccountVerifiedPopup() {
        // Uses the long toast duration, while showNonAuthorizedPopup passes no duration to
        // Toaster.
        Toaster.show(R.string.account_verified, Toast.LENGTH_LONG);
    }

}
