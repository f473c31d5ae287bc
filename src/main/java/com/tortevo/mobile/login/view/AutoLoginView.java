/*
 * Shows the auto-login screen from its layout and, when auto-login fails, a long toast; it has no
 * actions listener (type Void).
 */
package com.tortevo.mobile.login.view;

import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

public class AutoLoginView extends BaseComponentView<Void> {

    public AutoLoginView() {
        super(R.layout.activity_auto_login);
    }

    public void showAutoLoginFailedMessage() {
        Toaster.show(R.string.autologin_fail_msg, Toast.LENGTH_LONG);
    }

}
