/*
 * Email entry actions, plus the responses to the two locate failure dialogs the email view shows.
 */
package com.tortevo.mobile.locate_user.presenter;

import com.tortevo.mobile.locate_user.IEmailInputActionListener;

public interface ILocateByEmailActionListener extends IEmailInputActionListener {

    void onFailedLocateByEmailDialogAccepted();

    void onFailedLocateFlowDialogAccepted();
}
