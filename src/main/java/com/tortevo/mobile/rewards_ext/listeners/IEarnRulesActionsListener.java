/*
 * Callbacks a UI raises for earn-rule actions: expanding, tapping a feature's action button,
 * check-in permission prompts and enabling location.
 */
package com.tortevo.mobile.rewards_ext.listeners;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.util.Features;

@SuppressWarnings("PMD.ShortVariable")
public interface IEarnRulesActionsListener {
	void onExpand();

	void onActionButtonClick(@NonNull Features feature);

	void onCheckInPermissionClick();

	void onCheckInPermissionsPermanentlyDeniedClick();

	void enableLocationSetting();
}
