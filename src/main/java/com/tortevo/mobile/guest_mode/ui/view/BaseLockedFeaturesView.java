/*
 * Base class for the locked-features views: it passes the layout id to BaseComponentView and shows
 * the upgrade-failure message as a toast containing the given app name.
 */
package com.tortevo.mobile.guest_mode.ui.view;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

public class BaseLockedFeaturesView<L> extends BaseComponentView<L>
        implements ILockedFeaturesView {

    public BaseLockedFeaturesView(int layoutId) {
        super(layoutId);
    }

    @Override
    public void showUpdateToMemberFailMsg(String appName) {
        Toaster.show(getString(R.string.locked_feature_upgrade_fail_msg, appName));
    }
}
