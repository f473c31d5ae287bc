package com.tortevo.mobile.notificationcenter.ui.adapter;

/**
 * Whether a notification's text is shown in full, cut short, or too short to expand.
 */
enum ExpandState {
	/**
	 * NOT_ENABLED differs from EXPANDED: the text is whole but cannot be collapsed.
	 */
	EXPANDED, COLLAPSED, NOT_ENABLED
}
