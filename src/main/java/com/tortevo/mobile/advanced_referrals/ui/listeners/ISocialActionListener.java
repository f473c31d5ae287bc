/*
 * Callback that opens a chosen Social option from the given BaseView.
 */
package com.tortevo.mobile.advanced_referrals.ui.listeners;

import com.tortevo.mobile.advanced_referrals.ui.model.Social;
import com.tortevo.mobile.core.presentation.view.BaseView;

public interface ISocialActionListener {
	void openSocial(BaseView view, Social social);
}
