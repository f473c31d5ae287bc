package com.tortevo.mobile.change_email;

import com.tortevo.mobile.locate_user.IEmailInputActionListener;

/**
 * User actions on the change-email form: editing the address and submitting it.
 */
public interface IChangeEmailActionsListener extends IEmailInputActionListener {
}
