/*
 * Injection entry point that fills the dependencies of a ConfirmEmailActivity.
 */
package com.tortevo.mobile.locate_user.di;

import com.tortevo.mobile.locate_user.ui.ConfirmEmailActivity;

public interface ConfirmEmailComponent {

    void inject(ConfirmEmailActivity activity);
}
